/*
 * Passes soft-AP band and channel settings and WAPI certificate and PSK fields of a
 * WifiConfiguration to and from WifiConfigurationWrapper, with one static method per wrapper call.
 * Getters hand back the wrapper's result typed as Object, so callers must cast it to the type they
 * expect. Setters write straight into the configuration they are given, with no range or null
 * checks here.
 */
package com.oplus.compat.net.wifi;

import android.net.wifi.WifiConfiguration;

import com.color.inner.net.wifi.WifiConfigurationWrapper;

public class WifiConfigurationNativeOplusCompat {

    public static Object getApBandCompat(WifiConfiguration wifiConfiguration) {
        return WifiConfigurationWrapper.getApBand(wifiConfiguration);
    }

    public static Object getApChannelCompat(WifiConfiguration wifiConfiguration) {
        return WifiConfigurationWrapper.getApChannel(wifiConfiguration);
    }

    /**
     * Takes no configuration: this reads a key-management value from the nested KeyMgmtWrapper
     * rather than a field of one network.
     */
    public static Object getWapiCERTCompat() {
        return WifiConfigurationWrapper.KeyMgmtWrapper.getWapiCERT();
    }

    public static Object getWapiCertSelCompat(WifiConfiguration wifiConfiguration) {
        return WifiConfigurationWrapper.getWapiCertSel(wifiConfiguration);
    }

    public static Object getWapiCertSelModeCompat(WifiConfiguration wificonfig) {
        return WifiConfigurationWrapper.getWapiCertSelMode(wificonfig);
    }

    /**
     * Like getWapiCERTCompat, this reads from KeyMgmtWrapper and needs no configuration; do not
     * confuse it with getWapiPskCompat below.
     */
    public static Object getWapiPSKCompat() {
        return WifiConfigurationWrapper.KeyMgmtWrapper.getWapiPSK();
    }

    public static Object getWapiPskCompat(WifiConfiguration wifiConfiguration) {
        return WifiConfigurationWrapper.getWapiPsk(wifiConfiguration);
    }

    public static Object getWapiPskTypeCompat(WifiConfiguration wifiConfiguration) {
        return WifiConfigurationWrapper.getWapiPskType(wifiConfiguration);
    }

    public static void setApBandCompat(WifiConfiguration wifiConfiguration, int band) {
        WifiConfigurationWrapper.setApBand(wifiConfiguration, band);
    }

    public static void setApChannelCompat(WifiConfiguration wifiConfiguration, int channel) {
        WifiConfigurationWrapper.setApChannel(wifiConfiguration, channel);
    }

    public static void setWapiCertSelCompat(WifiConfiguration config, String alias) {
        WifiConfigurationWrapper.setWapiCertSel(config, alias);
    }

    public static void setWapiCertSelModeCompat(WifiConfiguration wificonfig, int wapiCertSelMode) {
        WifiConfigurationWrapper.setWapiCertSelMode(wificonfig, wapiCertSelMode);
    }

    /**
     * The key string goes to the wrapper unchanged; getWapiPskCompat reads it back.
     */
    public static void setWapiPskCompat(WifiConfiguration config, String preSharedKey) {
        WifiConfigurationWrapper.setWapiPsk(config, preSharedKey);
    }

    public static void setWapiPskTypeCompat(WifiConfiguration wifiConfiguration, int pskType) {
        WifiConfigurationWrapper.setWapiPskType(wifiConfiguration, pskType);
    }
}
