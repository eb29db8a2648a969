package presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ir.util.Logger
import app.ir.util.StringHolder
import contract.CaptureView
import com.seldeno.app.data.IrData
import com.seldeno.app.data.IrDataList
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import java.time.LocalDateTime
import java.time.ZoneOffset
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge
import config.AppConfig
import org.greenrobot.eventbus.EventBus
import statistics.EventTracker
import repository.DaoFactory
import repository.RemoteRepository

class CapturePresenter {

    private val hostActivity: FragmentActivity
    private var viewModel: SharedViewModel?
    private var repository: RemoteRepository? = null
    private var selectedType: Int? = 0
    private var daoProvider: DaoFactory? = DaoFactory("device_dao")
    private var view: CaptureView?
    private var activity: Activity?
    private var appContext: Context
    private var irDataList: List<IrData>? = null

    constructor(view: CaptureView, activity: Activity, requireActivity: FragmentActivity) {
        this.hostActivity = requireActivity
        this.view = view
        this.activity = activity
        this.appContext = activity.applicationContext
        viewModel = ViewModelProvider(requireActivity).get(SharedViewModel::class.java)
        repository = RemoteRepository(ForwardingAbility(KuKongAbility()))
        daoProvider?.getDao()?.getAllDevice()
    }

    /**
     * Starts an asynchronous download of the remote's IR codes; only a non-empty result is saved,
     * while an empty list or a null result object leaves the screen as it is with no callback to
     * the view.
     */
    fun downloadRemoteCode(id: Int, type: Int, name: String) {
        val matchListenerBridge = MatchListenerBridge(object : ApiCallback<Any> {
            override fun onSuccess(result: String, resultObj: Any?) {
                // The download path is expected to deliver an IrDataList; any other result type
                // makes this cast throw.
                val irDataList: IrDataList? = resultObj as IrDataList?
                onDownloadSuccess(result, irDataList)
            }

            fun onDownloadSuccess(result: String, irDataList: IrDataList?) {
                if (irDataList != null) {
                    Logger.debug("CapturePresenter", "DownLoad onSuccess, msg: $result" + " irDataList: ${irDataList.irDataList.size}")
                    if (irDataList.getIrDataList().isNotEmpty()) {
                        Toast.makeText(appContext, R.string.controller_add_success, Toast.LENGTH_SHORT).show()
                        // Only the first IrData of the list is stored as the device's remote,
                        // though the whole list is kept here.
                        setIrDataList(irDataList.getIrDataList())
                        saveDeviceRecord(
                            name,
                            type,
                            irDataList.getIrDataList()[0],
                            null,
                            null,
                            null,
                            null,
                            null,
                            LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                        )
                        // Broadcasts a request for listening screens to close once the device is
                        // saved.
                        EventBus.getDefault().post(StringHolder.create("finish_activity"))
                        view?.showDownloadSuccess()
                    }

                }
            }

            override fun onDownloadFail(code: Int, msg: String) {
                view?.showDownloadFailed()
                Logger.debug("CapturePresenter", "DownLoad FAIL：code = $code, msg= $msg")
            }

            // The matching callbacks do nothing here because this bridge is only used for a
            // download.

            override fun onError() {}

            override fun onMatchedIR(remoteId: String) {}

            override fun onNotMatchIR() {}
        })
        val bundle = Bundle()
        bundle.putInt("DEVICE_TYPE", type)
        // The remote id is passed as a string even though the caller gives an Int.
        bundle.putString("REMOTE_ID", id.toString())
        repository?.downloadRemote(bundle, matchListenerBridge)
    }

    private fun setIrDataList(list: List<IrData>) {
        irDataList = list
    }


    private fun irDataToRemoteData(
        did: Int,
        irData: IrData
    ): Pair<RemoteData, List<RemoteKey>> {
        Logger.debug("CapturePresenter", "irData2RemoteData")
        val remoteKeyList = ArrayList<RemoteKey>()
        val remoteData = RemoteData()
        remoteData.setDid(did)
        remoteData.setRid(irData.rid)
        remoteData.setFre(irData.fre)
        remoteData.setType(irData.type)
        remoteData.setExtJSON(irData.extJSON)
        remoteData.setExts(irData.exts)

        for (i in irData.keys.indices) {
            val irKey = irData.keys[i]
            // Each key copies the parent's rid, fre and type so it can be stored on its own rows.
            val remoteKey = irKeyToRemoteKey(did, irData.rid, irData.fre, irData.type.toInt(), irKey)
            remoteKeyList.add(remoteKey)
        }
        return Pair(remoteData, remoteKeyList)
    }

