/*
 * Backs up and restores the IR remote app's devices, remote codes, remote keys, set-top-box extras
 * and cards, plus five preference switches, through one JSON file opened via the backup plugin's
 * file descriptors. attachPlugin must run first, because it sets the lateinit plugin and the
 * rootPath that getBackupFileDescriptor joins with the file name. backupData turns each table list
 * into a JSON string and puts those strings, together with Booleans, into one outer map that
 * writeBackupData stores. restoreData re-initializes the remote SDK and reads the file back
 * through readBackupData. It then merges entries that match local rows into the existing records,
 * and inserts the remaining ones under newly assigned device ids, relinking their child rows from
 * the old did to the new one.
 */
package com.oplus.consumerIRApp.backuprestore

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oplus.backup.sdk.component.plugin.AbstractPlugin
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import meldador.dao.Dao2
import repository.DaoFactory
import repository.RemoteRepository
import app.ir.util.KkDbManager
import app.ir.util.Logger
import app.ir.util.PreferenceUtil
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

/**
 * 备份恢复插件实现类
 */
class BackupAndRestorePluginImpl {

    /**
     * Folder inside the plugin's area that holds the backup file. Only setRootPath sets it, and it
     * keeps its previous value when an empty path is passed.
     */
    @JvmField
    var rootPath: String? = null
    /**
     * Source of file descriptors. Because it is lateinit, backing up or restoring before
     * attachPlugin throws on first access.
     */
    lateinit var mAbstractPlugin: AbstractPlugin

