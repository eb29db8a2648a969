// Stands in for the phone maker's system wrapper of ConnectivityManager: tethering goes to the platform's hidden
// ConnectivityManager calls, the ARP table is read from /proc/net/arp.
package com.color.inner.net;

import android.net.ConnectivityManager;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConnectivityManagerWrapper {
    private ConnectivityManagerWrapper() {
    }

    public abstract static class OnStartTetheringCallbackWrapper {
        public void onTetheringStarted() {
        }

        public void onTetheringFailed() {
        }
    }

    /**
     * The lines of the kernel's ARP table after its header; empty when it cannot be read.
     */
    public static List<String> readArpFile(ConnectivityManager connectivityManager) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        } catch (IOException e) {
            lines.clear();
        }
        return lines;
    }

    public static void startTethering(ConnectivityManager connectivityManager, int type, boolean showProvisioningUi,
                                      final OnStartTetheringCallbackWrapper callback, Handler handler) {
        connectivityManager.startTethering(type, showProvisioningUi, new ConnectivityManager.OnStartTetheringCallback() {
            @Override
            public void onTetheringStarted() {
                callback.onTetheringStarted();
            }

            @Override
            public void onTetheringFailed() {
                callback.onTetheringFailed();
            }
        }, handler);
    }

    public static void stopTethering(ConnectivityManager connectivityManager, int type) {
        connectivityManager.stopTethering(type);
    }
}
