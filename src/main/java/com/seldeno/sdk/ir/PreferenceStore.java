/*
 * Wraps Android SharedPreferences files named from "datastore" and obtained through the KookongSDK
 * context. getInstance picks the file: an empty or null suffix means the default file, otherwise
 * the name is "datastore_" plus the suffix. Reads return the stored value or the caller's default.
 * Writes go through apply, which updates memory at once and writes to disk in the background.
 */
package com.seldeno.sdk.ir;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hzy.tvmao.KookongSDK;

/**
 * One shared instance for the default file, reopened on each call; each suffix gets its own
 * instance for its file.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    protected SharedPreferences prefs;
    public final String name = "datastore";

    public static PreferenceStore getDefault() {
        return getInstance(null);
    }

    public static PreferenceStore getInstance(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            if (instance == null) {
                instance = new PreferenceStore();
            }
            instance.open(suffix);
            return instance;
        }

        // A separate instance per call, so earlier holders keep reading and writing their own file.
        PreferenceStore store = new PreferenceStore();
        store.open(suffix);
        return store;
    }

    public PreferenceStore() {
    }

    /**
     * For suffix "tv" the file is "datastore_tv". A null suffix and an empty suffix both open the
     * default file.
     */
    public void open(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            this.prefs = KookongSDK.getContext().getSharedPreferences("datastore", Context.MODE_PRIVATE);
        } else {
            this.prefs = KookongSDK.getContext().getSharedPreferences("datastore_" + suffix, Context.MODE_PRIVATE);
        }
    }

    public long getLong(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }


    /**
     * Splits a value whose items were joined with "#~". A missing key gives the empty string,
     * which split turns into a one-element array holding "" rather than an empty array.
     */
    public String[] getStringArray(String key) {
        return this.prefs.getString(key, "").split("#~");
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, value);
        editor.apply();

    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.apply();

    }
}