    //备份数据
    fun backupData(context: Context) {
        // Outer map that becomes the file body. Each table goes in as an already encoded JSON
        // string, so the file nests JSON text inside JSON string values.
        val result: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
        //设备表数据
        val deviceDao: Dao2? = DaoFactory("device_dao").getDao()
        // Only this device list drives the remote, key and set-top-box parts. When it is null,
        // none of those keys are written, and restore then skips every table except the cards.
        val allDeviceData =  deviceDao?.sortAllDevice
        val cardDeviceDao: Dao2? = DaoFactory("card_device_dao").getDao()
        // Cards are backed up whether or not devices exist, but restoreData only inserts unmatched
        // cards while it is inserting devices.
        val cardListData = cardDeviceDao?.getDeviceList()
        var gson = Gson()
        if(allDeviceData != null){
            // The anonymous TypeToken subclass keeps the generic element type at runtime so Gson
            // knows how to encode the list.
            var deviceType = object : TypeToken<ArrayList<UserDevice?>?>() {}.type
            var allListData = gson.toJson(allDeviceData,deviceType)
            Logger.warn(TAG,"backupData 0 data result =$allListData")
            result.put(KEY_ALL_LIST_DATA,allListData)

            //遥控表数据
            val remoteDataList: ArrayList<RemoteData?> = arrayListOf()
            val remoteDataDao: Dao2? = DaoFactory("remote_data_dao").getDao()
            //遥控键数据
            val remoteKeyList: ArrayList<RemoteKey?> = arrayListOf()
            val remoteKeyDao: Dao2? = DaoFactory("remote_key_dao").getDao()
            //机顶盒额外信息表数据
            val stbExtraList: ArrayList<StbExtra?> = arrayListOf()
            val stbExtraDao: Dao2? = DaoFactory("stb_extra_dao").getDao()
            // Each non-null device adds exactly one RemoteData slot and one StbExtra slot, even
            // when the DAO returns null, so those lists can contain null entries. Keys for all
            // devices are flattened into one list. Every child row keeps its device's did, which
            // restore uses to relink it.
            allDeviceData.forEach { userDeviceBean ->
                if( userDeviceBean !=null){
                    val did:Int = userDeviceBean.did
                    val tempRemoteDataList = remoteDataDao?.getData(did)
                    remoteDataList.add(tempRemoteDataList)
                    val tempRemoteKeyList = remoteKeyDao?.getKey(did)
                    tempRemoteKeyList?.forEach { remoteKey ->
                        remoteKeyList.add(remoteKey)
                    }

                    val stbExtra: StbExtra? = stbExtraDao?.getExtra(did)
                    stbExtraList.add(stbExtra)
                }
            }
            val remoteDataType = object : TypeToken<ArrayList<RemoteData?>?>() {}.type
            var remoteListData = gson.toJson(remoteDataList,remoteDataType)
            result.put(KEY_REMOTE_LIST_DATA,remoteListData)

            val remoteKeyType = object : TypeToken<ArrayList<RemoteKey?>?>() {}.type
            var remoteKeyData = gson.toJson(remoteKeyList,remoteKeyType)
            result.put(KEY_REMOTE_KEY_LIST_DATA,remoteKeyData)

            val stbExtraType = object : TypeToken<ArrayList<StbExtra?>?>() {}.type
            var stbExtraData = gson.toJson(stbExtraList,stbExtraType)
            result.put(KEY_STB_EXTRA_LIST_DATA,stbExtraData)
        }
        if(cardListData != null){
            var cardType = object : TypeToken<ArrayList<CardDevice?>?>() {}.type
            var cardListResult = gson.toJson(cardListData,cardType)
            Logger.warn(TAG,"backupData 1 data result =$cardListResult")
            result.put(KEY_CARD_LIST_DATA,cardListResult)
        }
        //设置界面变量数据
        val settingShock = PreferenceUtil.getBoolean(context, "key_button_vibrate", true)
        result.put(KEY_SETTING_KEY_SHOCK,settingShock)
        val settingSound = PreferenceUtil.getBoolean(context, "key_button_sound", true)
        result.put(KEY_SETTING_KEY_SOUND,settingSound)
        // This switch is read from KkDbManager, but restore writes it back to the
        // key_button_online preference instead.
        val moreControl = KkDbManager.isOnlineButtonEnabled(context)
        result.put(KEY_MORE_CONTROL_TITLE,moreControl)
        val privacyPolicy = PreferenceUtil.getBoolean(context, "user_notice_dialog_show", false)
        result.put(KEY_PRIVACY_POLICY,privacyPolicy)
        val locationPolicy = PreferenceUtil.getBoolean(context, "key_gain_location", false)
        result.put(KEY_LOCATION_POLICY,locationPolicy)

        // Booleans come out as JSON booleans and table entries as JSON strings; restore relies on
        // exactly these two shapes.
        var resultStr = gson.toJson(result)

        Logger.warn(TAG,"backupData data result =$resultStr")
        // The whole file is replaced in one write; nothing is written incrementally.
        writeBackupData(resultStr)

    }

