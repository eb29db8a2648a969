/*
 * Keeps one session ID per app visit, stored in preferences together with the time the app last
 * went to the background. refreshSession runs on each foreground entry. If the app left less than
 * 30 seconds ago, it reloads the stored ID. Otherwise it creates a UUID, saves it and reports it
 * through ReporterProxy. onAppExit records the exit time in memory and in preferences.
 */
package app.session;

import android.content.Context;

import java.util.UUID;

import app.ir.util.PreferenceUtil;
import model.BasicField;

/**
 * APP 启动 前后台 session管理
 */
public class SessionManager {
    
    public SessionManager() {
    }
    
    public String sessionId = null;
    
    /**
     * Zero means unknown in this process, and isSessionActive then loads the stored value.
     */
    public long exitTime = 0;
    
    public abstract static class SessionManagerHolder {
        public static final SessionManager instance = new SessionManager();
        
        public static SessionManager getInstance() {
            return instance;
        }
    }
    
    public static SessionManager getInstance() {
        return SessionManagerHolder.getInstance();
    }
    
    /**
     * 产生一个唯一的uuid作为sid
     */
    public final String generateSessionId() {
        return UUID.randomUUID().toString();
    }
    
    /**
     * 程序退到后台的时间
     */
    public final long readExitTime(Context context) {
        long exitTime = PreferenceUtil.getLong2(context, "AppExitTime", 0L);
        return exitTime;
    }
    
    /**
     * Creates or restores the ID on the first call, so callers get a value even before any
     * foreground transition has been seen.
     */
    public String getSessionId(Context context) {
        if (sessionId == null) {
            refreshSession(context);
        }
        return sessionId;
    }
    
    /**
     * 读取持久化文件中的sessionId
     */
    public final String readStoredSessionId(Context context) {
        String sessionId = PreferenceUtil.getString2(context, "AppSessionId", "");
        return sessionId;
    }
    
    /**
     * session 是否还存在
     */
    public final boolean isSessionActive(Context context) {
        if (exitTime == 0) {
            exitTime = readExitTime(context);
        }
        
        // Example: exiting at time t and returning 12 seconds later gives 12000, which is inside
        // the 30000 ms window, so the stored ID is kept. With no stored exit time the difference
        // is the whole epoch time, so a new session starts.
        long diffTime = System.currentTimeMillis() - exitTime;
        return diffTime > 0 && diffTime < (30 * 1000);
    }
    
    public void onAppExit(Context context) {
        this.exitTime = System.currentTimeMillis();
        saveExitTime(context, this.exitTime);
    }
    
    public void startNewSession(Context context) {
        this.sessionId = generateSessionId();
        saveSessionId(context, this.sessionId);
        ReporterProxy.getInstance().report(context, new BasicField());
    }
    
    /**
     * 程序启动和进入前台时，需要更新session的值
     * 这个值也可能是旧的，也可能是重新产生的一个新的session
     */
    public void refreshSession(Context context) {
        if (!isSessionActive(context)) {
            startNewSession(context);
        } else {
            this.sessionId = readStoredSessionId(context);
        }
    }
    
    /**
     * 持久化存储退出时间戳
     */
    public final void saveExitTime(Context context, long exitTime) {
        PreferenceUtil.putLong2(context, "AppExitTime", exitTime);
    }
    
    /**
     * 保存session id
     */
    public final void saveSessionId(Context context, String sessionId) {
        PreferenceUtil.putString2(context, "AppSessionId", sessionId);
    }
    
}
