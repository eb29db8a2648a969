/*
 * Sets up two handlers once: one posting to the main looper and one posting to a started,
 * background-priority HandlerThread named bkgdThread. The initialized flag makes later init calls
 * return without creating another thread.
 */
package com.seldeno.sdk.ir;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public final class BackgroundThreads {
    //主线程 Handler
    private static Handler mainHandler;
    private static Handler bkgdHandler;
    private static boolean initialized;

    public static void init() {
        if(initialized) {
            return;
        }

        initialized = true;
        HandlerThread handlerThread = new HandlerThread("bkgdThread", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        mainHandler = new Handler(Looper.getMainLooper());
        bkgdHandler = new Handler(handlerThread.getLooper());
    }

}