    //恢复数据
    fun restoreData(context: Context) {
        // The SDK is reset and reloaded before the file is read, so this happens even when the
        // backup later turns out to be empty.
        initBackupSdk(context)

        val bgData = readBackupData()
        Logger.debug(TAG, "restore data = $bgData")
        // Returning here also skips the restore flag set at the end, so an empty backup never
        // marks a restore as done.
        if(bgData == null || TextUtils.isEmpty(bgData)){
            Logger.warn(TAG,"restore data is null, return.")
            return
        }

        val gson = Gson()
        // Parsed as an untyped map: Gson yields Strings for the table entries and Booleans for the
        // switches, and the casts below depend on that. Any other value type under one of these
        // keys makes its cast throw.
        val result: Map<String, Any?> = gson.fromJson(bgData, Map::class.java) as Map<String, Any?>
        Logger.debug(TAG, "restore restoreData = $result")

        //卡片设备数据恢复
        Logger.debug(TAG, "restore KEY_CARD_LIST_DATA = ${result[KEY_CARD_LIST_DATA]}")
        val cardList = arrayListOf<CardDevice?>()
        val cardData = result[KEY_CARD_LIST_DATA]
        if(cardData != null){
            val cardDeviceDao: Dao2? = DaoFactory("card_device_dao").getDao()
            val localDeviceCardList = cardDeviceDao?.getDeviceList()

            val cardDevices = object : TypeToken<ArrayList<CardDevice?>?>() {}.type
            // Second parse: the nested JSON string is decoded back into CardDevice objects.
            val backDeviceCardList: ArrayList<CardDevice?>? = gson.fromJson<ArrayList<CardDevice?>?>(cardData as String,cardDevices)
            val removeCardDeviceList = arrayListOf<CardDevice?>()
            //本地卡片设备列表和备份的卡片设备数据现行对比
            if(localDeviceCardList != null && localDeviceCardList.size > 0){
                localDeviceCardList.forEach { item1 ->
                    Logger.debug(TAG, "restore local card item rid = ${item1?.rid} name = ${item1?.name} insertTime = ${item1?.insertTime}")
                    backDeviceCardList?.forEach { item2 ->
                        Logger.debug(TAG, "restore backItem card rid = ${item2?.rid} name = ${item2?.name}  insertTime = ${item2?.insertTime}")
                        // A backup card matches a local card only when rid, name and insertTime
                        // are all equal; each pair is checked, so the work grows with local count
                        // times backup count.
                        if(item1 != null && item2 != null && item1.rid == item2.rid && item1.name == item2.name && item1.insertTime == item2.insertTime){
                            //同步相关的字段
                            val topTime:Long = item2?.topTime ?: 0L
                            // Merged pin time example: backup 300 unpinned vs local 100 pinned
                            // gives 100, and unpinned local keeps 300. Backup 50 pinned vs local
                            // 100 keeps 50; backup 50 unpinned takes local 100.
                            item2?.topTime = if(topTime > item1.topTime)
                                if(item1.isSetTop) item1.topTime else topTime
                            else
                                if(item2?.isSetTop == true)  topTime else item1.topTime
                            // Pinned if either side was pinned; this flag is never cleared here.
                            if(item2?.isSetTop == true || item1.isSetTop)
                                item2?.isSetTop = true
                            // The local ids are copied onto the backup copy so the later update
                            // writes onto the existing local row rather than a new one.
                            item2?.cardDid = item1.cardDid
                            item2?.did = item1.did
                            item2?.bindDid = item1.bindDid
                            item2?.cardId = item1.cardId
                            removeCardDeviceList.add(item2)
                        }
                    }
                }
                // Matched cards are taken out of the backup list, so only cards with no local
                // counterpart remain as candidates for insertion.
                backDeviceCardList?.removeAll(removeCardDeviceList)
            }
            removeCardDeviceList.forEach {
                if(it != null){
                    //更新本地数据库已有列表数据
                    Logger.debug(TAG, "restore card updateCardDevice list = ${it.did}")
                    cardDeviceDao?.updateCardDevice(it)
                }
            }

            // Unmatched backup cards wait here. They are saved only when a backup device with the
            // same old did gets a new id further down.
            cardList.addAll(backDeviceCardList ?: arrayListOf())
        }

        //设备表数据
        Logger.debug(TAG, "restore KEY_ALL_LIST_DATA = ${result[KEY_ALL_LIST_DATA]}")
        val allListData = result[KEY_ALL_LIST_DATA]
        // Devices, remote codes, keys, extras and card inserts all depend on this entry being
        // present; without it, only matched cards and the switches are restored.
        if(allListData != null){
            val deviceDao: Dao2? = DaoFactory("device_dao").getDao()
            val deviceData =  deviceDao?.sortAllDevice
            val deviceDataList = arrayListOf<UserDevice?>()
            val deviceType = object : TypeToken<ArrayList<UserDevice?>?>() {}.type
            val bgDeviceData: ArrayList<UserDevice?>? = gson.fromJson<ArrayList<UserDevice?>?>(allListData as String,deviceType)
            //本地已有数据和备份的数据现行对比
            if(deviceData != null && deviceData.size > 0){
                deviceData.forEach { item1 ->
                    Logger.debug(TAG, "restore local item rid = ${item1?.rid} name = ${item1?.name} insertTime = ${item1?.insertTime}")

                    bgDeviceData?.forEach { item2 ->
                        Logger.debug(TAG, "restore backItem rid = ${item2?.rid} name = ${item2?.name}  insertTime = ${item2?.insertTime}")
                        // Same rid, name and insertTime rule as for cards. A matched device is
                        // updated in place and, once removed from the backup list, none of its
                        // backed-up children are inserted.
                        if(item1 != null && item2 != null && item1.rid == item2.rid && item1.name == item2.name && item1.insertTime == item2.insertTime){
                            //同步相关的字段
                            val topTime:Long = item2?.topTime ?: 0L
                            item2?.topTime = if(topTime > item1.topTime)
                                if(item1.isSetTop) item1.topTime else topTime
                            else
                                if(item2?.isSetTop == true)  topTime else item1.topTime
                            if(item2?.isSetTop == true || item1.isSetTop)
                                item2?.isSetTop = true
                            // Keeping the local did and bindDid makes updateDevice target the
                            // existing row.
                            item2?.did = item1.did
                            item2?.bindDid = item1.bindDid
                            deviceDataList.add(item2)
                        }
                    }
                }
                // What remains in bgDeviceData are devices that exist only in the backup; these
                // are inserted as new rows.
                bgDeviceData?.removeAll(deviceDataList)
            }
            deviceDataList.forEach {
                if(it != null){
                    //更新本地数据库已有列表数据
                    Logger.debug(TAG, "restore  updateDevice UserDevices = ${it.did}")
                    deviceDao?.updateDevice(it)
                }
            }
            // The three child lists stay empty when their key is missing, which simply leaves new
            // devices without children.
            val remoteDataList = arrayListOf<RemoteData?>()
            val remoteDataType = object : TypeToken<ArrayList<RemoteData?>?>() {}.type
            var remoteListData = result[KEY_REMOTE_LIST_DATA]
            if(remoteListData != null){
                remoteDataList.addAll(gson.fromJson<ArrayList<RemoteData?>>(remoteListData as String,remoteDataType) )
            }

            val remoteKeyList = arrayListOf<RemoteKey?>()
            val remoteKeyType = object : TypeToken<ArrayList<RemoteKey?>?>() {}.type
            var remoteKeyData = result[KEY_REMOTE_KEY_LIST_DATA]
            if(remoteKeyData != null){
                remoteKeyList.addAll(gson.fromJson<ArrayList<RemoteKey?>>(remoteKeyData as String,remoteKeyType) )
            }

            val stbExtraList = arrayListOf<StbExtra?>()
            val stbExtraType = object : TypeToken<ArrayList<StbExtra?>?>() {}.type
            var stbExtraData = result[KEY_STB_EXTRA_LIST_DATA]
            if(stbExtraData != null){
                stbExtraList.addAll(gson.fromJson<ArrayList<StbExtra?>>(stbExtraData as String,stbExtraType) )
            }

            //遥控表数据
            val remoteDataDao: Dao2? = DaoFactory("remote_data_dao").getDao()
            //遥控键数据
            val remoteKeyDao: Dao2? = DaoFactory("remote_key_dao").getDao()
            //机顶盒额外信息表数据
            val stbExtraDao: Dao2? = DaoFactory("stb_extra_dao").getDao()
            val cardDeviceDao: Dao2? = DaoFactory("card_device_dao").getDao()
            // Each remaining device is copied field by field into a fresh UserDevice without its
            // did, and the value saveDevice returns becomes newDid. A null entry or a null DAO
            // gives -1.
            bgDeviceData?.forEach { userDevice ->
                val oldDid = userDevice?.did
                val newDid: Int = if (userDevice != null) {
                    val device = UserDevice()
                    device.dtype = userDevice.dtype
                    device.rid = userDevice.rid
                    device.name = userDevice.name
                    device.brandName = userDevice.brandName
                    device.rank = userDevice.rank
                    device.brandId = userDevice.brandId
                    device.model = userDevice.model
                    device.addFrom = userDevice.addFrom
                    device.groupId = userDevice.groupId
                    device.insertTime = userDevice.insertTime
                    device.topTime = userDevice.topTime
                    device.isSetTop = userDevice.isSetTop
                    device.bindDid = userDevice.bindDid
                    device.bindDType = userDevice.bindDType
                    deviceDao?.saveDevice(device)?.toInt() ?: -1
                } else {
                    -1
                }
                // Children are relinked only when a new id was obtained. Example: a backup device
                // with did 5 saved as did 12 gets every remote entry, key, extra and card whose
                // did is 5 written again with did 12.
                if(newDid != -1 && oldDid != null){
                    Logger.debug(TAG, "restore  saveDevice UserDevices oldDid= $oldDid")
                    Logger.debug(TAG, "restore  saveDevice UserDevices newDid= $newDid")
                    Logger.debug(TAG, "restore  saveDevice UserDevices name= ${userDevice?.name}")
                    remoteDataList.forEach{
                        Logger.debug(TAG, "restore  saveDevice data did= ${it?.did}")
                        if( it != null && it.did == oldDid ){
                            val data = RemoteData()
                            data.did = newDid
                            data.rid = it.rid
                            data.fre = it.fre
                            data.type = it.type
                            data.exts = it.exts
                            data.extJSON = it.extJSON
                            // The id returned for the new remote row becomes lrid for that
                            // device's keys, or -1 if the DAO is absent.
                            val rid = remoteDataDao?.saveData(data) ?: -1L
                            Logger.debug(TAG, "restore remoteDataDao?.saveData= $rid")

                            // Keys are saved inside the loop over matching remote entries, so each
                            // key of the device is saved once for every matching RemoteData entry,
                            // each time linked to that entry's new row.
                            remoteKeyList.forEach { item ->
                                if( item != null && item.did == oldDid ){
                                    val remoteKey = RemoteKey()
                                    remoteKey.isLearn = item.isLearn
                                    remoteKey.did = newDid
                                    remoteKey.lrid = rid.toInt()
                                    remoteKey.rid = item.rid
                                    remoteKey.fre = item.fre
                                    remoteKey.type = item.type
                                    remoteKey.fid = item.fid
                                    remoteKey.fkey = item.fkey
                                    remoteKey.fname = item.fname
                                    remoteKey.format = item.format
                                    remoteKey.scode = item.scode
                                    remoteKey.dcode = item.dcode
                                    remoteKey.pulse = item.pulse
                                    remoteKey.exts = item.exts
                                    remoteKeyDao?.saveKey(remoteKey)
                                    Logger.debug(TAG, "restore remoteKeyDao?.saveKey end")
                                }
                            }
                        }
                    }
                    stbExtraList.forEach { item ->
                        if(item != null && item.did == oldDid){
                            val extra = StbExtra()
                            extra.did = newDid
                            extra.areaid = item.areaid
                            extra.spid = item.spid
                            extra.lineupid = item.lineupid
                            extra.bindTvDid = item.bindTvDid
                            extra.isEdited = item.isEdited
                            stbExtraDao?.saveStbExtra(extra)
                            Logger.debug(TAG, "stbExtraDao?.saveStbExtra end")
                        }
                    }
                    // A card is inserted only alongside its device; both did and bindDid are set
                    // to the new device id rather than to the backed-up bindDid.
                    cardList.forEach { v ->
                        if(v != null && v.did == oldDid){
                            Logger.debug(TAG, "restore card saveDevice UserDevices = ${userDevice?.did}")
                            val device = CardDevice()
                            device.did = newDid
                            device.dtype = v.dtype
                            device.rid = v.rid
                            device.name = v.name
                            device.brandName = v.brandName
                            device.rank = v.rank
                            device.brandId = v.brandId
                            device.model = v.model
                            device.addFrom = v.addFrom
                            device.groupId = v.groupId
                            device.insertTime = v.insertTime
                            device.topTime = v.topTime
                            device.isSetTop = v.isSetTop
                            device.bindDid = newDid
                            device.bindDType = v.bindDType
                            device.cardId = v.cardId
                            device.quickCardId = v.quickCardId
                            cardDeviceDao?.saveCardDevice(device)
                            Logger.debug(TAG, "cardDao?.saveCardDevice end")
                        }
                    }
                }
            }
        }

        //恢复其他数据
        Logger.debug(TAG, "restore KEY_SETTING_KEY_SHOCK = ${result[KEY_SETTING_KEY_SHOCK]}")
        // Each switch is written only when present, and the cast assumes Gson decoded it as a
        // Boolean.
        val settingShock = result[KEY_SETTING_KEY_SHOCK]
        if(settingShock != null)
            PreferenceUtil.putBoolean(context, "key_button_vibrate",settingShock as Boolean)

        Logger.debug(TAG, "restore KEY_SETTING_KEY_SOUND = ${result[KEY_SETTING_KEY_SOUND]}")
        val settingSound = result[KEY_SETTING_KEY_SOUND]
        if(settingSound != null)
            PreferenceUtil.putBoolean(context, "key_button_sound",settingSound as Boolean)

        Logger.debug(TAG, "restore KEY_MORE_CONTROL_TITLE = ${result[KEY_MORE_CONTROL_TITLE]}")
        val moreControl = result[KEY_MORE_CONTROL_TITLE]
        if(moreControl != null)
            PreferenceUtil.putBoolean(context, "key_button_online",moreControl as Boolean)

        Logger.debug(TAG, "restore KEY_PRIVACY_POLICY = ${result[KEY_PRIVACY_POLICY]}")
        val privacyPolicy = result[KEY_PRIVACY_POLICY]
        if(privacyPolicy != null)
            PreferenceUtil.putBoolean(context, "user_notice_dialog_show",privacyPolicy as Boolean)

        Logger.debug(TAG, "restore KEY_LOCATION_POLICY = ${result[KEY_LOCATION_POLICY]}")
        val locationPolicy = result[KEY_LOCATION_POLICY]
        if(locationPolicy != null)
            PreferenceUtil.putBoolean(context, "key_gain_location",locationPolicy as Boolean)

        //恢复备份数据标志位
        PreferenceUtil.putBoolean(context, "key_backup_sdk_restore",true)
        // Reached only after a non-empty backup has been processed, so the restore flag just
        // written marks a completed pass.
        Logger.debug(TAG, "restore end")
    }

