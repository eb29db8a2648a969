// Stands in for the phone maker's system log helper: writes to android.util.Log.
package com.oplus.util;

import android.util.Log;

public final class OplusLog {
    private OplusLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
