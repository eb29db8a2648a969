/*
 * Turns an NFC message of the form remoteId/deviceType/deviceName into a saved remote controller.
 * saveNfcController parses the message and starts a download through RemoteRepository. The
 * callback checks the online setting and the network, then passes the first downloaded IrData to
 * saveDevice. saveDevice writes the device, its remote data, its keys and, for type 1, an STB
 * extra row through DaoFactory, and each later row carries the id returned by the earlier save.
 * Once remote data is stored, it notifies listeners, records an event, opens the controller panel
 * and finishes the activity; download errors and bad ids show the view's abnormal text.
 */
package presenter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.seldeno.app.data.IrData
import com.seldeno.app.data.IrDataList
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.SharedViewModel
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.StbExtra
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

import config.AppConfig

import java.time.LocalDateTime
import java.time.ZoneOffset

import repository.DaoFactory
import repository.RemoteRepository

import statistics.EventTracker

import contract.NfcReceiveView

import app.ir.util.KkDbManager
import app.ir.util.Logger
import app.ir.util.NetworkChecker
import app.ir.util.PreferenceUtil

class NfcReceivePresenter(
    view: NfcReceiveView,
    private val activity: FragmentActivity
) {
    private val view: NfcReceiveView? = view
    /**
     * The base context is used for the success toast, while the other toasts and the dialogs use
     * the activity itself.
     */
    private val context: Context = activity.baseContext
    private val sharedViewModel: SharedViewModel =
        ViewModelProvider(activity)[SharedViewModel::class.java]

    private val remoteRepository: RemoteRepository = RemoteRepository(ForwardingAbility(KuKongAbility()))
    /**
     * Holds the most recently downloaded list; only its first entry is turned into a device.
     */
    private var irDataList: MutableList<IrData?>? = null

    fun saveNfcController(message: String) {
        if (TextUtils.isEmpty(message)) {
            onDownloadFailed()
            return
        }

        // expected format: remoteId/deviceType/deviceName
        val valueArray = message.split("/")
        // A message that does not split into exactly three parts, such as "12/1", is dropped
        // without telling the view.
        if (valueArray.size != 3) {
            return
        }
        // A non-numeric id or type is shown to the view as a failure, so "abc/1/TV" fails before
        // any download starts.
        val remoteId = valueArray[0].toIntOrNull()
        val deviceType = valueArray[1].toIntOrNull()
        if (remoteId == null || deviceType == null) {
            onDownloadFailed()
            return
        }
        val deviceName = valueArray[2]
        Logger.debug("NfcReceivePresenter", "saveNfcController, remoteId = $remoteId, type = $deviceType, name = $deviceName")
        downloadIrData(remoteId, deviceType, deviceName)
    }

    /**
     * Sends DEVICE_TYPE as an int and REMOTE_ID as a string in a Bundle. Only onError, onSuccess
     * and onFailure of the bridge callback act on the result.
     */
    private fun downloadIrData(
        remoteId: Int,
        finalDeviceType: Int,
        deviceName: String
    ) {
        val matchListenerBridge = MatchListenerBridge(object : ApiCallback<Any> {
            override fun onError() {
                Logger.error("NfcReceivePresenter", "onError")
                onDownloadFailed()
            }

            public override fun onSuccess(msg: String, result: Any?) {
                // A null result ends the callback quietly, without showing the failure text.
                val irDataListTmp = result as IrDataList?
                if (irDataListTmp == null) {
                    return
                }

                // With online data switched off, the user is asked to enable it, and this download
                // result is discarded.
                if (!KkDbManager.isOnlineButtonEnabled(getActivity())) {
                    showOnlineDialog()
                    return
                }
                if (!NetworkChecker.isNetworkConnected(getActivity()) || !NetworkChecker
                        .hasInternetCapability(getActivity())
                ) {
                    Toast.makeText(getActivity(), R.string.no_network_retry, Toast.LENGTH_SHORT).show()
                    return
                }

                if (!NetworkChecker.isNetworkConnected(getActivity()) || !NetworkChecker
                        .hasInternetCapability(getActivity())
                ) {
                    return
                }

                if (irDataListTmp.irDataList.isNullOrEmpty()) {
                    onDownloadFailed()
                    return
                }
                // Runs only after both checks pass and the list is known to be non-empty.
                Toast.makeText(getContext(), R.string.controller_add_success, Toast.LENGTH_SHORT).show()
                Logger.info("NfcReceivePresenter", "DownLoad onSuccess, msg: $msg")
                // An empty or null list is reported as a failure above, so irDataList!!.get(0)
                // has an entry here.
                irDataList = irDataListTmp.irDataList
                // Brand, city, area and both text values are null on this path, and the insert
                // time is the current UTC epoch second.
                saveDevice(
                    deviceName, finalDeviceType, irDataList!!.get(0), null, null, null, null,
                    null, LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                )
            }

            public override fun onFailure(code: Int, msg: String) {
                Logger.error("NfcReceivePresenter", "DownLoad FAIL：code = $code, msg= $msg")
                onDownloadFailed()
            }

            override fun onNotMatchIR() {
            }

            override fun onMatchedIR(remoteId: String) {
            }
        })
        val bundle = Bundle()
        bundle.putInt("DEVICE_TYPE", finalDeviceType)
        bundle.putString("REMOTE_ID", remoteId.toString())
        remoteRepository.downloadRemote(bundle, matchListenerBridge)
    }

    fun onDownloadFailed() {
        view?.showAbnormalText()
    }

    /**
     * Builds a UserDevice from the arguments and saves it first, because its returned id becomes
     * did on the remote data, the keys and the STB extra. If no id comes back, no remote data is
     * built and the panel is never opened.
     */
    private fun saveDevice(
        deviceName: String?,
        devType: Int?,
        irData: IrData?,
        brandId: Int?,
        cityId: Int?,
        areaId: Int?,
        charVal1: String?,
        charVal2: String?,
        time: Long
    ): UserDevice {
        Logger.info("NfcReceivePresenter", "saveDeviceInner")
        val device = UserDevice()
        if (brandId != null) {
            device.setBrandId(brandId)
        }
        device.setBrandName(charVal1)
        if (devType != null) {
            device.setDtype(devType)
        }
        device.setAddFrom(0)
        device.setRank(0)
        // takeIf returns this presenter only when deviceName differs from "", so an empty name
        // falls back to the shared view model's name.
        if (takeIf { deviceName != "" } != null) {
            device.setName(deviceName)
        } else {
            device.setName(sharedViewModel!!.deviceName)
        }
        if (irData != null) {
            Logger.info("NfcReceivePresenter", "irData != null")
            device.setRid(irData.rid)
        } else {
            Logger.info("NfcReceivePresenter", "irData == null")
            // With no IrData, the rid comes from the shared view model's remoteId string, which
            // must hold an integer.
            device.setRid(sharedViewModel!!.remoteId!!.toInt())
        }
        device.setGroupId(charVal2)
        device.setInsertTime(time)
        var deviceId = DaoFactory("device_dao").getDao()?.saveDevice(device)
        deviceId?.let { device.setDid(it.toInt()) }
        // Chooses the remote data source. With both an id and irData, that irData is converted.
        // With an id but no irData, the shared view model's irData is used if it is set. Without
        // an id, the result is null.
        val irData2RemoteDataPair = if (deviceId == null || irData == null) {
            if (deviceId != null) {
                Logger.info("NfcReceivePresenter", "22")
                val data = sharedViewModel!!.irData?.let { irDataToRemoteData(deviceId.toInt(), it) }
                data
            } else {
                null
            }
        } else {
            Logger.info("NfcReceivePresenter", "21")
            irDataToRemoteData(deviceId.toInt(), irData)
        }
        val remoteData = irData2RemoteDataPair?.first
        if (remoteData != null) {
            // The id returned here links every key to its remote data through lrid; if it is null,
            // the keys are saved without lrid.
            val remoteDataId =
                DaoFactory("remote_data_dao").getDao()?.saveData(remoteData)
            val remoteKeys = irData2RemoteDataPair?.second
            remoteKeys?.let {
                for (key in it) {
                    if (remoteDataId != null) {
                        key.setLrid(remoteDataId.toInt())
                    }
                    DaoFactory("remote_key_dao").getDao()?.saveKey(key)
                }
            }
            if (devType != null) {
                // Type 1 is logged as an STB, and it alone gets an StbExtra row. cityId is stored
                // as spid.
                if (devType == 1) {
                    Logger.info("NfcReceivePresenter", "dtype == Device.STB")
                    val stbExtra = StbExtra()
                    if (deviceId != null) {
                        stbExtra.setDid(deviceId.toInt())
                    }
                    if (areaId != null) {
                        stbExtra.setAreaid(areaId)
                    }
                    if (cityId != null) {
                        stbExtra.setSpid(cityId)
                    }
                    DaoFactory("stb_extra_dao").getDao()
                        ?.saveStbExtra(stbExtra)
                    device.setStbExtra(stbExtra)
                }
            }

            // The keys and remote data are attached only to the returned object, after their own
            // rows were saved.
            device.setKeys(remoteKeys)
            device.setRemoteData(remoteData)

            AppConfig.getInstance().notifyDevicesChanged()
            // The event records devType, or -1 when it is null, and charVal1 as the brand, or an
            // empty string when it is null.
            EventTracker(activity).event("event_add_method").param("data_add_method", "4")
                .param("data_save_type", devType ?: -1)
                .param("data_save_brand", if (charVal1 == null) "" else charVal1).send()
            // The panel is opened with the saved type, name and did, then the NFC screen is
            // closed.
            val extras = Bundle()
            extras.putInt("DEVICE_TYPE", device.getDtype())
            extras.putString("DEVICE_NAME", device.getName() ?: "")
            extras.putInt("DEVICE_DID", device.getDid())
            ViewUtil.openControllerPanel(activity, extras)
            view?.finishActivity()
        }
        return device
    }

    /**
     * Copies rid, frequency, type and extension fields into a RemoteData. It converts each key
     * with the same did, rid and frequency, and with the type as an Int, keeping the keys' order.
     */
    private fun irDataToRemoteData(
        did: Int,
        irData: IrData
    ): Pair<RemoteData, MutableList<RemoteKey>> {
        Logger.info("NfcReceivePresenter", "irData2RemoteData")
        val remoteKeys: MutableList<RemoteKey> = ArrayList()
        val remoteData = RemoteData()
        remoteData.setDid(did)
        remoteData.setRid(irData.rid)
        remoteData.setFre(irData.fre)
        remoteData.setType(irData.type)
        remoteData.setExtJSON(irData.extJSON)
        remoteData.setExts(irData.exts)

        for (i in irData.keys.indices) {
            val key = irData.keys[i]
            val remoteKey = irKeyToRemoteKey(did, irData.rid, irData.fre, irData.type.toInt(), key)
            remoteKeys.add(remoteKey)
        }
        return Pair(remoteData, remoteKeys)
    }

    private fun irKeyToRemoteKey(
        did: Int,
        rid: Int,
        fre: Int,
        type: Int,
        irKey: IrData.IrKey
    ): RemoteKey {
        Logger.info("NfcReceivePresenter", "irKeyToRemoteKey")
        val remoteKey = RemoteKey()
        remoteKey.setDid(did)
        // Keys made from downloaded data are marked with isLearn 0.
        remoteKey.setIsLearn(0)
        remoteKey.setRid(rid)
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

    private fun getContext() : Context {
        return context
    }

    fun getActivity() : FragmentActivity {
        return activity
    }

    private fun showOnlineDialog() {
        val builder = COUIAlertDialogBuilder(activity)
        builder.setTitle(R.string.open_set_online)
        builder.setMessage(R.string.need_online_data)
        // Confirming stores key_button_online as true and switches a new repository instance out
        // of offline mode. It then records an online-model event with value "1".
        builder.setPositiveButton(R.string.open) { dialog: DialogInterface?, which: Int ->
            PreferenceUtil.putBoolean(
                getActivity(),
                "key_button_online", true
            )
            val remoteRepository = RemoteRepository(ForwardingAbility(KuKongAbility()))
            remoteRepository.setOfflineMode(false)
            EventTracker(getActivity())
                .event("event_online_model") // tag
                .param("data_online_model", "1") // eventkey eventvalue
                .send()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }
}
