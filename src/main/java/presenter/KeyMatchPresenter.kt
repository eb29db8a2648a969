/*
 * Drives a step-by-step infrared remote matching flow. startMatching reads the device type and
 * remote id from the activity-scoped SharedViewModel and asks RemoteRepository to download
 * candidate IR data groups. A successful download resets the group and key cursors and builds the
 * test keys for the current group, which the view then shows one at a time. sendCurrentKey
 * transmits the current key, either as a downloaded pulse or, for type 5, through the controller's
 * air-conditioner state. nextKey and nextDataGroup move the shared cursors, ending in a stored
 * match or a failure. startMatching must run first, because it sets deviceType and deviceName.
 */
package presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge
import com.seldeno.app.data.IrData
import com.seldeno.app.data.IrDataList
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.navigation.SharedViewModel
import repository.DaoFactory
import repository.RemoteRepository
import ui.KeyMatchView
import app.ir.util.ClickReplyHelper
import app.ir.util.DeviceIcons
import app.ir.util.Logger
import util.DeviceHelper
import util.IrThreadHelper
import app.ir.util.TestKeys

class KeyMatchPresenter(view: KeyMatchView, activity: Activity, requireActivity: FragmentActivity) {
    private var deviceName: String? = null
    /**
     * Starts at 0 but is replaced in startMatching by the view model value, which may be null; 5
     * selects the air-conditioner path everywhere below.
     */
    private var deviceType: Int? = 0
    private var deviceRepository: DaoFactory? = null

    private var remoteId: String? = null

    private var sharedViewModel: SharedViewModel? = null
    private var remoteController: RemoteRepository? = null

    /**
     * Candidate groups from the download; dataIndex picks the group and keyIndex picks a key
     * inside groupKeys, and both are reset to 0 after each successful download.
     */
    private var irDataList: List<IrData>? = null
    private var currentData: IrData? = null
    private var dataIndex = 0
    private var keyIndex = 0
    /**
     * Rebuilt for each group in matchCurrentGroup, so it only ever holds keys of currentData.
     */
    private var groupKeys: ArrayList<IrData.IrKey> = ArrayList()
    private var matchFlag: Boolean? = false
    private var view: KeyMatchView? = null
    var activity: Activity? = null
        private set

    init {
        this.view = view
        this.activity = activity

        // The provider is keyed on the activity, so other fragments of that activity get the same
        // SharedViewModel instance and its deviceType, remoteIds and irData.
        sharedViewModel = ViewModelProvider(requireActivity).get(SharedViewModel::class.java)
        remoteController = RemoteRepository(
            ForwardingAbility(
                KuKongAbility()
            )
        )
        deviceRepository = DaoFactory("device_dao")
        val deviceDao = deviceRepository?.getDao()
        deviceDao?.allDevice
    }

    // 取当前组中的测试按键
    private fun matchCurrentGroup() {
        // Callers keep dataIndex in range: the download path sets it to 0 only after a non-empty
        // check, and nextDataGroup stops at the last group.
        keyIndex = 0
        currentData = irDataList?.get(dataIndex)
        Logger.i(TAG, "test device id: ${currentData?.rid.toString()}")
        groupKeys.clear()
        val keyList = deviceType?.let { TestKeys.buildTestKeyList(it, matchFlag) }
        // 空调直接发送配置信令
        if (deviceType == 5) {
            sendKeysToRemote()
            for (i in keyList!!.indices) {
                val key = IrData.IrKey()
                key.fkey = keyList[i].getKey()
                groupKeys.add(key)
            }
        } else {
            val keys = currentData?.keys
            if (keys != null && keys.size > 0) {
                // Output follows the test-key order, not the downloaded order: test keys [power,
                // mode] against group keys [mode, power, vol] give groupKeys [power, mode], and
                // test keys missing from the group are skipped.
                for (i in keyList!!.indices) {
                    for (k in keys.indices) {
                        if (keyList[i].getKey() == keys[k].fkey) {
                            val key = IrData.IrKey()
                            key.fkey = keys[k].fkey
                            key.pulse = keys[k].pulse
                            groupKeys.add(key)
                        }
                    }
                }
            }
        }
        Logger.i(TAG, "group key size: ${groupKeys.size}")
        // With no matched keys nothing is shown, and nextKey and sendCurrentKey return early on
        // the empty list.
        if (groupKeys.size > 0) {
            view?.showKey(
                deviceName,
                deviceType,
                groupKeys[keyIndex].fkey,
                keyIndex,
                groupKeys.size,
                dataIndex + 1
            )
        }
    }

