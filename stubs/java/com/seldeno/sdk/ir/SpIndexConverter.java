// Stand-in for the vendor IR SDK's SpIndexConverter, written from its callers (IrDataParser,
// RemoteLoader, SpListLoader).
package com.seldeno.sdk.ir;

import java.util.List;

public class SpIndexConverter {
    /** The region id the operator and remote maps are keyed by; the offline data uses the region ids
     *  RegionResolver gives, so a positive id stands as it is and anything else is no region (0). */
    public static int convert(int regionId) {
        return Math.max(regionId, 0);
    }

    public static int toSpIndex(int regionId) {
        return convert(regionId);
    }

    public static int[] toIntArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }
}
