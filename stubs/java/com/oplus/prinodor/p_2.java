// Stands in for the phone maker's IPC library (name kept as the callers use it): a() tells whether the system uses
// the newer permission scheme, taken here as Android 12 (S) and later.
package com.oplus.prinodor;

import android.os.Build;

public final class p_2 {
    private p_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
