/*
 * Bridges WifiManager features (connect and forget with callbacks, dual-STA, SLA app states,
 * hotspot clients, AP and sharing configuration, certificate checks and capability flags) to
 * WifiManagerWrapper. Most methods call the wrapper directly and return its result as Object. The
 * four hotspot-client methods instead call RefMethod fields in ReflectWrapperInfo, which
 * RefClass.load fills from WifiManagerWrapper. Connect and forget adapt a Runnable and a
 * Consumer<Integer> into an ActionListenerWrapper, and three init methods return fixed values.
 */
package com.oplus.compat.net.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.annotation.RequiresApi;

import com.color.inner.net.wifi.WifiManagerWrapper;
import com.oplus.utils.reflect.RefClass;
import com.oplus.utils.reflect.RefMethod;

import java.util.List;
import java.util.function.Consumer;

public class WifiManagerNativeOplusCompat {
    /**
     * Only a holder for RefMethod fields. Its static block runs once, on the first access to any
     * of its fields, so the first call to a reflective method below triggers the load before it
     * calls the wrapper.
     */
    public static class ReflectWrapperInfo {
        public static RefMethod<Boolean> blockClient;
        public static RefMethod<List<Object>> getBlockedHotspotClients;
        public static RefMethod<List<Object>> getHotspotClients;
        public static RefMethod<Boolean> unblockClient;

        static {
            RefClass.load(ReflectWrapperInfo.class, WifiManagerWrapper.class);
        }

        /**
         * Private and never called, so the class cannot be instantiated.
         */
        private ReflectWrapperInfo() {
        }
    }

    /**
     * A listener is built only when both callbacks are non-null. If successRun is given but
     * failRun is null, null is passed to the wrapper and neither callback ever runs.
     */
    public static void connectCompat(WifiManager manager, WifiConfiguration config, final Runnable successRun, final Consumer<Integer> failRun) {
        WifiManagerWrapper.ActionListenerWrapper listener = null;
        if (successRun != null && failRun != null) {
            listener = new WifiManagerWrapper.ActionListenerWrapper() {
                public void onSuccess() {
                    successRun.run();
                }

                @RequiresApi(api = 24)
                public void onFailure(int reason) {
                    failRun.accept(reason);
                }
            };
        }
        WifiManagerWrapper.connect(manager, config, listener);
    }

    /**
     * Same callback rule as the configuration overload, but this one connects to an already saved
     * network by its id.
     */
    public static void connectCompat(WifiManager manager, int networkId, final Runnable successRun, final Consumer<Integer> failRun) {
        WifiManagerWrapper.ActionListenerWrapper listener = null;
        if (successRun != null && failRun != null) {
            listener = new WifiManagerWrapper.ActionListenerWrapper() {
                public void onSuccess() {
                    successRun.run();
                }

                @RequiresApi(api = 24)
                public void onFailure(int reason) {
                    failRun.accept(reason);
                }
            };
        }
        WifiManagerWrapper.connect(manager, networkId, listener);
    }

    public static Object blockClientCompat(WifiManager manager, Object mac) {
        // manager and mac follow a leading null in the call, and the Boolean result is returned as
        // Object without a cast.
        return ReflectWrapperInfo.blockClient.call(null, manager, mac);
    }

    public static void disableDualStaCompat(WifiManager manager) {
        WifiManagerWrapper.disableDualSta(manager);
    }

    public static Object enableDualStaByForceCompat(WifiManager manager, boolean force) {
        return WifiManagerWrapper.enableDualStaByForce(manager, force);
    }

    public static Object enableDualStaCompat(WifiManager manager) {
        return WifiManagerWrapper.enableDualSta(manager);
    }

    /**
     * The same both-or-neither callback rule applies: a single missing callback silences both.
     */
    public static void forgetCompat(WifiManager manager, int netId, final Runnable successRun, final Consumer<Integer> failRun) {
        WifiManagerWrapper.ActionListenerWrapper listener = null;
        if (successRun != null && failRun != null) {
            listener = new WifiManagerWrapper.ActionListenerWrapper() {
                public void onSuccess() {
                    successRun.run();
                }

                @RequiresApi(api = 24)
                public void onFailure(int reason) {
                    failRun.accept(reason);
                }
            };
        }
        WifiManagerWrapper.forget(manager, netId, listener);
    }

    public static Object getAllDualStaAppsCompat(WifiManager manager) {
        return WifiManagerWrapper.getAllDualStaApps(manager);
    }

    public static Object getAllSlaAcceleratedAppsCompat(WifiManager manager) {
        return WifiManagerWrapper.getAllSlaAcceleratedApps(manager);
    }

