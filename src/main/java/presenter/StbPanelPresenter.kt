/*
 * Drives the power, keyboard and device-binding panels for the presenter's device. Pressing power
 * sends the bound device's stored power IR code when hasBindOtherDevice() is true. Otherwise it
 * lists devices from deviceDao.getAllDevice(2) whose bindDid is -1, followed by a final
 * add-controller entry. Picking a device links both records through bindDid/bindDType and unlinks
 * any previous partner. Picking the last entry records a pending bind and opens EntranceActivity.
 */
package presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import callback.Callback
import callback.PanelActionListener
import util.DeviceHelper
import app.ir.util.Logger
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.EntranceActivity
import com.oplus.consumerIRApp.navigation.IrApplication
import com.oplus.consumerIRApp.navigation.fragment.BindDevicePanelFragment
import com.oplus.consumerIRApp.navigation.fragment.KeyboardPanelFragment
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import android.content.Intent

class StbPanelPresenter(mListener: PanelActionListener, activity: Activity?, bundle: Bundle?) :
    BasePanelPresenter(activity, bundle){
    private var keyboardPanel: KeyboardPanelFragment? = null
    private var bindDevicePanel: BindDevicePanelFragment? = null
    /**
     * Receives the current pairing from sendBindCommand and showTvSwitch(2) after a first binding.
     */
    var actionListener = mListener

    companion object{
        private const val TAG = "StbPanelPresenter"
    }
    fun onPowerTogglePressed(){
        if (hasBindOtherDevice()){
            sendPowerKey()
        } else{
            showUnboundDevices()
        }
    }
    fun sendBindCommand(){
        val bindDid = device?.bindDid
        val bindDType = device?.bindDType
        // Both values must be present; otherwise the listener is not called.
        if (bindDid == null || bindDType == null) {
            Logger.d(TAG, "bindDId == null  or bindDType == null")
            return
        }
        actionListener.onValueChanged(bindDid, bindDType)
    }
    fun sendPowerKey(){
        val bindDid = device?.bindDid
        if (bindDid == null) return
        // Keys are looked up by the bound device's did, not this device's.
        val functionKey = mKeyDao?.getKey(bindDid)
        // If there is no key list or no key whose fkey is "power", nothing is sent.
        val powerKey = functionKey?.find { TextUtils.equals(it?.fkey, "power") } ?: return
        sendIrCode(powerKey.fre, powerKey.pulse)
    }
    // 将当前设备与所选设备互相绑定
    private fun bindUserDevice(i: Int, list: List<UserDevice?>?,linkList:ArrayList<String>){
        val userDevice = list?.get(i)
        Logger.d(TAG, "update bindUserDevice did = ${userDevice?.did}")
        // The old partner is captured before being overwritten; -1 means unbound. Example: this
        // device is bound to 7 and the user picks 9. This device then points to 9, device 9 points
        // back, and device 7 is reset to -1.
        val beforeBindDid = device?.bindDid ?: -1
        device?.bindDid = userDevice?.did ?: -1
        device?.bindDType = userDevice?.dtype ?: -1
        userDevice?.bindDid = device?.did ?: -1
        userDevice?.bindDType = device?.dtype ?: -1
        device?.let { deviceDao?.updateDevice(it) }
        userDevice?.let { deviceDao?.updateDevice(it) }
        // 如果原来绑定设备不是空，取消原绑定设备的绑定关系
        if (beforeBindDid != -1){
            val beforeBindDevice = deviceDao?.getDevice(beforeBindDid)
            beforeBindDevice?.bindDid = -1
            beforeBindDevice?.bindDType = -1
            if (beforeBindDevice != null) {
                deviceDao?.updateDevice(beforeBindDevice)
            }
        }else{
            // This runs only when the device had no previous partner.
            actionListener.showTvSwitch(2)
        }
        // Assumes linkList[i] names list[i]; a device with a null name has an empty label.
        val linkTv = context?.getString(R.string.bind_tv_tip,linkList[i])
        Toast.makeText(context, linkTv,Toast.LENGTH_SHORT).show()
    }

    fun showUnboundDevices(){
        val deviceList = deviceDao?.getAllDevice(2)
        val list = ArrayList<UserDevice?>()
        deviceList?.indices?.forEach {
            if (deviceList[it]?.bindDid == -1){
                list.add(deviceList[it])
            }
        }
        val linkList = ArrayList<String>()
        list.indices.forEach {
            // Null names become "" so each linkList index still matches the same index in list.
            linkList.add(list[it]?.name ?: "")
        }
        // Fixed at -1 and passed to the dialog as CHECK_ITEM.
        val checkedItem = -1
        Logger.d(TAG, "checkedItem = $checkedItem")
        // Appended after the device names, so its index equals list.size. Example: with two
        // unbound devices, positions 0 and 1 bind and position 2 opens EntranceActivity.
        context?.getString(R.string.add_tv_controller)?.let { linkList.add(it) }
        showBindDeviceDialog(linkList, checkedItem, object : Callback { override fun onSelected(position: Int) {
            Logger.d(TAG, " bind device dialogItemClick position = $position")
            bottomSheet?.dismiss()
            // The reference is cleared once the dialog is dismissed.
            bindDevicePanel = null
            // 最后一项为添加电视遥控器
            if (position == linkList.size-1){
                // The pending flag and this device's did are stored before leaving for
                // EntranceActivity.
                context?.let { context ->
                    DeviceHelper.setBindPending(context,true)
                    Logger.i(TAG,"111dId: ${device?.did}")
                    device?.did?.let { DeviceHelper.setBoundDid(context,it) }
                }
                val intent = Intent(IrApplication.getAppContext(), EntranceActivity::class.java)
                context?.startActivity(intent)
            }else{
                bindUserDevice(position,list,linkList)
            }
        } })
    }
    // 弹出绑定设备弹框
    fun showBindDeviceDialog(controllerList: ArrayList<String>, checkItem:Int, callback: Callback){
        Logger.d(TAG, "showBindDeviceDialog")
        // A new fragment is built on every call, unlike the cached keyboard panel.
        bindDevicePanel = BindDevicePanelFragment().apply {
            val bundle = Bundle().apply {
                putStringArrayList("BIND_DEVICE_LIST",controllerList)
                putInt("CHECK_ITEM",checkItem)
            }
            arguments = bundle
            setCallback(callback)
        }
        showPanel(bindDevicePanel,"BIND_DEVICE")
    }
    fun showKeyboardPanel(){
        Logger.d(TAG, "showKeyBoardDialog")
        // The keyboard fragment is created lazily and reused, so its dash-key flag is fixed at
        // first creation.
        if (keyboardPanel == null){
            keyboardPanel = KeyboardPanelFragment()
            val bundle = Bundle()
            bundle.putBoolean("-/--",hasDashKeyFlag())
            keyboardPanel?.arguments = bundle
            keyboardPanel?.setCallback(this)
        }
        showPanel(keyboardPanel,"KEYBOARD")
    }
}
