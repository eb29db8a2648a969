package util

import android.content.Context
import app.ir.util.AppStateStore
import app.ir.util.PreferenceUtil

/**
 * State of the add-a-remote flow kept in the app's preferences: the chosen device type, when matching
 * started and whether the remote was found by matching, the brand search state, and a pending
 * set-top-box to TV binding (the box's did, waiting for the TV remote being added).
 */
object DeviceHelper {
    /**
     * Start time, match flag, search state and the pending flag go through PreferenceUtil. The
     * device type and the set-top-box did go through AppStateStore. Each read must use the store
     * its write used.
     */
    private const val KEY_START_TIME = "key_add_start_time"
    private const val KEY_ADD_BY_MATCH = "key_add_by_match"
    private const val KEY_SEARCH_STATE = "key_brand_search_state"
    private const val KEY_BIND_PENDING = "key_bind_pending"
    private const val KEY_BIND_STB_DID = "key_bind_stb_did"

    /**
     * A null type is stored as -1.
     */
    fun setDeviceType(context: Context, type: Int?) =
        AppStateStore.putInt(context, AppStateStore.KEY_SAVED_DEVICE_TYPE, type ?: -1)

    /**
     * Written and read with the "2" variants putLong2 and getLong2. Mixing them with the plain
     * ones would break the pairing.
     */
    fun saveTimestamp(context: Context?, time: Long) {
        PreferenceUtil.putLong2(context, KEY_START_TIME, time)
    }

    /**
     * 0 when matching has never started.
     */
    fun getStartTime(context: Context): Long = PreferenceUtil.getLong2(context, KEY_START_TIME, 0L)

    fun setMatchState(context: Context, byMatch: Boolean) =
        PreferenceUtil.putBoolean(context, KEY_ADD_BY_MATCH, byMatch)

    fun isAddByMatch(context: Context): Boolean = PreferenceUtil.getBoolean(context, KEY_ADD_BY_MATCH, false)

    fun setSearchState(context: Context, searching: Boolean) =
        PreferenceUtil.putBoolean(context, KEY_SEARCH_STATE, searching)

    fun getSearchState(context: Context): Boolean = PreferenceUtil.getBoolean(context, KEY_SEARCH_STATE, false)

    fun setBindPending(context: Context, pending: Boolean) =
        PreferenceUtil.putBoolean(context, KEY_BIND_PENDING, pending)

    fun isBindPending(context: Context): Boolean = PreferenceUtil.getBoolean(context, KEY_BIND_PENDING, false)

    /** The set-top box waiting for a TV; -1 clears it. */
    fun setBoundDid(context: Context, did: Int) {
        AppStateStore.putInt(context, KEY_BIND_STB_DID, did)
    }

    /**
     * An absent value reads as -1, the same as a did cleared by setBoundDid(-1).
     */
    fun getStbDid(context: Context): Int = AppStateStore.getInt(context, KEY_BIND_STB_DID) ?: -1
}
