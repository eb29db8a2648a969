/*
 * Static helpers that read and write one private SharedPreferences file named "ConsumerIR". Each
 * getter returns its default and each putter does nothing when the context is null. Writes use
 * apply, which updates the in-memory values at once and writes to disk asynchronously.
 */
package app.ir.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据保存工具类
 */
public abstract class PreferenceUtil {
    /**
     * Returns null for a null context, which every helper below checks before use.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (context != null) {
            return context.getSharedPreferences("ConsumerIR", Context.MODE_PRIVATE);
        }

        return null;
    }

    public static String getString2(Context context, String key, String defaultValue) {
        if (getPreferences(context) != null) {
            return getPreferences(context).getString(key, defaultValue);
        }

        return defaultValue;
    }

    public static void putString2(Context context, String key, String value) {
        if (getPreferences(context) != null) {
            // apply reports no result, so a failed disk write goes unnoticed by the caller.
            getPreferences(context).edit().putString(key, value).apply();
        }
    }
    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        if (getPreferences(context) != null) {
            return getPreferences(context).getBoolean(key, defaultValue);
        }

        return defaultValue;
    }
    public static void putBoolean2(Context context, String key, boolean value) {
        if (getPreferences(context) != null) {
            getPreferences(context).edit().putBoolean(key, value).apply();
        }
    }
    /**
     * Delegates to getBoolean2; the two behave the same.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean2(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static long getLong2(Context context, String key, long defaultValue){

        if (getPreferences(context) != null) {
            return getPreferences(context).getLong(key, defaultValue);
        }

        return defaultValue;
    }

    public static void putLong2(Context context, String key, long value){

        if (getPreferences(context) != null) {
            getPreferences(context).edit().putLong(key, value).apply();
        }
    }
}
