// Stands in for the phone maker's system wrapper of network statistics: a list of rx/tx byte entries.
package com.color.inner.net;

import java.util.ArrayList;
import java.util.List;

public class NetworkStatsWrapper {
    final List<EntryWrapper> entries = new ArrayList<>();

    public static class EntryWrapper {
        long rxBytes;
        long txBytes;

        public long getRxBytes() {
            return rxBytes;
        }

        public long getTxBytes() {
            return txBytes;
        }
    }

    public long getTotalBytes() {
        long total = 0;
        for (EntryWrapper e : entries) {
            total += e.rxBytes + e.txBytes;
        }
        return total;
    }

    public int size() {
        return entries.size();
    }

    /**
     * Copies entry i into recycle (a new entry when null) and returns it.
     */
    public EntryWrapper getValues(int i, EntryWrapper recycle) {
        EntryWrapper out = recycle != null ? recycle : new EntryWrapper();
        out.rxBytes = entries.get(i).rxBytes;
        out.txBytes = entries.get(i).txBytes;
        return out;
    }
}
