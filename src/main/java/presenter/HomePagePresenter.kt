package presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import app.ir.util.AppInitializer
import app.ir.util.DeviceIcons
import app.ir.util.KkDbManager
import app.ir.util.Logger
import card.CardEventSender
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.COUICollapsingToolbarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.DeviceCardAdapter
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import config.AppConfig
import repository.DaoFactory
import repository.RemoteRepository
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import statistics.EventTracker

/**
 * The home page's logic: the saved remotes for the card list, their order and deletion, the opening
 * of a remote's panel, the toolbar title and the IR layer (emitter check, SDK start after consent).
 */
class HomePagePresenter(
    private val context: Context,
    toolbar: COUIToolbar,
    private val collapsingToolbar: COUICollapsingToolbarLayout,
    private val actionBar: ActionBar?,
    private val activity: Activity,
) {

    /** What the presenter asks of the home page. */
    interface ControlListener {
        /** The panel beside the list shows a remote that is gone: it is closed. */
        fun onControlReset()

        /** A card was chosen; [data] holds its DEVICE_NAME, DEVICE_DID and DEVICE_TYPE. */
        fun onStateSaved(data: Bundle)

        fun onUiModeChanged(newMode: Int) {}
    }

    var controlListener: ControlListener? = null
    var adapter: DeviceCardAdapter? = null
    var title: String? = context.getString(R.string.entry_name)

    private val repository = RemoteRepository(ForwardingAbility(KuKongAbility()))
    /**
     * Built once and reused; DaoFactory gives null for an unknown name, hence the safe calls on
     * it.
     */
    private val deviceDao = DaoFactory("device_dao").dao

    /** The saved remotes in list order (rank, then newest first), as last loaded by [refreshList]. */
    var allDevices: ArrayList<UserDevice?>? = null
        private set

    /** How many remotes are saved. */
    val mRecordCount: Long?
        get() = deviceDao?.recordNum

    /** Whether the phone has an IR emitter. */
    val isSdkAvailable: Boolean
        get() = repository.isSupportIr(context)

    fun refreshList() {
        // A new ArrayList, so removing from allDevices later leaves the database as it is.
        val devices = deviceDao?.sortAllDevice
        allDevices = devices
        Logger.debug(TAG, "refreshList size=${devices?.size}")
        adapter?.setDevices(devices)
    }

    /** The collapsing bar shows [title]; the home page has no up button. */
    fun setupToolbar() {
        collapsingToolbar.title = title
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /** Runs once the user agreed to the statement: the SDK starts in the saved online mode. */
    fun initRemote() {
        // The SDK is started before its online mode is set.
        AppInitializer.init(context)
        // Offline mode is the inverse of the saved online switch.
        repository.setOfflineMode(!KkDbManager.isOnlineButtonEnabled(context))
    }

    fun updateDevice(device: UserDevice) {
        deviceDao?.updateDevice(device)
    }

    /** A card was chosen: the use is counted and the home page opens its panel. */
    fun saveState(outState: Bundle) {
        // -1 when the bundle has no DEVICE_DID; no remote then matches and the brand goes out
        // empty.
        val did = outState.getInt("DEVICE_DID", -1)
        val device = allDevices?.firstOrNull { it?.did == did }
        EventTracker(context).event("event_used_controller_data")
            .param("data_used_controller_type", outState.getInt("DEVICE_TYPE", -1))
            .param("data_used_controller_brand", device?.brandName ?: "")
            .send()
        controlListener?.onStateSaved(outState)
    }

    /**
     * Deletes the remote [did] with its keys and card entries, unbinds the remote bound to it
     * ([bindDid]), updates the quick cards that showed it and removes its desktop shortcut.
     */
    fun onActivityResult(did: Int, bindDid: Int) {
        Logger.warn(TAG, "delete device $did bound to $bindDid")
        // -1 means no remote is bound; otherwise the partner's link back is cleared so it no
        // longer points at the deleted remote.
        if (bindDid != -1) {
            deviceDao?.getDevice(bindDid)?.let {
                it.bindDid = -1
                it.bindDType = -1
                deviceDao.updateDevice(it)
            }
        }
        // Card entries are read before they are deleted so the quick cards that showed them can be
        // told.
        val cardDao = DaoFactory("card_device_dao").dao
        val cardDevices = cardDao?.getCardDevices(did)
        deviceDao?.deleteDeviceByDid(did)
        DaoFactory("remote_key_dao").dao?.deleteDeviceByDid(did)
        cardDao?.deleteDeviceByDid(did)
        allDevices?.removeAll { it?.did == did }
        AppConfig.getInstance().notifyDevicesChanged()
        CardEventSender.notifyCardsRemoved(cardDevices)
        // The shortcut id is the did as a string; a failure is logged and does not stop the
        // deletion.
        try {
            context.getSystemService(ShortcutManager::class.java)?.disableShortcuts(listOf(did.toString()))
        } catch (e: RuntimeException) {
            Logger.error(TAG, "disableShortcuts: $e")
        }
        // currentMode holds the did of the panel beside the list, which closes when that remote is
        // deleted.
        if (DeviceIcons.currentMode == did) {
            controlListener?.onControlReset()
        }
    }

    fun launchIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    companion object {
        private const val TAG = "HomePagePresenter"
    }
}
