/*
 * Maps "GB" in any letter case to "UK"; every other value, null included, is returned unchanged.
 */
package com.seldeno.sdk.ir;

public class CountryCodeNormalizer {
    public static String normalizeCountryCode(String inputCountryCode) {
        if ("GB".equalsIgnoreCase(inputCountryCode)) {
            return "UK";
        } else {
            return inputCountryCode;
        }
    }
}
