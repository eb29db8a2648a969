/*
 * Turns a matched infrared remote held in the shared view model into a stored user device, and
 * manages that device afterwards. handleIntent copies the launch extras into SharedViewModel.
 * setDevice reads them back and hands them to saveDeviceInner, which writes the device, its remote
 * data, its keys and, for type 1, an StbExtra row through DaoFactory DAOs, then opens the
 * controller panel. The saved device is kept in mSavedDevice, so addDeviceToDesktop can pin a
 * shortcut only after setDevice has run. deleteDevice works on the did held in the view model: it
 * clears the bind partner, removes the device's rows and cards, and disables the shortcut.
 */
package presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import util.DeviceHelper
import app.ir.util.DeviceIcons
import app.ir.util.Logger
import contract.EntranceView
import com.seldeno.app.data.IrData
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import card.CardEventSender
import meldador.dao.Dao2
import config.AppConfig
import statistics.EventTracker
import repository.DaoFactory
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * mActivity is the Context for system services, resources, intents, broadcasts and DeviceHelper
 * calls, while activity is used only to obtain the SharedViewModel scoped to it.
 */
class SaveRemotePresenter(private var mView: EntranceView, private val mActivity: Activity, activity: FragmentActivity) {
    companion object {
        private const val TAG = "SaveRemotePresenter"
    }

    /**
     * Set only by setDevice; addDeviceToDesktop returns false while it is null or lacks a did or a
     * non-empty name.
     */
    private var mSavedDevice: UserDevice? = null
    /**
     * Fetched from SHORTCUT_SERVICE by whichever of addDeviceToDesktop or deleteDevice runs first,
     * then reused.
     */
    private var mShortcutManager: ShortcutManager? = null
    private var mSharedViewModel: SharedViewModel? = null
    private var mDeviceDao: Dao2? = null
    private var mRemoteKeyDao: Dao2? = null
    private var mCardDeviceDao: Dao2? = null
    /**
     * Loaded once in init, so deleteDevice reads the bind did as it was at construction time.
     */
    private var mCurrentDevice: UserDevice? = null

    init {
        // Scoped to the FragmentActivity, so values written by handleIntent are seen by anything
        // else that obtains the model from that activity.
        mSharedViewModel = ViewModelProvider(activity)[SharedViewModel::class.java]
        mDeviceDao = DaoFactory("device_dao").getDao()
        mRemoteKeyDao = DaoFactory("remote_key_dao").getDao()
        mCardDeviceDao = DaoFactory("card_device_dao").getDao()
        // Stays null when the view model or the device DAO is null; otherwise it is looked up by
        // the view model's did.
        mCurrentDevice = mSharedViewModel?.let { mDeviceDao?.getDevice(it.did) }
    }

