/*
 * Casts untyped session and template objects back to their wrapper types, then forwards stats
 * queries or the close call to the session. An object of the wrong type throws ClassCastException.
 */
package com.oplus.compat.net;

import com.color.inner.net.INetworkStatsSessionWrapper;
import com.color.inner.net.NetworkTemplateWrapper;

public class INetworkStatsSessionNativeOplusCompat {
    public static Object getNetWorkStatsQCompat(Object session, Object networkTemplate, long start, long end) {
        return ((INetworkStatsSessionWrapper) session).getDeviceSummaryForNetwork((NetworkTemplateWrapper) networkTemplate, start, end);
    }

    /**
     * This overload has no time range, so it asks the session for the increment rather than a
     * device summary.
     */
    public static Object getNetWorkStatsQCompat(Object session, Object networkTemplate) {
        return ((INetworkStatsSessionWrapper) session).getIncrementForNetwork((NetworkTemplateWrapper) networkTemplate);
    }

    public static void closeQCompat(Object session) {
        ((INetworkStatsSessionWrapper) session).close();
    }
}