    //读取备份数据文件内容
    fun readBackupData(): String? {
        // Both streams are nullable so the finally block can close whichever were opened.
        var ins: FileInputStream? = null
        var baos: ByteArrayOutputStream? = null
        try {
            val fd: FileDescriptor? = getBackupFileDescriptor(BACKUP_FILE_NAME)
            if (fd != null) {
                ins = FileInputStream(fd)
                baos = ByteArrayOutputStream()
                // Reads in 8 KB chunks until read returns -1 at end of file, collecting everything
                // in memory.
                val buffer = ByteArray(8 * 1024)
                var length: Int
                while (ins.read(buffer, 0, buffer.size).also { length = it } != -1) {
                    baos.write(buffer, 0, length)
                }
                // Decoded as UTF-8, matching the encoding writeBackupData uses; the finally block
                // still closes both streams after this return.
                return baos.toString(StandardCharsets.UTF_8.toString())
            } else {
                Logger.warn(TAG, "getBackupContent. fd is null!")
            }
        } catch (e: IOException) {
            Logger.error(TAG, "getContentData failed : $e")
        } finally {
            closeQuietly(baos)
            closeQuietly(ins)
        }
        // Null means either no descriptor or a failed read; restoreData treats both like an empty
        // backup.
        return null
    }

    /**
     * Must be called before backupData, restoreData or any file access, since it supplies the
     * plugin those methods use.
     */
    fun attachPlugin(plugin: AbstractPlugin, rootPath: String?) {
        this.mAbstractPlugin = plugin
        setRootPath(rootPath)
    }

