/*
 * Drives the remote-control panel for one stored IR device. On construction it reads the device id
 * and type from the bundle, opens the DAOs, and loads the device and its keys sorted by fkey. It
 * then builds lookup maps: fkey to pulse, pulse to frequency, and display name to fkey for keys
 * outside the type's standard key map. Presses resolve an fkey through these maps and go to an IR
 * task queue whose worker threads are quit after a short idle delay. It also runs the bottom
 * sheet, rename and delete with their quick-card and launcher-shortcut follow-ups, per-device int
 * settings, and localized key names read lazily from a JSON asset.
 */
package presenter

import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import callback.Callback
import card.CardEventSender
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.navigation.fragment.MoreButtonPanelFragment
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import config.AppConfig
import meldador.dao.Dao2
import repository.DaoFactory
import repository.RemoteRepository
import statistics.EventTracker
import app.ir.util.AppStateStore
import app.ir.util.ClickReplyHelper
import app.ir.util.DeviceIcons
import util.IrTaskQueue
import util.IrThreadHelper
import app.ir.util.Logger
import app.ir.util.RemoteKeyMaps
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the Callback for the more-functions panel, so that panel's clicks come back through
 * dialogButtonClick. The init block reads mDid, mDType, the maps and the handler, so those
 * declarations must stay above it. If context is null, settings and asset loading are skipped.
 */
abstract class BasePanelPresenter(val context: Context?, bundle: Bundle?) : Callback {
    companion object {
        /**
         * Milliseconds of idle time after the last queued code before the send and sound threads
         * are quit.
         */
        private const val STOP_IR_THREAD_DELAY: Long = 200
        private const val TAG = "BasePanelPresenter"
    }

    var mIrManager: RemoteRepository? = null
        private set
    var mKeyDao: Dao2? = null
        private set
    var mDeviceDao: Dao2? = null
        private set
    var mRemoteDataDao: Dao2? = null
        private set
    private var mCardDeviceDao: Dao2? = null
    /**
     * Values of the device type's standard key map. Keys whose fkey appears here are left out of
     * mMoreFuncMap.
     */
    private var maskKeyMap: Collection<String?>? = null
    var mUseDevice: UserDevice? = null
        private set
    var mRemoteData: RemoteData? = null

    /**
     * Set by buildKeyMaps when any key has the fkey "-/--".
     */
    var mHasDashKeyFlag: Boolean = false
        private set
    private var mLastSendTime: Long = 0

    /**
     * Maps a key id to its "fn" object from the asset. It stays null until a load succeeds, and
     * that null is the only "not loaded" marker.
     */
    private var mAllKeyFnMap: HashMap<Int, JSONObject>? = null
    open var mBottomSheet: COUIBottomSheetDialogFragment? = null
    private var mMoreButtonPanel: MoreButtonPanelFragment? = null
    private var mShortcutManager: ShortcutManager? = null

    /**
     * Maps fkey to pulse string. Insertion order follows the fkey sort of mRemoteKeyList, and if
     * two keys share an fkey the later one wins.
     */
    private val mKeyPulseMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
    /**
     * Keyed by pulse rather than fkey, so keys sharing a pulse string share one frequency, and the
     * last one stored wins.
     */
    private val mPulseFrequencyMap: MutableMap<String?, Int?> = LinkedHashMap<String?, Int?>()
    /**
     * Maps display name to fkey in key order and is handed to the more-functions panel. Two keys
     * with the same display name collapse to the later fkey.
     */
    private val mMoreFuncMap: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>()
    var mRemoteKeyList: List<RemoteKey?>? = ArrayList<RemoteKey?>()
        private set

    /**
     * Runs on the main looper. Its only task is the delayed thread shutdown, so
     * removeCallbacksAndMessages(null) cancels just that pending quit.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Gives -1 when the bundle is null and also when the extra is absent.
     */
    val mDid: Int = bundle?.getInt("DEVICE_DID", -1) ?: -1
    val mDType: Int = bundle?.getInt("DEVICE_TYPE", -1) ?: -1

