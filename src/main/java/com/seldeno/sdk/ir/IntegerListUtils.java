/*
 * Adds the list's values by unboxing each one; an empty list gives 0.
 */
package com.seldeno.sdk.ir;

import java.util.List;

public class IntegerListUtils {

    public static int sum(List<Integer> list) {
        int sum = 0;
        for (Integer i : list) {
            sum = sum + i;
        }
        return sum;
    }
}