    fun onKeyPressed(keyName: String) {
        // Power state is read once before any change, so the toggle below only happens when the
        // unit was off at the start of this press.
        val isPowerOff = isPowerOff()
        if (keyName == "mode") {
            Logger.d(TAG, "changeACTargetModel")
            // Mode and temperature changes are sent with the unit powered on: if the controller
            // reports state 0 (off), power is toggled on first, and then the change is applied.
            if (isPowerOff) {
                remoteController?.togglePower()
            }
            remoteController?.changeTargetModel(0)
        } else if (keyName == "power") {
            // 开关机
            Logger.d(TAG, "changePowerState")
            remoteController?.togglePower()
        } else if (keyName == "temperature_up") {
            Logger.d(TAG, "increaseTemp")
            if (isPowerOff) {
                remoteController?.togglePower()
            }
            remoteController?.increaseTemp()
        }
        // The pulse is read after the toggle and the change, so it encodes the resulting state; an
        // unrecognised key name still sends the controller's current pulse.
        var pulse = remoteController?.getCurrentPulse()
        sendPulse(currentData?.fre, pulse)
    }

    private fun downloadRemoteData(remoteId: String?) {
        val matchListener = MatchListenerBridge(object : ApiCallback<IrDataList> {
            override fun onSuccess(method: String, rsp: IrDataList?) {
                if (rsp != null) {
                    onDownloadSuccess(method, rsp as IrDataList?)
                }
            }

            override fun onMatchedIR(remoteId: String) {
            }

            fun onDownloadSuccess(moduleName: String, data: IrDataList?) {
                data?.let {
                    Logger.i("KeyMatchPresenter", "DownLoad onSuccess, msg: " + moduleName)
                    irDataList = data.irDataList
                    Logger.i("KeyMatchPresenter", "irDataList size: ${irDataList?.size}")
                    // An empty result reports failure and leaves the cursors unchanged.
                    if (irDataList.isNullOrEmpty()) {
                        view?.onFail()
                        return@let
                    }
                    dataIndex = 0
                    keyIndex = 0
                    matchCurrentGroup()
                }
            }

            override fun onError() {
                Logger.i("KeyMatchPresenter", "DownLoad IR onError")
                view?.onFail()
            }

            override fun onFail(code: Int, msg: String) {
                Toast.makeText(activity, "红外码下载失败：code = $code, msg = $msg", Toast.LENGTH_SHORT)
                    .show()
                Logger.i("KeyMatchPresenter", "DownLoad FAIL：code = $code, msg= $msg")
            }

            override fun onNotMatchIR() {
            }

        })
        val bundle = Bundle();
        // The device type is left out of the request when it is null, while REMOTE_ID is always
        // put, even when null.
        if (deviceType != null) {
            bundle.putInt("DEVICE_TYPE", deviceType!!)
        }
        bundle.putString("REMOTE_ID", remoteId)
        remoteController?.sendRequest(bundle, matchListener)
    }

    fun getDeviceName(): String? {
        // Reads the view model each time, unlike the deviceName field captured in startMatching.
        return sharedViewModel?.deviceType?.let { getDeviceTypeName(it) }
    }

    private fun getDeviceTypeName(deviceType: Int): String? {
        // Types not listed give an empty string, and a null activity gives null.
        val name: String? = when (deviceType) {
            5 -> activity?.getString(R.string.ac)
            8 -> activity?.getString(R.string.fan)
            10 -> activity?.getString(R.string.light)
            12 -> activity?.getString(R.string.water_heater)
            13 -> activity?.getString(R.string.electric_heater)
            9 -> activity?.getString(R.string.camera)
            7 -> activity?.getString(R.string.amplifier)
            14 -> activity?.getString(R.string.sweeping_robot)
            15 -> activity?.getString(R.string.electric_curtains)
            else -> ""
        }
        return name
    }

    public fun getDeviceType(): Int? {
        return sharedViewModel?.deviceType
    }

