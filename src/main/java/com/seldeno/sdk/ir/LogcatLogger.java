/*
 * Adapts the KKLogger interface to Android logcat, filtering each level by its matching SdkLog
 * flag.
 */
package com.seldeno.sdk.ir;

import android.util.Log;

import com.hzy.tvmao.interf.KKLogger;

public class LogcatLogger implements KKLogger {
    @Override
    public boolean isLogEnable(Level level) {
        // Each level depends only on its own flag, so turning on debug does not turn on info or
        // error.
        return (level == Level.v && SdkLog.verboseEnabled)
                || (level == Level.d && SdkLog.debugEnabled)
                || (level == Level.i && SdkLog.infoEnabled)
                || (level == Level.w && SdkLog.warnEnabled)
                || (level == Level.e && SdkLog.errorEnabled);
    }

    @Override
    public void log(Level level, String tag, String msg) {
        // Messages at disabled levels are dropped before any logcat call.
        if (!isLogEnable(level)) {
            return;
        }
        switch (level) {
            case d:
                Log.d(tag, msg);
                break;
            case e:
                Log.e(tag, msg);
                break;
            case i:
                Log.i(tag, msg);
                break;
            case v:
                Log.v(tag, msg);
                break;
            case w:
                Log.w(tag, msg);
                break;
            default:
                break;
        }
    }
}