    init {
        loadDevicesAndKeys()
        buildKeyMaps()
    }

    /**
     * Each DAO is looked up by name through DaoFactory, and the repository is initialized before
     * any send can reach it. mUseDevice is null when no device row matches mDid, and the key list
     * is null when the key DAO is null.
     */
    fun loadDevicesAndKeys() {
        val keyDaoFactory = DaoFactory("remote_key_dao")
        this.mKeyDao = keyDaoFactory.getDao()
        val deviceDaoFactory = DaoFactory("device_dao")
        this.mDeviceDao = deviceDaoFactory.getDao()
        val remoteDataDaoFactory = DaoFactory("remote_data_dao")
        this.mRemoteDataDao = remoteDataDaoFactory.getDao()
        val cardDeviceDaoFactory = DaoFactory("card_device_dao")
        this.mCardDeviceDao = cardDeviceDaoFactory.getDao()
        this.mIrManager = RemoteRepository(ForwardingAbility(KuKongAbility()))
        this.mIrManager!!.initialize()
        val dao = this.mDeviceDao
        this.mUseDevice = dao?.getDevice(this.mDid)
        val rid: Int? = this.mUseDevice?.getRid()
        Logger.d(
            TAG,
            "UseDevice did = " + this.mDid + " , mDType = " + this.mDType + " , rid = " + rid
        )
        // compareValues puts keys with a null fkey before all others.
        this.mRemoteKeyList = mKeyDao?.getKey(this.mDid)?.sortedWith<RemoteKey?>(KeyComparator())
    }

    /**
     * Example: a key with fkey "power", pulse "P" and fre 38000 gives mKeyPulseMap["power"]="P"
     * and mPulseFrequencyMap["P"]=38000. If "power" is not a value of the type's key map,
     * mMoreFuncMap also gets [displayName]="power".
     */
    fun buildKeyMaps() {
        val map = RemoteKeyMaps.getKeyMap(mDType)
        this.maskKeyMap = map.values

        val language = this.languageCode
        val languageRegion: String = this.languageRegion

        if (mRemoteKeyList != null) {
            for (key in mRemoteKeyList!!) {
                // toString on a null value yields the text "null", so null fkeys and pulses are
                // stored under that string rather than as null.
                val fKey = key?.fkey.toString()
                val pulse = key?.pulse.toString()
                val fre = key?.fre ?: 0
                val fId = key?.fid ?: 0
                val finalName = getLocalizedKeyName(fId, language, languageRegion)
                // Falls back to the stored fname when no localized name is found. A fid of 0 or
                // less always falls back, because getLocalizedKeyName returns "" for it.
                val displayName = finalName.ifEmpty { key?.fname.toString() }

                if (TextUtils.equals(fKey, "-/--")) {
                    mHasDashKeyFlag = true
                }
                mKeyPulseMap.put(fKey, pulse)
                mPulseFrequencyMap.put(pulse, fre)

                // The `!= true` form also admits the key when maskKeyMap is null.
                if (maskKeyMap?.contains(fKey) != true) {
                    mMoreFuncMap[displayName] = fKey
                }
            }
        }
        Logger.d(
            TAG,
            "mKeyPulseMap.size = " + mKeyPulseMap.size + ", mPulseFrequencyMap.size = " + mPulseFrequencyMap.size
        )
    }

    /**
     * Language code only, for example "en".
     */
    val languageCode: String
        get() {
            val lang = Locale.getDefault().language
            return lang
        }

    /**
     * Language and country joined by an underscore, for example "en_US". A locale with no country
     * gives "en_".
     */
    val languageRegion: String
        get() {
            val locale = Locale.getDefault()
            val lang = locale.language
            val region = locale.country
            val result = lang + "_" + region
            Logger.d(TAG, "getLanguageRegion: $result")
            return result
        }

