/*
 * Counts started activities across the whole app to tell when it enters or leaves the foreground,
 * and calls SessionManager at both edges. Each start raises the shared count and each stop lowers
 * it. Going from zero to one refreshes the session, and going back to zero records the exit time.
 * register must run before the first activity starts, or the count loses balance.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    
    /**
     * Keeps register from adding the callbacks twice, which would deliver each event twice and
     * double every change to the count.
     */
    public boolean registered;
    
    public int startedCount = 0;
    
    public ForegroundMonitor() {
    }
    
    public abstract static class ForegroundMonitorHolder {
        public static final ForegroundMonitor instance = new ForegroundMonitor();
        
        public static ForegroundMonitor getInstance() {
            return instance;
        }
    }
    
    public static ForegroundMonitor getInstance() {
        return ForegroundMonitorHolder.getInstance();
    }
    
    public synchronized void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }
    
    public final boolean isOneActivityStarted() {
        return startedCount == 1;
    }
    
    public final boolean isNoActivityStarted() {
        return startedCount == 0;
    }
    
    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        // Moving from one Activity to another starts the new one before the old one stops, so the
        // count briefly reaches 2 and never passes through 0.
        ++startedCount;
        // one Activity enters the foreground; a pause and resume without a stop, such as under a
        // system dialog, stays in the same visit
        if (isOneActivityStarted()) {
            SessionManager.getInstance().refreshSession(activity.getApplicationContext());

        }
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
    
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        
        if (isNoActivityStarted()) {
            // App Exit callback
            SessionManager.getInstance().onAppExit(activity.getApplicationContext());
        }
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
    
    }
}
