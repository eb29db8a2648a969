// Stands in for the phone maker's system wrapper of WifiEnterpriseConfig: the SIM slot of an EAP-SIM network, which
// plain Android does not hold, is kept per configuration in this process.
package com.color.inner.net.wifi;

import android.net.wifi.WifiEnterpriseConfig;

import java.util.Map;
import java.util.WeakHashMap;

public final class WifiEnterpriseConfigWrapper {
    private static final Map<WifiEnterpriseConfig, String> SIM_NUMS = new WeakHashMap<>();

    private WifiEnterpriseConfigWrapper() {
    }

    public static synchronized String getSimNum(WifiEnterpriseConfig config) {
        return SIM_NUMS.get(config);
    }

    public static synchronized void setSimNum(WifiEnterpriseConfig config, int simNum) {
        SIM_NUMS.put(config, String.valueOf(simNum));
    }
}
