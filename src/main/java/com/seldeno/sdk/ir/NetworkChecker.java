/*
 * Reports whether the device has a connected active network, using the context held by the SDK.
 */
package com.seldeno.sdk.ir;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hzy.tvmao.KookongSDK;

public class NetworkChecker {
    /**
     * Records the result of the latest isNetworkConnected call; false until the first call.
     */
    public static boolean connected = false;

    private static NetworkInfo getActiveNetworkInfo() {
        Context ctx = KookongSDK.getContext();
        if (ctx == null) {
            SdkLog.logError("SeldenoSDK未正确初始化：context为null");
            return null;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null context or manager
        // makes the check report disconnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService("connectivity");
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected() {
        NetworkInfo lastNetworkInfo = getActiveNetworkInfo();
        connected = lastNetworkInfo != null && lastNetworkInfo.isConnected();
        return connected;
    }
}