    /**
     * Returns the result of requestPinShortcut, or false when pinning is unsupported, when the
     * saved device lacks a did or name, or when building or requesting throws
     * IllegalStateException.
     */
    fun addDeviceToDesktop(): Boolean? {
        Logger.debug(TAG, "addDeviceToDesktop")
        if (mShortcutManager == null) {
            mShortcutManager = mActivity.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        }
        if (mShortcutManager != null && mShortcutManager!!.isRequestPinShortcutSupported) {
            Logger.debug(TAG,
                "ShortcutInfo add did: " + mSavedDevice?.did + ", dtype: " + mSavedDevice?.dtype + ", name: " + mSavedDevice?.name
            )
            // Both the shortcut id and the launch extras come from did, so a device that was never
            // stored cannot be pinned.
            if (mSavedDevice?.did == null) {
                Logger.debug(TAG, "ShortcutInfo is null")
                return false
            }
            if (mSavedDevice?.name == null || mSavedDevice?.name!!.isEmpty()) {
                Logger.debug(TAG, "ShortcutInfo is null")
                return false
            }
            // The extras use the same key names as the bundle that saveDeviceInner builds for
            // openControllerPanel.
            val intent: Intent = Intent(mActivity, ControllerPanelActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra("DEVICE_NAME", mSavedDevice?.name ?: "")
            intent.putExtra("DEVICE_DID", mSavedDevice?.did ?: -1)
            intent.putExtra("DEVICE_TYPE", mSavedDevice?.dtype ?: -1)
            // A device type with no entry in the desktop icon map falls back to the TV desktop
            // icon.
            val deviceIconId =
                DeviceIcons.getDesktopIcons()[mSavedDevice?.dtype] ?: R.drawable.desktop_icon_tv
            try {
                // The shortcut id is the did as a string, for example did 7 gives "7", which is
                // the id deleteDevice later disables.
                val info: ShortcutInfo =
                    ShortcutInfo.Builder(mActivity, mSavedDevice?.did.toString())
                        .setIcon(Icon.createWithResource(mActivity, deviceIconId))
                        .setShortLabel(mSavedDevice?.name ?: "")
                        .setIntent(intent)
                        .build()

                // A null result intent means no callback is delivered when the user confirms the
                // pin.
                val bRet = mShortcutManager?.requestPinShortcut(info, null)
                Logger.debug(TAG, "addDeviceToDesktop $bRet")
                return bRet
            } catch (e: IllegalStateException) {
                Logger.error(TAG, "updateShortcuts or requestPinShortcut error")
            }
            return false
        }
        return false
    }

    /**
     * Appends the localized type name for types 1 to 15 to the brand name, so brand "X" with type
     * 2 gives "X" followed by R.string.tv. Any other type returns the brand name unchanged.
     */
    fun getDeviceTitle(): String? {
        var deviceTitle: String? = mSharedViewModel?.brandName
        Logger.info(TAG, "name:$deviceTitle")
        val deviceType: Int? = mSharedViewModel?.deviceType
        when (deviceType) {
            1 -> {
                deviceTitle += mActivity.resources.getString(R.string.stb)
            }
            2 -> {
                deviceTitle += mActivity.resources.getString(R.string.tv)
            }
            3 -> {
                deviceTitle += mActivity.resources.getString(R.string.box)
            }
            4 -> {
                deviceTitle += mActivity.resources.getString(R.string.dvd)
            }
            5 -> {
                deviceTitle += mActivity.resources.getString(R.string.ac)
            }
            6 -> {
                deviceTitle += mActivity.resources.getString(R.string.pro)
            }
            7 -> {
                deviceTitle += mActivity.resources.getString(R.string.amplifier)
            }
            8 -> {
                deviceTitle += mActivity.resources.getString(R.string.fan)
            }
            9 -> {
                deviceTitle += mActivity.resources.getString(R.string.camera)
            }
            10 -> {
                deviceTitle += mActivity.resources.getString(R.string.light)
            }
            11 -> {
                deviceTitle += mActivity.resources.getString(R.string.air_cleaner)
            }
            12 -> {
                deviceTitle += mActivity.resources.getString(R.string.water_heater)
            }
            13 -> {
                deviceTitle += mActivity.resources.getString(R.string.electric_heater)
            }
            14 -> {
                deviceTitle += mActivity.resources.getString(R.string.sweeping_robot)
            }
            15 -> {
                deviceTitle += mActivity.resources.getString(R.string.electric_curtains)
            }
        }
        return deviceTitle
    }

    /**
     * Looks up the mid-size icon for the view model's device type and falls back to ic_tv_mid, so
     * the result is never null despite the nullable return type.
     */
    fun getIconId(): Int? {
        val deviceType = mSharedViewModel?.deviceType
        val iconId: Int? = DeviceIcons.getMidIcons()[deviceType]
        Logger.debug(TAG, "getIconId type: $deviceType, iconId = $iconId")
        return iconId ?: R.drawable.ic_tv_mid
    }

    /**
     * A null intent leaves the view model untouched. deviceType becomes -1 when its extra is
     * absent. remoteIds is always overwritten, and becomes the text "null" when its extra is
     * missing. brandName and irData are replaced only when present.
     */
    fun handleIntent(intent: Intent?) {
        Logger.info(TAG, "getTheIntent")
        if (intent != null) {
            mSharedViewModel?.deviceType = intent.getIntExtra("deviceType", -1)
            mSharedViewModel?.remoteIds = intent.getStringExtra("remoteIds").toString()
            val brandName = intent.getStringExtra("brandName")
            if (brandName != null) {
                mSharedViewModel?.brandName = brandName
            }
            val data: Serializable? = intent.getSerializableExtra("irData")
            if (data != null) {
                // The cast throws ClassCastException if the extra holds any other Serializable
                // type.
                mSharedViewModel?.irData = data as IrData
            }
        }
    }

    /**
     * Copies the remote-level fields into a RemoteData for the given did and converts each key in
     * order, so the list matches irData.keys index for index. An empty keys list yields an empty
     * list.
     */
    fun irDataToRemoteData(did: Int, irData: IrData): Pair<RemoteData, List<RemoteKey>> {
        Logger.debug(TAG, "irData2RemoteData")
        val keyList = ArrayList<RemoteKey>()
        val remoteData = RemoteData()
        remoteData.setDid(did)
        remoteData.setRid(irData.rid)
        remoteData.setFre(irData.fre)
        remoteData.setType(irData.type)
        remoteData.setExtJSON(irData.extJSON)
        remoteData.setExts(irData.exts)
        for (i in irData.keys.indices) {
            val key = irData.keys[i]
            // Every key inherits the parent's rid, fre and type, with type narrowed by toInt.
            keyList.add(irKeyToRemoteKey(did, irData.rid, irData.fre, irData.type.toInt(), key))
        }
        return Pair(remoteData, keyList)
    }

    /**
     * isLearn is fixed at 0 for every key built here, and lrid is left unset; saveDeviceInner
     * fills in lrid once the RemoteData row has an id.
     */
    fun irKeyToRemoteKey(did: Int, rid: Int, fre: Int, type: Int, irKey: IrData.IrKey): RemoteKey {
        Logger.debug(TAG, "irKeyToRemoteKey")
        val key = RemoteKey()
        key.setDid(did)
        key.setIsLearn(0)
        key.setRid(rid)
        key.setFre(fre)
        key.setType(type)
        key.setFid(irKey.fid)
        key.setFkey(irKey.fkey)
        key.setFname(irKey.fname)
        key.setFormat(irKey.format)
        key.setDcode(irKey.dcode)
        key.setScode(irKey.scode)
        key.setPulse(irKey.pulse)
        key.setExts(irKey.exts)
        return key
    }

    /**
     * Stores a new device and, when remote data can be built, also its remote data, keys, STB
     * extra and TV binding, then sends statistics and opens the controller panel. If no remote
     * data is available, only the device row is written and no panel opens. The returned device
     * carries the generated did whenever the DAO returned one.
     */
    fun saveDeviceInner(
        deviceName: String?,
        deviceType: Int?,
        irData: IrData?,
        brandId: Int?,
        spid: Int?,
        areaId: Int?,
        brandName: String?,
        groupId: String?,
        insertTime: Long
    ): UserDevice {
        Logger.debug(TAG, "saveDeviceInner")
        val remoteDataPair: Pair<RemoteData, List<RemoteKey>>?
        val device = UserDevice()
        if (brandId != null) {
            device.setBrandId(brandId)
        }
        device.setBrandName(brandName)
        if (deviceType != null) {
            device.setDtype(deviceType)
        }
        device.setAddFrom(0)
        device.setRank(0)

        // Only the empty string falls back to the view model's name; a null deviceName is stored
        // as null.
        if (deviceName != "") {
            device.setName(deviceName)
        } else {
            device.setName(mSharedViewModel?.deviceName)
        }
        // Without irData, rid is remoteIds parsed as one integer: "123" gives 123, while "null"
        // from handleIntent throws and sets rid 0. An empty remoteIds leaves rid unset.
        if (irData != null) {
            Logger.debug(TAG, "irData != null")
            device.setRid(irData.rid)
        } else {
            Logger.debug(TAG, "irData == null")
            try {
                if (!TextUtils.isEmpty(mSharedViewModel?.remoteIds)) {
                    device.setRid(Integer.parseInt(mSharedViewModel?.remoteIds ?: ""))
                }
            } catch (e: NumberFormatException) {
                Logger.error(TAG, "remoteIds numberFormatException")
                device.setRid(0)
            }
        }
        device.setGroupId(groupId)
        device.setInsertTime(insertTime)
        val mDeviceDao = DaoFactory("device_dao").getDao()
        // Remote data and keys need this did, so when saveDevice returns null nothing else is
        // persisted.
        val did: Long? = mDeviceDao?.saveDevice(device)
        if (did != null) {
            device.setDid(did.toInt())
        }
        // Builds from the irData argument when given, else from the view model's irData. The pair
        // stays null when the device was not saved or neither source has data.
        remoteDataPair = if ((did != null) && (irData != null)) {
            Logger.debug(TAG, "21")
            irDataToRemoteData(did.toInt(), irData)
        } else if (did != null) {
            Logger.debug(TAG, "22")
            mSharedViewModel?.irData?.let { irDataToRemoteData(did.toInt(), it) }
        } else {
            null
        }
        Logger.debug(TAG, "remoteData=null is " + (remoteDataPair?.first == null))
        // All remaining persistence, binding, statistics and navigation happen only when remote
        // data was built.
        if (remoteDataPair?.first != null) {
            val remoteDataDao = DaoFactory("remote_data_dao").getDao()
            // The RemoteData is saved first so that its id can go into each key's lrid before that
            // key is stored. If the id is null, the keys are saved without lrid.
            val rdId: Number? = remoteDataDao?.saveData(remoteDataPair.first)
            if (remoteDataPair.second != null) {
                for (i in remoteDataPair.second!!.indices) {
                    val remoteKeyDao = DaoFactory("remote_key_dao").getDao()
                    if (rdId != null) {
                        remoteDataPair.second!![i].setLrid(rdId.toInt())
                    }
                    remoteKeyDao?.saveKey(remoteDataPair.second!![i])
                }
            }

            // Type 1 devices get an StbExtra row linked by did; setDevice always passes areaId 0.
            if (deviceType == 1) {
                Logger.debug(TAG, "dtype == Device.STB")
                val stbExtraDao = DaoFactory("stb_extra_dao").getDao()
                val stbExtra = StbExtra()
                if (did != null) {
                    stbExtra.setDid(did.toInt())
                }
                if (areaId != null) {
                    stbExtra.setAreaid(areaId)
                }
                if (spid != null) {
                    stbExtra.setSpid(spid)
                }
                stbExtraDao?.saveStbExtra(stbExtra)
                device.setStbExtra(stbExtra)
            }
            device.setKeys(remoteDataPair.second)
            device.setRemoteData(remoteDataPair.first)

            // For type 2, a pending bind links the new device with the STB recorded by
            // DeviceHelper. The flag is then cleared so the bind happens once.
            if (deviceType == 2) {
                if (DeviceHelper.isBindPending(mActivity)) {
                    bindStbToTv(did?.toInt(), deviceType, device)
                    DeviceHelper.setBindPending(mActivity, false)
                }
            }
            AppConfig.getInstance().notifyDevicesChanged()

            // Elapsed milliseconds since DeviceHelper's recorded start. The event reports method
            // "2" when the device was added by match and "1" otherwise.
            val addTime = System.currentTimeMillis() - DeviceHelper.getStartTime(mActivity)
            if (DeviceHelper.isAddByMatch(mActivity)) {
                EventTracker(mActivity).event("event_add_method")
                    .param("data_add_method", "2")
                    .param("data_save_type", deviceType ?: -1)
                    .param("data_save_brand", brandName ?: "")
                    .param("data_save_time", addTime).send()
            } else {
                EventTracker(mActivity).event("event_add_method")
                    .param("data_add_method", "1")
                    .param("data_save_type", deviceType ?: -1)
                    .param("data_save_brand", brandName ?: "")
                    .param("data_save_time", addTime).send()
            }

            EventTracker(mActivity).event("event_match")
                .param("data_match_status", 1).send()
            // The match state is reset after reporting, so the next add begins with the flag off.
            DeviceHelper.setMatchState(mActivity, false)

            // Read from device after its did was set, so the panel receives the stored did.
            val bundle = Bundle()
            bundle.putInt("DEVICE_TYPE", device.getDtype())
            bundle.putString("DEVICE_NAME", device.getName() ?: "")
            bundle.putInt("DEVICE_DID", device.getDid())
            ViewUtil.openControllerPanel(mActivity, bundle)
        }
        return device
    }

    /**
     * Gathers everything except the name from the view model and saves it. insertTime is whole
     * seconds of the local wall-clock time interpreted at UTC offset zero.
     */
    fun setDevice(deviceName: String) {
        Logger.debug(TAG, "setDevice")
        val deviceType = mSharedViewModel?.deviceType
        val irData = mSharedViewModel?.irData
        val brandId = mSharedViewModel?.brandId
        val spid = mSharedViewModel?.spId
        val areaId = 0
        val brandName = mSharedViewModel?.brandName
        val groupId: String? = null
        val insertTime =
            LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        mSavedDevice = saveDeviceInner(deviceName,
            deviceType,
            irData,
            brandId,
            spid,
            areaId,
            brandName,
            groupId,
            insertTime)
    }

    /**
     * Sends a rematch broadcast, frees the current device's bind partner, removes the device, key
     * and card rows for the view model's did, reports the removed card groups, disables the
     * shortcut and notifies device listeners.
     */
    fun deleteDevice() {
        val rematchIntent = Intent()
        rematchIntent.action = "rematch"
        mActivity?.sendBroadcast(rematchIntent)

        val bindDid: Int?
        bindDid = if (mCurrentDevice != null) {
            mCurrentDevice!!.getBindDid()
        } else {
            -1
        }
        Logger.info(TAG, "updateDeleteDevice" + mCurrentDevice + "、" + bindDid)
        var delDeviceAttached: Unit? = null
        if (bindDid != -1) {
            // The partner is kept, but its bind fields are reset to -1 so it no longer points at
            // the deleted device.
            val bindDevice: UserDevice? = mDeviceDao?.getDevice(bindDid!!)
            Logger.info(TAG, "updateDeleteDevice" + bindDevice)
            bindDevice?.setBindDType(-1)
            bindDevice?.setBindDid(-1)
            if (bindDevice != null) {
                mDeviceDao?.updateDevice(bindDevice)
            }
        }
        delDeviceAttached = mDeviceDao?.deleteDeviceByDid(0)
        Logger.info(TAG, "updateDeleteDevice" + delDeviceAttached + "、" + mSharedViewModel?.did)

        if (mShortcutManager == null) {
            mShortcutManager = mActivity.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        }
        if (mSharedViewModel != null) {
            val did = mSharedViewModel!!.did
            // Card groups are read before the card rows are deleted, so that notifyCardsRemoved
            // still receives them.
            val groupList = mCardDeviceDao?.getCardDevices(did)
            mDeviceDao?.deleteDeviceByDid(did)
            mRemoteKeyDao?.deleteDeviceByDid(did)
            mCardDeviceDao?.deleteDeviceByDid(did)
            CardEventSender.notifyCardsRemoved(groupList)

            try {
                Logger.debug(TAG, "ShortcutInfo delete id:$did")
                // Disables the id used when pinning; a RuntimeException from the service is
                // logged, and deletion still finishes.
                mShortcutManager?.disableShortcuts(
                    listOf(did.toString())
                )
            } catch (ex: RuntimeException) {
                Logger.error(TAG, " ex = $ex")
            }
        }
        AppConfig.getInstance().notifyDevicesChanged()
    }

    /**
     * Binds the STB whose did DeviceHelper stored to the TV tvDid. The TV previously bound to that
     * STB is unbound, the STB points to the new TV, and stbDevice (the new type 2 device passed by
     * saveDeviceInner) points back to the STB. Rows are written only if the DAO exists.
     */
    fun bindStbToTv(tvDid: Int?, tvType: Int?, stbDevice: UserDevice) {
        Logger.debug(TAG, "tvDid: $tvDid, tvType: $tvType")
        val dao = DaoFactory("device_dao").getDao()

        val stbDid = DeviceHelper.getStbDid(mActivity)
        Logger.debug(TAG, "stbDId $stbDid")

        val tempStbDevice = dao?.getDevice(stbDid)
        val oldBindDid = tempStbDevice?.getBindDid()
        var oldTvDevice: UserDevice? = null
        // A -1 bind did, meaning no previous TV, is still passed to getDevice here.
        if (oldBindDid != null) {
            oldTvDevice = dao?.getDevice(oldBindDid!!.toInt())
        }

        //解绑旧tv设备
        oldTvDevice?.setBindDid(-1)
        oldTvDevice?.setBindDType(-1)

        //切换绑定tv设备
        tempStbDevice?.setBindDid(tvDid ?: -1)
        tempStbDevice?.setBindDType(tvType ?: -1)

        //更新新数据
        if (tempStbDevice != null) {
            // Example: an STB with did 5 and type 1 plus a new TV with did 9 and type 2 ends with
            // the STB bound to 9/2 and the TV bound to 5/1.
            stbDevice.setBindDid(tempStbDevice.getDid())
            stbDevice.setBindDType(tempStbDevice.getDtype())
        } else {
            stbDevice.setBindDid(-1)
            stbDevice.setBindDType(-1)
        }

        if (dao != null) {
            //更新stb tv数据
            tempStbDevice?.let { dao?.updateDevice(it!!) }
            //更新旧的tv数据
            oldTvDevice?.let { dao?.updateDevice(it!!) }
            // stbDevice already has its did from saveDevice, so this update targets its stored
            // row.
            dao?.updateDevice(stbDevice)
        }

        // The recorded bound did is reset to -1 whether or not the DAO was available.
        DeviceHelper.setBoundDid(mActivity, -1)
    }
}