    /**
     * Appends the app's settings folder to the given base path; an empty base is only logged and
     * leaves rootPath unchanged.
     */
    fun setRootPath(rootPath: String?) {
        if (TextUtils.isEmpty(rootPath)) {
            Logger.warn(TAG, "backup and restore rootPath is empty !!!")
            return
        }
        // For example, base "b" with "/" as the separator becomes
        // "b/Setting/ConsumerIRManager/root".
        var settingDeepThinkerRootPath =
            (rootPath + File.separator + settingDirName + File.separator + "root")
        this.rootPath = settingDeepThinkerRootPath
        Logger.info(TAG, "mDeepThinkerBackupRootPath  = $settingDeepThinkerRootPath")
    }

    //写入备份数据文件
    fun writeBackupData(data: String) {
        var os: FileOutputStream? = null
        try {
            val fd: FileDescriptor? = getBackupFileDescriptor(BACKUP_FILE_NAME)
            // Encoded as UTF-8 so readBackupData can decode it symmetrically.
            val bytes: ByteArray = data.toByteArray(StandardCharsets.UTF_8)
            os = FileOutputStream(fd)
            os.write(bytes)
            os.flush()
            // Forces the bytes down to storage through the descriptor before the stream is closed.
            os.fd.sync()
            Logger.info(TAG, "saveBackupData2File success.")
        } catch (e: IOException) {
            Logger.error(TAG, "saveBackupData2File e = $e")
        } finally {
            closeQuietly(os)
        }
    }

