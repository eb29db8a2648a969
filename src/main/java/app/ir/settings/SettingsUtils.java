package app.ir.settings;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Reads the device settings the maker's configuration writes, such as the forced-offline switch.
 */
public final class SettingsUtils {
    /**
     * Only static helpers; never instantiated.
     */
    private SettingsUtils() {
    }

    /** True when the global setting holds 1; a missing setting or resolver reads as false. */
    public static boolean getBoolean(ContentResolver resolver, String key) {
        // Any other stored value, such as 2 or -1, also reads as false.
        return resolver != null && Settings.Global.getInt(resolver, key, 0) == 1;
    }
}
