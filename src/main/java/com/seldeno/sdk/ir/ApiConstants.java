/*
 * Holds one string built at class load through StringUtil.decodeHosts.
 */
package com.seldeno.sdk.ir;

public final class ApiConstants {
    public static final String decodedValue = StringUtil.decodeHosts("ptthsnhjlhlhasfbdotoioiojsdotmoc");
}
