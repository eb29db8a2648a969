// Stands in for the phone maker's compat library: Android level checks read from Build.VERSION; the maker's OS
// version ("major.minor") is read from the system property OS_VERSION_PROPERTY, which plain Android does not set.
package com.oplus.compat.utils.util;

import android.os.Build;
import android.os.SystemProperties;

public final class VersionUtils {
    static final String OS_VERSION_PROPERTY = "ro.build.version.maker_os";

    private VersionUtils() {
    }

    public static boolean isL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isOsVersion11_3() {
        return osVersionAtLeast(11, 3);
    }

    public static boolean isOsVersion12_0() {
        return osVersionAtLeast(12, 0);
    }

    static boolean osVersionAtLeast(int major, int minor) {
        String[] parts = SystemProperties.get(OS_VERSION_PROPERTY, "").replaceAll("[^0-9.]", "").split("\\.");
        try {
            int osMajor = Integer.parseInt(parts[0]);
            int osMinor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return osMajor > major || (osMajor == major && osMinor >= minor);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