    public fun nextDataGroup() {
        irDataList?.let {
            // At the last group matching fails and dataIndex stays put: with 3 groups and
            // dataIndex 2, onFail is called. Nothing happens before a download has set irDataList.
            if (dataIndex == it.size - 1) {
                Logger.i("KeyMatchPresenter", "最后一组按键都不工作")
                view?.onFail()
                return
            }
            Logger.i("KeyMatchPresenter", "测试下一组试用键")
            dataIndex++
            matchCurrentGroup()
        }
    }

    fun getDeviceIconId(): Int? {
        val type = sharedViewModel?.deviceType
        val iconId = DeviceIcons.getMidIcons().get(type)
        Logger.i("KeyMatchPresenter", "getIconId type: $type, iconId = $iconId")
        // Falls back to the TV icon when the type has no entry in the icon map.
        if (iconId != null) return iconId else return R.drawable.ic_tv_mid
    }

    // 空调：按红外数据初始化并设置状态
    fun sendKeysToRemote() {
        currentData?.let {
            // Loads the current group's rid, exts and keys into the controller before its state is
            // set, so later power and mode actions produce pulses for this group.
            remoteController?.initAcByData(it.rid, it.exts, it.keys)
        }
        val bundle = Bundle()
        bundle.putString("STATE", null as String?)
        remoteController?.setAcState(bundle)
    }

    public fun startMatching(matchFlag: Boolean) {
        this.matchFlag = matchFlag
        val appContext: Context? = IrApplication.appContext
        // The timestamp is saved on every start, before the view model is read.
        DeviceHelper.saveTimestamp(appContext, System.currentTimeMillis())

        deviceType = sharedViewModel?.deviceType
        deviceName = deviceType?.let { getDeviceTypeName(it) }
        remoteId = sharedViewModel?.remoteIds

        // Without a remote id no download starts, and the view gets no callback.
        remoteId?.let { downloadRemoteData(it) }
    }

    fun isPowerOff(): Boolean {
        // State 0 means off; a null controller gives false.
        return remoteController?.getPowerState() == 0
    }

    fun nextKey() {
        if (groupKeys.size == 0) return
        // On the last key the group counts as matched: with 4 keys, keyIndex 3 stores currentData
        // as the view model's irData and shows the result, while keyIndex stays at 3.
        if (keyIndex == groupKeys.size - 1) {
            // 这一组按键全部匹配成功
            Logger.i("KeyMatchPresenter", "这一组按键全部匹配成功")
            sharedViewModel?.irData = currentData
            view?.showMatchResult("匹配结束\n匹配到红外码", true)
            return
        }
        keyIndex++
        view?.showKey(
            deviceName,
            deviceType,
            groupKeys[keyIndex].fkey,
            keyIndex,
            groupKeys.size,
            dataIndex + 1
        )
    }

    fun sendPulse(fre: Int?, pulse: String?) {
        // A null pulse sends nothing and triggers no click feedback.
        if (pulse != null) {
            val appContext: Context = IrApplication.appContext
            ClickReplyHelper.getInstance(appContext)?.sendClickEvent()
            val recBundle = Bundle()
            if (fre != null) {
                recBundle.putInt("FRE", fre)
            } else {
                // A group without a frequency is sent with FRE 0.
                recBundle.putInt("FRE", 0)
            }
            recBundle.putString("PULSE", pulse)
            val exe = IrThreadHelper.getInstance()
            // The transmit is posted to IrThreadHelper under ST_SEND instead of running on the
            // calling thread, and the bundle is captured by the Runnable.
            exe.post(ST_SEND, Runnable { remoteController?.sendIr(recBundle) })
        }
    }

    // 空调通过遥控器状态发送，其他设备直接发送下载的波形
    fun sendCurrentKey() {
        if (groupKeys.size == 0) return
        // 发送按键代码或者波形数据
        var pulse: String? = null
        var fKey: String? = null
        // The key at keyIndex is the one the view last showed through showKey.
        fKey = groupKeys[keyIndex].fkey
        Logger.i(TAG, "fKey = $fKey")
        if (deviceType == 5) {
            // For air conditioners the key name is routed through onKeyPressed, which acts on
            // mode, power and temperature_up.
            onKeyPressed(fKey!!)
        } else {
            pulse = groupKeys[keyIndex].pulse
            sendPulse(currentData?.fre, pulse)
        }
    }

    companion object {
        private const val TAG = "KeyMatchPresenter"
        /**
         * Name passed to IrThreadHelper.post for every IR transmit from sendPulse.
         */
        private const val ST_SEND = "send_thread"
    }
}
