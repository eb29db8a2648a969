/*
 * Opens a network-stats session through INetworkStatsServiceWrapper and returns it untyped, as an
 * Object.
 */
package com.oplus.compat.net;

import com.color.inner.net.INetworkStatsServiceWrapper;

class INetworkStatsServiceNativeOplusCompat {
    public INetworkStatsServiceNativeOplusCompat() {
    }

    public static Object openSessionQCompat() {
        return INetworkStatsServiceWrapper.openSession();
    }
}