    /**
     * The region entry is checked first, so "zh_CN" beats "zh". Returns "" when neither is
     * present.
     */
    fun getLocalizedString(`object`: JSONObject, lang: String, region: String): String {
        if (`object`.has(region)) {
            return `object`.optString(region, "")
        } else if (`object`.has(lang)) {
            return `object`.optString(lang, "")
        }
        return ""
    }

    /**
     * Returns mDid, which is -1 when the bundle lacked it and is never null despite the nullable
     * type.
     */
    fun getDeviceDidInteger(): Int? {
        return this.mDid
    }

    /**
     * Slots are up, down, left, right and centre, with 1 meaning the key exists. Here the centre
     * slot checks "start up". Example: a device lacking "navigate_left" and "start up" gives
     * [1,1,0,1,0].
     */
    val directionMaskStartUp: IntArray
        get() {
            val mask = intArrayOf(1, 1, 1, 1, 1)
            if (!mKeyPulseMap.containsKey("navigate_up")) {
                mask[0] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_down")) {
                mask[1] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_left")) {
                mask[2] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_right")) {
                mask[3] = 0
            }
            if (!mKeyPulseMap.containsKey("start up")) {
                mask[4] = 0
            }
            return mask
        }

    /**
     * Same slot order as directionMaskStartUp, but the centre slot checks "ok".
     */
    val directionMaskOk: IntArray
        get() {
            val mask = intArrayOf(1, 1, 1, 1, 1)
            if (!mKeyPulseMap.containsKey("navigate_up")) {
                mask[0] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_down")) {
                mask[1] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_left")) {
                mask[2] = 0
            }
            if (!mKeyPulseMap.containsKey("navigate_right")) {
                mask[3] = 0
            }
            if (!mKeyPulseMap.containsKey("ok")) {
                mask[4] = 0
            }
            return mask
        }

    /**
     * Pulses are stored through toString and are never null, so a non-null lookup is the same as
     * the fkey being present.
     */
    fun containsKeyPulse(key: String?): Boolean {
        if (key == null) {
            return false
        }
        return mKeyPulseMap[key] != null
    }

    /**
     * A null bindDid counts as -1, while 0 counts as bound.
     */
    fun hasBindOtherDevice(): Boolean {
        Logger.d(TAG, "hadBindOtherDevice bindDid = " + this.mUseDevice?.bindDid)
        return (this.mUseDevice?.bindDid ?: -1) > -1
    }

    fun hasNumberOneKey(): Boolean = mKeyPulseMap.containsKey("1")
    fun hasMoreFunctions(): Boolean = mMoreFuncMap.size > 0
    val deviceName: String?
        get() = this.mUseDevice?.getName()

    fun getRemoteId(): Int? = this.mUseDevice?.getRid()

    val device: UserDevice?
        get() = mUseDevice
    val deviceDao: Dao2?
        get() = mDeviceDao
    val deviceType: Int
        get() = mDType
    val bottomSheet: COUIBottomSheetDialogFragment?
        get() = mBottomSheet

    fun hasDashKeyFlag(): Boolean = mHasDashKeyFlag

    fun isKeyAvailable(fKey: String?): Boolean = containsKeyPulse(fKey)

    /** The toolbar's switch to the paired device shows while one is paired. */
    fun supportsSwitch(): Boolean = hasBindOtherDevice()

