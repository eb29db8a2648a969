// Stands in for the phone maker's system wrapper of the network-stats service: opens a session over the counters
// plain Android keeps (android.net.TrafficStats).
package com.color.inner.net;

public final class INetworkStatsServiceWrapper {
    private INetworkStatsServiceWrapper() {
    }

    public static INetworkStatsSessionWrapper openSession() {
        return new INetworkStatsSessionWrapper();
    }
}
