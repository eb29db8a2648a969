// Stands in for the phone maker's system wrapper of WifiConfiguration: the AP band/channel, WAPI key and WAPI
// certificate suite go to the platform's own fields; the WAPI selection mode and PSK type, which plain Android does
// not hold, are kept per configuration in this process.
package com.color.inner.net.wifi;

import android.net.wifi.WifiConfiguration;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads and writes WifiConfiguration's own fields for the AP band and channel, the pre-shared key
 * and the WAPI certificate suite. The WAPI selection mode (slot 0) and PSK type (slot 1) live in a
 * per-configuration int pair that reads 0 until it is set.
 */
public final class WifiConfigurationWrapper {
    private static final Map<WifiConfiguration, int[]> WAPI_MODES = new WeakHashMap<>();

    private WifiConfigurationWrapper() {
    }

    public static final class KeyMgmtWrapper {
        private KeyMgmtWrapper() {
        }

        public static int getWapiPSK() {
            return WifiConfiguration.KeyMgmt.WAPI_PSK;
        }

        public static int getWapiCERT() {
            return WifiConfiguration.KeyMgmt.WAPI_CERT;
        }
    }

    public static int getApBand(WifiConfiguration config) {
        return config.apBand;
    }

    public static void setApBand(WifiConfiguration config, int band) {
        config.apBand = band;
    }

    public static int getApChannel(WifiConfiguration config) {
        return config.apChannel;
    }

    public static void setApChannel(WifiConfiguration config, int channel) {
        config.apChannel = channel;
    }

    public static String getWapiPsk(WifiConfiguration config) {
        return config.preSharedKey;
    }

    public static void setWapiPsk(WifiConfiguration config, String key) {
        config.preSharedKey = key;
    }

    public static String getWapiCertSel(WifiConfiguration config) {
        return config.enterpriseConfig.getWapiCertSuite();
    }

    public static void setWapiCertSel(WifiConfiguration config, String alias) {
        config.enterpriseConfig.setWapiCertSuite(alias);
    }

    public static synchronized int getWapiCertSelMode(WifiConfiguration config) {
        return modes(config)[0];
    }

    public static synchronized void setWapiCertSelMode(WifiConfiguration config, int mode) {
        modes(config)[0] = mode;
    }

    public static synchronized int getWapiPskType(WifiConfiguration config) {
        return modes(config)[1];
    }

    public static synchronized void setWapiPskType(WifiConfiguration config, int type) {
        modes(config)[1] = type;
    }

    private static int[] modes(WifiConfiguration config) {
        int[] modes = WAPI_MODES.get(config);
        if (modes == null) {
            modes = new int[2];
            WAPI_MODES.put(config, modes);
        }
        return modes;
    }
}
