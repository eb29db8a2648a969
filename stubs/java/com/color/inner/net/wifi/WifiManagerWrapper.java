// Stands in for the phone maker's system wrapper of WifiManager. Calls plain Android has go to WifiManager (connect,
// forget, AP configuration and state, band/standard/passpoint/concurrency support); the maker's own extensions are
// answered from this process: SLA and MPTCP are not supported, hotspot clients are the ARP table's addresses, the
// blocked clients, dual-STA switch, sharing configuration and certified passpoint networks are kept here.
package com.color.inner.net.wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.color.inner.net.ConnectivityManagerWrapper;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WifiManagerWrapper {
    private static final Set<Object> BLOCKED = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> CERTIFIED_FQDNS = Collections.synchronizedSet(new HashSet<>());
    private static volatile boolean dualStaEnabled;
    private static volatile WifiConfiguration sharingConfiguration;

    private WifiManagerWrapper() {
    }

    public abstract static class ActionListenerWrapper {
        public void onSuccess() {
        }

        public void onFailure(int reason) {
        }
    }

    private static WifiManager.ActionListener adapt(final ActionListenerWrapper listener) {
        if (listener == null) {
            return null;
        }
        return new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int reason) {
                listener.onFailure(reason);
            }
        };
    }

    public static void connect(WifiManager manager, WifiConfiguration config, ActionListenerWrapper listener) {
        manager.connect(config, adapt(listener));
    }

    public static void connect(WifiManager manager, int networkId, ActionListenerWrapper listener) {
        manager.connect(networkId, adapt(listener));
    }

    public static void forget(WifiManager manager, int networkId, ActionListenerWrapper listener) {
        manager.forget(networkId, adapt(listener));
    }

    public static boolean blockClient(WifiManager manager, Object mac) {
        // The manager is not used here, so the hotspot itself is not told: the device stays
        // connected and is only left out of getHotspotClients.
        return BLOCKED.add(mac);
    }

    public static boolean unblockClient(WifiManager manager, Object mac) {
        return BLOCKED.remove(mac);
    }

    public static List<Object> getBlockedHotspotClients(WifiManager manager) {
        synchronized (BLOCKED) {
            return new ArrayList<>(BLOCKED);
        }
    }

    /**
     * The hardware addresses (fourth column) of the ARP table.
     */
    public static List<Object> getHotspotClients(WifiManager manager) {
        List<Object> clients = new ArrayList<>();
        for (String line : ConnectivityManagerWrapper.readArpFile(null)) {
            String[] cols = line.trim().split("\\s+");
            if (cols.length > 3 && !BLOCKED.contains(cols[3])) {
                clients.add(cols[3]);
            }
        }
        return clients;
    }

    public static boolean isDualStaSupported(WifiManager manager) {
        return manager.isStaConcurrencyForMultiInternetSupported();
    }

    public static boolean enableDualSta(WifiManager manager) {
        return enableDualStaByForce(manager, false);
    }

    public static boolean enableDualStaByForce(WifiManager manager, boolean force) {
        // The force flag is ignored in this stub. The switch turns on exactly when the platform
        // reports STA concurrency for multi-internet, and that same value is returned.
        dualStaEnabled = isDualStaSupported(manager);
        return dualStaEnabled;
    }

    public static void disableDualSta(WifiManager manager) {
        dualStaEnabled = false;
    }

    public static List<String> getAllDualStaApps(WifiManager manager) {
        return new ArrayList<>();
    }

    /**
     * The second station's connection; null while dual STA is off.
     */
    public static WifiInfo getOppoSta2ConnectionInfo(WifiManager manager) {
        // While the switch is on, this stub gives the primary station's connection from
        // getConnectionInfo, not a second station's.
        return dualStaEnabled ? manager.getConnectionInfo() : null;
    }

    public static boolean isSlaSupported(WifiManager manager) {
        return false;
    }

    public static List<String> getAllSlaAcceleratedApps(WifiManager manager) {
        return new ArrayList<>();
    }

    public static List<String> getAllSlaAppsAndStates(WifiManager manager) {
        return new ArrayList<>();
    }

    public static boolean getSlaAppState(WifiManager manager, String packageName) {
        return false;
    }

    public static boolean setSlaAppState(WifiManager manager, String packageName, boolean enabled) {
        return false;
    }

    public static boolean isMptcpSupported(WifiManager manager) {
        return false;
    }

    public static WifiConfiguration getWifiApConfiguration(WifiManager manager) {
        return manager.getWifiApConfiguration();
    }

    public static boolean setWifiApConfiguration(WifiManager manager, WifiConfiguration config) {
        return manager.setWifiApConfiguration(config);
    }

    public static int getWifiApState(WifiManager manager) {
        return manager.getWifiApState();
    }

    public static WifiConfiguration getWifiSharingConfiguration(WifiManager manager) {
        return sharingConfiguration;
    }

    public static void setWifiSharingConfiguration(WifiManager manager, WifiConfiguration config) {
        sharingConfiguration = config;
    }

    public static boolean isCertificateExist(WifiManager manager, String alias) {
        return certificate(alias) != null;
    }

    public static boolean isCertificateExpired(WifiManager manager, String alias) {
        Certificate cert = certificate(alias);
        if (!(cert instanceof X509Certificate)) {
            return false;
        }
        try {
            ((X509Certificate) cert).checkValidity();
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Pre-installed certificates are the system CA store's.
     */
    public static boolean isCertificatePreInstalled(WifiManager manager, String alias) {
        try {
            KeyStore store = KeyStore.getInstance("AndroidCAStore");
            store.load(null);
            return store.containsAlias(alias);
        } catch (Exception e) {
            return false;
        }
    }

    private static Certificate certificate(String alias) {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            return store.getCertificate(alias);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isDualBandSupported(WifiManager manager) {
        return manager.is24GHzBandSupported() && manager.is5GHzBandSupported();
    }

    public static boolean isPasspointFeatureSupport(WifiManager manager) {
        return manager.isPasspointSupported();
    }

    public static boolean isWIFI6Supported(WifiManager manager) {
        return manager.isWifiStandardSupported(ScanResult.WIFI_STANDARD_11AX);
    }

    /**
     * The scan results that are passpoint access points.
     */
    public static List<ScanResult> passpointANQPScanResults(WifiManager manager, List<ScanResult> scanResults) {
        List<ScanResult> passpoint = new ArrayList<>();
        for (ScanResult r : scanResults) {
            if (r.isPasspointNetwork()) {
                passpoint.add(r);
            }
        }
        return passpoint;
    }

    public static boolean setPasspointCertifiedState(WifiManager manager, String fqdn) {
        return CERTIFIED_FQDNS.add(fqdn);
    }
}