    public static Object getAllSlaAppsAndStatesCompat(WifiManager manager) {
        return WifiManagerWrapper.getAllSlaAppsAndStates(manager);
    }

    public static Object getBlockedHotspotClientsCompat(WifiManager manager) {
        // This call goes through the reflected RefMethod rather than a direct wrapper method, and
        // it returns the list as Object.
        return ReflectWrapperInfo.getBlockedHotspotClients.call(null, manager);
    }

    public static Object getHotspotClientsCompat(WifiManager manager) {
        return ReflectWrapperInfo.getHotspotClients.call(null, manager);
    }

    public static Object getOplusSta2ConnectionInfoCompat(WifiManager manager) {
        return WifiManagerWrapper.getOppoSta2ConnectionInfo(manager);
    }

    public static Object getSlaAppStateCompat(WifiManager manager, String packageName) {
        return WifiManagerWrapper.getSlaAppState(manager, packageName);
    }

    public static Object getWifiApConfigurationCompat(WifiManager manager) {
        return WifiManagerWrapper.getWifiApConfiguration(manager);
    }

    public static Object getWifiApStateCompat(WifiManager manager) {
        return WifiManagerWrapper.getWifiApState(manager);
    }

    public static Object getWifiSharingConfigurationCompat(WifiManager manager) {
        return WifiManagerWrapper.getWifiSharingConfiguration(manager);
    }

    /**
     * This returns a fixed string literal instead of reading a constant from the wrapper.
     */
    public static Object initExtraWifiApState() {
        return "wifi_state";
    }

    /**
     * This returns the literal 13, autoboxed to Integer because the return type is Object.
     */
    public static Object initWifiApStateEnabled() {
        return 13;
    }

    /**
     * This returns the literal 14, autoboxed to Integer like the method above.
     */
    public static Object initWifiApStateFailed() {
        return 14;
    }

    public static Object isCertificateExistCompat(WifiManager manager, String alisa) {
        return WifiManagerWrapper.isCertificateExist(manager, alisa);
    }

    public static Object isCertificateExpiredCompat(WifiManager manager, String alisa) {
        return WifiManagerWrapper.isCertificateExpired(manager, alisa);
    }

    public static Object isCertificatePreInstalledCompat(WifiManager manager, String alisa) {
        return WifiManagerWrapper.isCertificatePreInstalled(manager, alisa);
    }

    public static Object isDualBandSupportedCompat(WifiManager manager) {
        return WifiManagerWrapper.isDualBandSupported(manager);
    }

    public static Object isDualStaSupportedCompat(WifiManager manager) {
        return WifiManagerWrapper.isDualStaSupported(manager);
    }

    public static Object isMptcpSupportedCompat(WifiManager manager) {
        return WifiManagerWrapper.isMptcpSupported(manager);
    }

    public static Object isPasspointFeatureSupportCompat(WifiManager manager) {
        return WifiManagerWrapper.isPasspointFeatureSupport(manager);
    }

    public static Object isSlaSupportedCompat(WifiManager manager) {
        return WifiManagerWrapper.isSlaSupported(manager);
    }

    public static Object isWIFI6SupportedCompat(WifiManager manager) {
        return WifiManagerWrapper.isWIFI6Supported(manager);
    }

    /**
     * The caller's scan result list is handed to the wrapper as is, and the result comes back as
     * Object.
     */
    public static Object passpointANQPScanResultsCompat(WifiManager manager, List<ScanResult> scanResults) {
        return WifiManagerWrapper.passpointANQPScanResults(manager, scanResults);
    }

    public static Object setPasspointCertifiedStateCompat(WifiManager manager, String fqdn) {
        return WifiManagerWrapper.setPasspointCertifiedState(manager, fqdn);
    }

    public static Object setSlaAppStateCompat(WifiManager manager, String appPackageName, boolean set) {
        return WifiManagerWrapper.setSlaAppState(manager, appPackageName, set);
    }

    /**
     * Unlike the sharing setter below, this returns the wrapper's result, so callers can check it.
     */
    public static Object setWifiApConfigurationCompat(WifiManager manager, WifiConfiguration config) {
        return WifiManagerWrapper.setWifiApConfiguration(manager, config);
    }

    /**
     * This returns nothing, so a caller cannot tell from here whether the update took effect.
     */
    public static void setWifiSharingConfigurationCompat(WifiManager manager, WifiConfiguration config) {
        WifiManagerWrapper.setWifiSharingConfiguration(manager, config);
    }

    public static Object unblockClientCompat(WifiManager manager, Object mac) {
        // This mirrors blockClientCompat, using the reflected unblockClient method with the same
        // argument order.
        return ReflectWrapperInfo.unblockClient.call(null, manager, mac);
    }
}