    /**
     * Sending order: click feedback, a usage event, cancel any pending quit, then enqueue. If the
     * queue is full, the method returns without dispatching and without scheduling a new quit.
     * Example: presses at 0 ms and 150 ms cancel the first quit, so the threads quit at 350 ms.
     */
    fun sendIrCode(fre: Int?, pulse: String?) {
        Logger.d(TAG, "fre = " + fre + " ,pulse = " + pulse)

        ClickReplyHelper.getInstance(IrApplication.getAppContext()).sendClickEvent()
        EventTracker(IrApplication.getAppContext())
            .event("event_used_controller_count")
            .param("data_save_type", this.mDType)
            .send()

        // Must run before enqueue, so a quit scheduled by an earlier press cannot fire after this
        // task is queued.
        handler.removeCallbacksAndMessages(null)
        val queued = IrTaskQueue.enqueue(fre, pulse)
        if (!queued) {
            Logger.e(TAG, "IR queue is full, drop task: fre=" + fre)
            return
        }
        IrTaskQueue.dispatch(this.mIrManager)

        this.mLastSendTime = System.currentTimeMillis()
        // Stop the IR worker threads once no further key has been sent for a short while
        handler.postDelayed(
            {
                IrThreadHelper.getInstance().quitThread("send_thread")
                IrThreadHelper.getInstance().quitThread("sound_thread")
            },
            BasePanelPresenter.Companion.STOP_IR_THREAD_DELAY
        )
    }

    /**
     * An unknown fkey gives a null pulse and then a null frequency, and sendIrCode is still called
     * with both nulls and still records the event.
     */
    fun sendKeyByFkey(fKey: String?) {
        Logger.d(TAG, "fKey = " + fKey)
        if (fKey != null) {
            val pulse = mKeyPulseMap[fKey]
            val fre = mPulseFrequencyMap[pulse]
            sendIrCode(fre, pulse)
        }
    }

    /**
     * A new fragment is built on each call and receives mMoreFuncMap as a Serializable.
     * Registering this as its callback routes its button clicks to dialogButtonClick.
     */
    open fun showMoreButtonDialog() {
        Logger.d(TAG, "showMoreButtonDialog")
        this.mMoreButtonPanel = MoreButtonPanelFragment()
        val args = Bundle()
        args.putSerializable("DEVICE_MORE_FUNC_MAP", mMoreFuncMap)
        this.mMoreButtonPanel?.arguments = args
        this.mMoreButtonPanel?.setCallback(this)
        this.showPanel(this.mMoreButtonPanel, "MORE_BUTTON")
    }

    /**
     * Dismissing first keeps only one sheet tracked in mBottomSheet. context must be an
     * AppCompatActivity, otherwise the cast throws ClassCastException.
     */
    fun showPanel(panel: COUIPanelFragment?, tag: String) {
        mBottomSheet?.dismiss()
        this.mBottomSheet = COUIBottomSheetDialogFragment()
        mBottomSheet?.setMainPanelFragment(panel)
        mBottomSheet?.setIsShowInMaxHeight(false)
        mBottomSheet?.show(
            (this.context as AppCompatActivity).supportFragmentManager,
            tag
        )
    }

    /**
     * Writes the card row back, broadcasts that devices changed, and refreshes the quick card only
     * when the row has an id. renameDevice uses this after renaming each card.
     */
    fun removeCardDevice(cardDevice: CardDevice) {
        mCardDeviceDao?.updateCardDevice(cardDevice)
        AppConfig.getInstance().notifyDevicesChanged()

        val quickCardId = cardDevice.getQuickCardId()
        if (quickCardId != null) {
            CardEventSender.notifyCardChanged(quickCardId)
        }
    }