    /**
     * Full path is rootPath, a separator, then the file name; the plugin turns that path into a
     * descriptor.
     */
    fun getBackupFileDescriptor(filename: String): FileDescriptor {
        return mAbstractPlugin.getFileDescriptor(rootPath + File.separator + filename)
    }

    /**
     * Errors while closing are logged, not thrown, so cleanup in finally blocks cannot replace the
     * method's own result.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Logger.error(TAG, "closeSilently failed : $e")
        }
    }

    //初始化备份恢复
    fun initBackupSdk(context: Context) {
        // A new repository is built for each call; restore state is set before the SDK is
        // initialized and reloaded.
        val kukongBridge = ForwardingAbility(KuKongAbility())
        val remoteRepository = RemoteRepository(kukongBridge)
        remoteRepository.setRestoreState(true)
        initSdk(context)
        remoteRepository.reload(16)
    }

    //重置sdk
    fun initSdk(context: Context?): Boolean {
        Logger.info(TAG, "initSdk when restore data")
        // The application key travels in this Bundle to initialize; with no context, false is
        // returned and nothing is initialized.
        val b = Bundle()
        b.putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY")
        return if (context != null) {
            val kukongBridge = ForwardingAbility(KuKongAbility())
            val remoteRepository = RemoteRepository(kukongBridge)
            remoteRepository.initialize(
                context,
                b
            )
        } else false
    }

    companion object {
        /**
         * Shared with setRootPath, which places it between the base path and "root".
         */
        @JvmField
        val settingDirName = "Setting" + File.separator + "ConsumerIRManager"
        private const val TAG ="BackupAndRestorePluginImpl"

        //备份文件名
        private const val BACKUP_FILE_NAME = "backup.xml"
        //备份key集合
        const val KEY_CARD_LIST_DATA = "card_list_data"
        const val KEY_ALL_LIST_DATA = "all_list_data"            //设备表所有数据
        const val KEY_REMOTE_LIST_DATA = "remote_list_data"      //遥控表数据
        const val KEY_REMOTE_KEY_LIST_DATA = "remote_key_list_data"      //遥控键数据
        const val KEY_STB_EXTRA_LIST_DATA = "stb_extra_list_data"       //机顶盒额外信息表数据
        const val KEY_SETTING_KEY_SHOCK = "setting_key_shock"       //应用内全局震动开关
        const val KEY_SETTING_KEY_SOUND = "setting_key_sound"       //应用内全局声音开关
        const val KEY_MORE_CONTROL_TITLE = "setting_more_control_title"       //在线库按钮开关
        const val KEY_PRIVACY_POLICY = "privacy_policy"      //用户协议及隐私弹窗状态
        const val KEY_LOCATION_POLICY = "location_policy"   //获取位置状态
    }
}
