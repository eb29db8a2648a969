/*
 * Typed get and put helpers over the preferences that PreferenceUtil returns, plus named flags for
 * the save and showing states of the screens. Each write goes through apply(), so readers of the
 * same preferences see the value at once while the disk write happens later. Getters return null,
 * false or -1 for an absent key, so a stored value can be told apart from none.
 */
package app.ir.util

import android.content.Context

/**
 * Small pieces of screen state kept across screens and restarts, in the app's preferences file.
 */
object AppStateStore {
    private const val KEY_RECOGNIZE_SAVED = "key_recognize_saved"
    private const val KEY_REMOTE_SAVED = "key_remote_saved"
    private const val KEY_DEFAULT_DEVICE_TYPE = "key_default_device_type"
    /**
     * Public, unlike the other keys, so callers outside this object can pass it to putInt.
     */
    const val KEY_SAVED_DEVICE_TYPE = "key_saved_device_type"

    fun putInt(context: Context, key: String, value: Int) {
        PreferenceUtil.getPreferences(context).edit().putInt(key, value).apply()
    }

    /** null when nothing was stored under [key]. */
    fun getInt(context: Context, key: String): Int? {
        val prefs = PreferenceUtil.getPreferences(context)
        // The contains check is needed because getInt always takes a default: a stored 0 comes
        // back as 0, while an absent key gives null rather than the 0 default.
        return if (prefs.contains(key)) prefs.getInt(key, 0) else null
    }

    fun putString(context: Context, key: String, value: String?) {
        // Passing null here removes the key, so getString returns null afterwards.
        PreferenceUtil.getPreferences(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? =
        PreferenceUtil.getPreferences(context).getString(key, null)

    fun isRecognizeSaved(context: Context): Boolean =
        PreferenceUtil.getBoolean(context, KEY_RECOGNIZE_SAVED, false)

    fun setRecognizeSaved(context: Context, saved: Boolean) =
        PreferenceUtil.putBoolean(context, KEY_RECOGNIZE_SAVED, saved)

    fun setRemoteSaved(context: Context, saved: Boolean) =
        PreferenceUtil.putBoolean(context, KEY_REMOTE_SAVED, saved)

    fun setRecognizeShowing(context: Context, showing: Boolean) =
        PreferenceUtil.putBoolean(context, "key_recognize_showing", showing)

    fun setScanShowing(context: Context, showing: Boolean) =
        PreferenceUtil.putBoolean(context, "key_scan_showing", showing)

    fun setLearnShowing(context: Context, showing: Boolean) =
        PreferenceUtil.putBoolean(context, "key_learn_showing", showing)

    fun setPanelShowing(context: Context, showing: Boolean) =
        PreferenceUtil.putBoolean(context, "key_panel_showing", showing)

    /** -1 when no default device type is set. */
    fun getDefaultDeviceType(context: Context?): Int =
        context?.let { PreferenceUtil.getPreferences(it).getInt(KEY_DEFAULT_DEVICE_TYPE, -1) } ?: -1

    /** The device type last chosen in the add flow (DeviceHelper.setDeviceType), -1 when none. */
    fun getSavedDeviceType(context: Context?): Int =
        context?.let { PreferenceUtil.getPreferences(it).getInt(KEY_SAVED_DEVICE_TYPE, -1) } ?: -1
}