    /**
     * Steps in order: unpair the bound device by resetting its bind fields to -1, delete the rows
     * for mDid from the device, key and card DAOs, broadcast the change, refresh each quick card,
     * then disable the launcher shortcut.
     */
    fun deleteDevice() {
        val bindDid = this.mUseDevice?.bindDid ?: -1
        Logger.w(TAG, "updateDeleteDevice" + bindDid)
        if (bindDid != -1) {
            val device1 = mDeviceDao?.getDevice(bindDid)
            Logger.w(TAG, "updateDeleteDevice" + device1)
            device1?.bindDType = (-1)
            device1?.bindDid = (-1)
            device1?.let { mDeviceDao?.updateDevice(it) }
        }
        mDeviceDao?.let {
            it.deleteDeviceByDid(this.mDid)
        }.also { Logger.w(TAG, "updateDeleteDevice:" + it) }

        // The card list is read before deletion because the rows are gone afterwards, and their
        // quick-card ids are still needed for the notifications.
        val cardDeviceList = mCardDeviceDao?.getCardDevices(this.mDid)

        mDeviceDao?.deleteDeviceByDid(this.mDid)
        mKeyDao?.deleteDeviceByDid(this.mDid)
        mCardDeviceDao?.deleteDeviceByDid(this.mDid)
        AppConfig.getInstance().notifyDevicesChanged()

        if (cardDeviceList != null) {
            for (cardDevice in cardDeviceList) {
                if (cardDevice != null) {
                    val quickCardId = cardDevice.getQuickCardId()
                    if (quickCardId != null) {
                        CardEventSender.notifyCardChanged(quickCardId)
                    }
                }
            }
        }

        // 删除桌面图标
        if (mShortcutManager == null) {
            mShortcutManager = this.context?.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        }
        try {
            // Uses the same id as addOrUpdateShortcut, the did as text. A null device gives
            // "null".
            val deviceId = this.mUseDevice?.did.toString()
            Logger.d(TAG, "ShortcutInfo delete id:" + this.mUseDevice?.did)
            mShortcutManager?.disableShortcuts(listOf(deviceId))
        } catch (e: RuntimeException) {
            Logger.e(TAG, " ex = " + e)
        }
    }

    /**
     * The stored key is the did text followed by itemName, for example did 7 and "mode" give
     * "7mode". With a null context nothing is saved.
     */
    fun saveInt(state: Int, itemName: String?) {
        this.context?.let {
            AppStateStore.putInt(it, mDid.toString() + itemName, state)
        }
    }

    /**
     * Uses the same key form as saveInt. Returns null when context is null.
     */
    fun getIntSetting(key: String?): Int? {
        return this.context?.let { AppStateStore.getInt(it, mDid.toString() + key) }
    }

    /**
     * Updates the device row, renames each quick card and writes it back, then refreshes the label
     * of the existing shortcut. isUpdate is true, so no pin request is made.
     */
    fun renameDevice(name: String?) {
        this.mUseDevice?.setName(name)
        this.mUseDevice?.let { mDeviceDao?.updateDevice(it) }

        val list: List<CardDevice?>? = mCardDeviceDao?.getCardDevices(this.mDid)
        if (list != null) {
            for (cardDevice in list) {
                if (cardDevice != null) {
                    cardDevice.setName(name)
                    removeCardDevice(cardDevice)
                }
            }
        }
        addOrUpdateShortcut(true)
    }

    /**
     * fKey is a value from mMoreFuncMap that the more-functions panel passes back.
     */
    override fun dialogButtonClick(fKey: String?) {
        Logger.d(TAG, "dialogButtonClick, fKey = " + fKey)
        this.sendKeyByFkey(fKey)
    }

