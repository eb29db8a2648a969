/*
 * Static logging front that sends messages to a replaceable KKLogger, which starts as a
 * LogcatLogger. Each public log method goes through logInternal. logInternal takes the calling
 * frame from the thread's stack trace, turns it into a tag of simple class name, method and line,
 * and hands level, tag and text to the logger. setLogEnabled sets all five level flags together.
 * isLoggable instead asks the logger itself, and reports false when no logger is set.
 */
package com.seldeno.sdk.ir;

import android.text.TextUtils;

import com.hzy.tvmao.interf.KKLogger;

public class SdkLog {

    public static boolean verboseEnabled;
    public static boolean debugEnabled;
    public static boolean infoEnabled;
    public static boolean warnEnabled;
    public static boolean errorEnabled;

    /**
     * Public and mutable; setting it to null silences every log call, because logInternal skips
     * output when it is null.
     */
    public static KKLogger logger = new LogcatLogger();


    /**
     * Sets all five flags to the same value; to give one level a different value, set its field
     * directly.
     */
    public static void setLogEnabled(boolean enabled) {
        verboseEnabled = enabled;
        debugEnabled = enabled;
        infoEnabled = enabled;
        warnEnabled = enabled;
        errorEnabled = enabled;
    }


    public static void logError(String content) {
        logInternal(KKLogger.Level.e, content, null);
    }

    public static void logErrorWithThrowable(String content, Throwable throwable) {
        logInternal(KKLogger.Level.e, content, throwable);
    }

    public static boolean isLoggable(KKLogger.Level level) {
        boolean nolog = logger == null;
        return !nolog && logger.isLogEnable(level);
    }

    private static String formatCaller(StackTraceElement target) {
        String callerClz = null;
        callerClz = String.format("kksdk-%s.%s(L:%d)", new Object[]{
                target
                        .getClassName().substring(target.getClassName().lastIndexOf(".") + 1),
                target.getMethodName(), Integer.valueOf(target.getLineNumber())});

        String prefix = "";
        if (!TextUtils.isEmpty(prefix)) {
            callerClz = ":" + callerClz;
        }
        return callerClz;
    }

    // Index 5 is the caller of the public log method
    public static StackTraceElement currentCaller() {
        // The frame index depends on a fixed call depth through logInternal and one public method.
        // Adding a helper layer or calling this from elsewhere picks the wrong frame.
        StackTraceElement result = Thread.currentThread().getStackTrace()[5];
        return result;
    }


    private static void logInternal(KKLogger.Level level, String content,
            Throwable throwable) {

        // The caller frame and tag are worked out before the null-logger check, so this cost is
        // paid even when nothing is written.
        StackTraceElement caller = currentCaller();
        String tag = formatCaller(caller);

        if (logger != null) {
            // Appends the throwable's toString on a new line; no stack trace is added.
            if (throwable != null)
                content = content + "\n" + throwable;
            logger.log(level, tag, content);
        }
    }

    public static void logDebug(String content) {
        logInternal(KKLogger.Level.d, content, null);
    }

    public static void logDebugWithThrowable(String content, Throwable throwable) {
        logInternal(KKLogger.Level.d, content, throwable);
    }

    public static void logInfo(String content) {
        logInternal(KKLogger.Level.i, content, null);
    }


    public static void logWarn(String content) {
        logInternal(KKLogger.Level.w, content, null);
    }


}
