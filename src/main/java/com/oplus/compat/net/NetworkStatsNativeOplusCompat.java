/*
 * Casts untyped stats and entry objects to NetworkStatsWrapper or EntryWrapper. It returns totals,
 * an entry's tx and rx bytes, the entry count and single entries, each boxed as Object.
 */
package com.oplus.compat.net;

import com.color.inner.net.NetworkStatsWrapper;
import com.color.inner.net.NetworkStatsWrapper.EntryWrapper;

public class NetworkStatsNativeOplusCompat {
    public static Object getTotalBytesQCompat(Object networkStats) {
        return ((NetworkStatsWrapper) networkStats).getTotalBytes();
    }

    public static Object getTxBytesQCompat(Object entry) {
        return ((EntryWrapper) entry).getTxBytes();
    }

    public static Object getRxBytesQCompat(Object entry) {
        return ((EntryWrapper) entry).getRxBytes();
    }

    public static Object sizeQCompat(Object networkStats) {
        return ((NetworkStatsWrapper) networkStats).size();
    }

    /**
     * A null entry is passed on as null rather than cast. Index i selects the entry, and
     * sizeQCompat gives the count to walk.
     */
    public static Object getEntryQCompat(Object networkStats, int i, Object entry) {
        return ((NetworkStatsWrapper) networkStats).getValues(i, entry == null ? null : (EntryWrapper) entry);
    }
}