    /**
     * Acts only when pinning is supported. The intent carries DEVICE_DID and DEVICE_TYPE, the same
     * extras the constructor reads, so the shortcut reopens this device's panel. isUpdate chooses
     * between updating an existing shortcut and asking the launcher to pin a new one.
     */
    fun addOrUpdateShortcut(isUpdate: Boolean) {
        Logger.d(TAG, "addAndUpdateDeviceToDesktop, isUpdate = " + isUpdate)
        if (mShortcutManager == null) {
            mShortcutManager = context?.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        }
        if (mShortcutManager != null && mShortcutManager!!.isRequestPinShortcutSupported()) {
            Logger.d(TAG, "isRequestPinShortcutSupported")
            val intent = Intent(
                this.context,
                ControllerPanelActivity::class.java
            )
            intent.setAction(Intent.ACTION_VIEW)
            intent.putExtra("DEVICE_NAME", this.mUseDevice?.getName() ?: "")
            intent.putExtra("DEVICE_DID", this.mUseDevice?.did ?: -1)
            intent.putExtra("DEVICE_TYPE", this.mUseDevice?.dtype ?: -1)
            intent.putExtra("DEVICE_INSERT_TIME", this.mUseDevice?.insertTime ?: 0L)
            val desktopIcons = DeviceIcons.getDesktopIcons()
            // Falls back to the TV icon when the device or its dtype is null, or when no desktop
            // icon is mapped for it.
            val resId =
                this.mUseDevice?.dtype?.let { desktopIcons.get(it) } ?: R.drawable.desktop_icon_tv

            Logger.d(TAG, "ShortcutInfo add or upData id:" + this.mUseDevice?.did)
            val shortcutInfo = ShortcutInfo.Builder(
                this.context,
                this.mUseDevice?.did.toString()
            )
                .setIcon(Icon.createWithResource(this.context, resId))
                .setShortLabel(this.mUseDevice?.getName() ?: "")
                .setIntent(intent)
                .build()
            // Errors are only logged, so a rejected update or pin request leaves the caller
            // unaffected.
            try {
                if (isUpdate) {
                    mShortcutManager?.updateShortcuts(listOf(shortcutInfo))
                } else {
                    mShortcutManager?.requestPinShortcut(shortcutInfo, null)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "updateShortcuts or requestPinShortcut error")
            }
        }
    }

    /**
     * Null before a successful load or for an id with no "fn" object.
     */
    fun getFnJson(keyId: Int): JSONObject? {
        return mAllKeyFnMap?.get(keyId)
    }

    /**
     * Reads and caches the asset once. A null context or any read or parse error returns false and
     * leaves mAllKeyFnMap null, so the next call tries again. Entries with no id, an id of -1, or
     * no "fn" object are skipped, and for duplicate ids the later entry wins.
     */
    fun ensureAllKeyFnMapLoaded(): Boolean {
        if (mAllKeyFnMap != null) {
            return true
        }
        val context = this.context ?: return false
        try {
            context.assets.open("SeldenoAllKey.json")
                .use { `is` ->
                    BufferedReader(
                        InputStreamReader(
                            `is`,
                            Charsets.UTF_8
                        )
                    )
                        .use { reader ->
                            val content = reader.readText()
                            val hashMap = HashMap<Int, JSONObject>()
                            val jsonArray = JSONArray(content)
                            for (i in 0..<jsonArray.length()) {
                                val `object` = jsonArray.optJSONObject(i)
                                if (`object` != null) {
                                    val id = `object`.optInt("id", -1)
                                    if (id != -1) {
                                        val fn = `object`.optJSONObject("fn")
                                        if (fn != null) {
                                            hashMap[id] = fn
                                        }
                                    }
                                }
                            }
                            // Assigned only after the whole array is parsed, so an exception never
                            // leaves a partial map cached.
                            mAllKeyFnMap = hashMap
                        }
                }
            return true
        } catch (e: Exception) {
            Logger.e(TAG, "ensureAllKeyFnMapLoaded error: " + e)
        }
        return false
    }

    /**
     * buildKeyMaps calls this for every key, so the first key with a positive fid triggers the
     * asset read. Example: fn {"en":"Power"} under en_US has no "en_US" entry, falls back to "en"
     * and returns "Power".
     */
    fun getLocalizedKeyName(keyId: Int, language: String, region: String): String {
        if (keyId <= 0) {
            return ""
        }
        if (!ensureAllKeyFnMapLoaded()) {
            return ""
        }
        val `object` = getFnJson(keyId)
        if (`object` == null) {
            return ""
        }

        val value = getLocalizedString(`object`, language, region)
        if (value.isNotEmpty()) {
            return value
        }
        return ""
    }


    /**
     * Compares fkey strings lexicographically, so "10" sorts before "2".
     */
    protected class KeyComparator : Comparator<RemoteKey?> {
        override fun compare(o1: RemoteKey?, o2: RemoteKey?): Int {
            return compareValues(o1?.fkey, o2?.fkey)
        }
    }
}
