/*
 * Reads and writes the SIM number of a WifiEnterpriseConfig through WifiEnterpriseConfigWrapper;
 * WifiEnterpriseConfigNative casts the Object getter result to String.
 */
package com.oplus.compat.net.wifi;

import android.net.wifi.WifiEnterpriseConfig;

import com.color.inner.net.wifi.WifiEnterpriseConfigWrapper;

public class WifiEnterpriseConfigNativeOplusCompat {

    public static Object getSimNumCompat(WifiEnterpriseConfig config) {
        return WifiEnterpriseConfigWrapper.getSimNum(config);
    }

    public static void setSimNumCompat(WifiEnterpriseConfig config, int simNum) {
        WifiEnterpriseConfigWrapper.setSimNum(config, simNum);
    }
}