    private fun irKeyToRemoteKey(did: Int, irData: Int, fre: Int, type: Int, irKey: IrData.IrKey): RemoteKey {
        Logger.debug("CapturePresenter", "irKeyToRemoteKey")
        val remoteKey = RemoteKey()
        remoteKey.setDid(did)
        remoteKey.setIsLearn(0)
        remoteKey.setRid(irData)
        remoteKey.setFre(fre)
        remoteKey.setType(type)
        remoteKey.setFid(irKey.fid)
        remoteKey.setFkey(irKey.fkey)
        remoteKey.setFname(irKey.fname)
        remoteKey.setFormat(irKey.format)
        remoteKey.setDcode(irKey.dcode)
        remoteKey.setScode(irKey.scode)
        remoteKey.setPulse(irKey.pulse)
        remoteKey.setExts(irKey.exts)
        return remoteKey
    }

    /**
     * Saves the device first, then its RemoteData, then each key linked to the saved data row,
     * then the STB extra; the device id from the first save links all the later rows.
     */
    private fun saveDeviceRecord(
        name: String?,
        dtype: Int?,
        irData: IrData?,
        brandId: Int?,
        spId: Int?,
        areaId: Int?,
        brandName: String?,
        groupId: String?,
        insertTime: Long
    ): UserDevice? {
        Logger.debug("CapturePresenter", "saveDeviceInner")
        var remoteData: RemoteData?
        var did: Long?
        var ret: UserDevice?
        var bindRid: Int?

        ret = UserDevice()
        if (brandId != null){
            ret.setBrandId(brandId)
        }
        ret.setBrandName(brandName)
        if (dtype != null){
            ret.setDtype(dtype)
        }
        ret.setAddFrom(0)
        ret.setRank(0)
        // An empty name falls back to the name held in the shared view model; a null name is not
        // empty, so it is stored as null.
        if (name != "") {
            ret.setName(name)
        } else {
            ret.setName(viewModel?.deviceName)
        }
        //以保存的设备irData为空则为默认的rid，否则为新设备的rid
        if (irData != null) {
            Logger.debug("CapturePresenter", "irData != null")
            bindRid = irData.rid
            ret.setRid(bindRid)
        } else {
            Logger.debug("CapturePresenter", "irData == null")
            // Without irData this needs a remote id in the view model that parses as an Int, or it
            // throws.
            ret.setRid(viewModel?.remoteId?.toInt()!!)
        }

        //设置conbo设备组的id
        ret.setGroupId(groupId)
        //设置设备保存时间
        ret.setInsertTime(insertTime)
        //保存设备
        did = DaoFactory("device_dao").getDao()?.saveDevice(ret)
        if (did != null) {
            ret.setDid(did.toInt())
        }
        //根据irData生成remoteData和remoteKey list
        val pair = if (did != null && irData != null) {
            Logger.debug("CapturePresenter", "21")
            irDataToRemoteData(did.toInt(), irData)
        } else if (did != null) { //irData为空，按照默认的取
            Logger.debug("CapturePresenter", "22")
            viewModel?.irData?.let { irDataToRemoteData(did.toInt(), it) }
        } else {
            null
        }

        remoteData = pair?.first
        // Stats reporting, panel opening and finishing the activity only happen when RemoteData
        // was built.
        if (remoteData != null) {
            val remoteDataId = DaoFactory("remote_data_dao").getDao()?.saveData(remoteData)

            pair?.second.let {
                it?.forEach { key ->
                    run {
                        if (remoteDataId != null) {
                            // Keys are tied to the saved RemoteData row; if that save gives no id,
                            // keys are stored unlinked.
                            key.setLrid(remoteDataId.toInt())
                        }
                        DaoFactory("remote_key_dao").getDao()?.saveKey(key)
                    }
                }
            }

            if (dtype != null){
                // Type 1 is the set-top box, the only type that gets an extra row for area and
                // provider.
                if (dtype == 1) {
                    Logger.debug("CapturePresenter", "dtype == Device.STB")
                    //保存STB的extra
                    val extra = StbExtra()
                    if (did != null) {
                        extra.setDid(did.toInt())
                    }
                    if (areaId != null) {
                        extra.setAreaid(areaId)
                    }
                    if (spId != null) {
                        extra.setSpid(spId)
                    }
                    DaoFactory("stb_extra_dao").getDao()?.saveStbExtra(extra)
                    ret.setStbExtra(extra)
                }
            }

            ret.setKeys(pair?.second)
            ret.setRemoteData(remoteData)

            AppConfig.getInstance().notifyDevicesChanged()

            EventTracker(hostActivity).event("event_add_method")
                .param("data_add_method", "3")
                .param("data_save_type", dtype?:-1)
                .param("data_save_brand", brandName?:"")
                .send()
            val bundle = Bundle()
            bundle.putInt("DEVICE_TYPE", ret.getDtype())
            bundle.putString("DEVICE_NAME", ret.getName()?: "")
            // The panel is opened with the id from the save, so it must follow the device save.
            bundle.putInt("DEVICE_DID", ret.getDid())
            ViewUtil.openControllerPanel(hostActivity, bundle)
            activity?.finish()
        }

        return ret
    }

    companion object
}
