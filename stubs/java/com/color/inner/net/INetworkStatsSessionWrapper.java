// Stands in for the phone maker's system wrapper of a network-stats session. Plain Android keeps only the mobile
// totals since boot (android.net.TrafficStats), so a query answers one entry with those totals; the growth since the
// last increment query for the increment.
package com.color.inner.net;

import android.net.TrafficStats;

public class INetworkStatsSessionWrapper {
    private long lastRx;
    private long lastTx;
    private boolean closed;

    public NetworkStatsWrapper getDeviceSummaryForNetwork(NetworkTemplateWrapper template, long start, long end) {
        return stats(Math.max(0, TrafficStats.getMobileRxBytes()), Math.max(0, TrafficStats.getMobileTxBytes()));
    }

    public NetworkStatsWrapper getIncrementForNetwork(NetworkTemplateWrapper template) {
        long rx = Math.max(0, TrafficStats.getMobileRxBytes());
        long tx = Math.max(0, TrafficStats.getMobileTxBytes());
        NetworkStatsWrapper stats = stats(rx - lastRx, tx - lastTx);
        lastRx = rx;
        lastTx = tx;
        return stats;
    }

    public void close() {
        closed = true;
    }

    private NetworkStatsWrapper stats(long rx, long tx) {
        if (closed) {
            throw new IllegalStateException("session closed");
        }
        NetworkStatsWrapper stats = new NetworkStatsWrapper();
        NetworkStatsWrapper.EntryWrapper entry = new NetworkStatsWrapper.EntryWrapper();
        entry.rxBytes = rx;
        entry.txBytes = tx;
        stats.entries.add(entry);
        return stats;
    }
}
