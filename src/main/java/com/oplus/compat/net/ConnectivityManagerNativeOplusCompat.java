/*
 * Static pass-throughs that hand a ConnectivityManager to ConnectivityManagerWrapper to read the
 * ARP file or to start or stop tethering. No state is kept between calls.
 */
package com.oplus.compat.net;

import android.net.ConnectivityManager;
import android.os.Handler;

import com.color.inner.net.ConnectivityManagerWrapper;

public class ConnectivityManagerNativeOplusCompat {

    public static Object readArpFileCompat(ConnectivityManager connectivityManager) {
        return ConnectivityManagerWrapper.readArpFile(connectivityManager);
    }

    /**
     * Adapts two plain Runnables to the wrapper's callback: tetheringStated runs when tethering
     * starts and tetheringFailed runs when it fails. The handler and the type and isEnabled flags
     * are handed on unchanged.
     */
    public static void startTetheringCompat(ConnectivityManager connectivityManager, final Runnable tetheringFailed, final Runnable tetheringStated, Handler handler, int type, boolean isEnabled) {
        ConnectivityManagerWrapper.startTethering(connectivityManager, type, isEnabled, new ConnectivityManagerWrapper.OnStartTetheringCallbackWrapper() {
            public void onTetheringStarted() {
                tetheringStated.run();
            }

            public void onTetheringFailed() {
                tetheringFailed.run();
            }
        }, handler);
    }

    public static void stopTetheringQCompat(ConnectivityManager connectivityManager, int type) {
        ConnectivityManagerWrapper.stopTethering(connectivityManager, type);
    }
}
