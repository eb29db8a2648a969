/*
 * Shows up to four devices on one card. The layout is inflated once from either constructor, its
 * four icon and name pairs are collected into two parallel lists in slot order, and setDeviceInfo
 * walks the device list and binds the nth device to the nth pair through bindDevice.
 */
package com.oplus.consumerIRApp.quickCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice

import app.ir.util.DeviceIcons

class QuickFourFourCardView : BaseQuickCardView {
    private var deviceIcon1: ImageView? = null
    private var deviceName1: TextView? = null
    private var deviceIcon2: ImageView? = null
    private var deviceName2: TextView? = null
    private var deviceIcon3: ImageView? = null
    private var deviceName3: TextView? = null
    private var deviceIcon4: ImageView? = null
    private var deviceName4: TextView? = null
    /**
     * Index i of nameViews and iconViews belongs to the same slot, so the loop in setDeviceInfo
     * can pair them by index.
     */
    private var nameViews = ArrayList<TextView?>()
    private var iconViews = ArrayList<ImageView?>()

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        orientation = VERTICAL
        inflateViews(context)
    }

    private fun inflateViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.add_device_four_four_card, this, true)
        deviceIcon1 = findViewById(R.id.device_icon_1)
        deviceName1 = findViewById(R.id.device_name_1)
        deviceIcon2 = findViewById(R.id.device_icon_2)
        deviceName2 = findViewById(R.id.device_name_2)
        deviceIcon3 = findViewById(R.id.device_icon_3)
        deviceName3 = findViewById(R.id.device_name_3)
        deviceIcon4 = findViewById(R.id.device_icon_4)
        deviceName4 = findViewById(R.id.device_name_4)
        // Clearing first keeps each list at exactly four entries even if inflation runs again.
        nameViews.clear()
        iconViews.clear()
        nameViews.add(deviceName1)
        nameViews.add(deviceName2)
        nameViews.add(deviceName3)
        nameViews.add(deviceName4)
        iconViews.add(deviceIcon1)
        iconViews.add(deviceIcon2)
        iconViews.add(deviceIcon3)
        iconViews.add(deviceIcon4)
    }

    /**
     * A null device leaves the slot untouched. The name is always set, but the icon only changes
     * when DeviceIcons.leftIcons has an entry for the device's dtype, otherwise the previous image
     * remains. Missing views are skipped through the safe calls.
     */
    private fun bindDevice(
        device: CardDevice?,
        nameTv: TextView?,
        iconIv: ImageView?,
    ) {
        if (device != null) {
            nameTv?.text = device.name
            val iconRes = DeviceIcons.leftIcons[device.dtype]
            if (iconRes != null) {
                iconIv?.setImageResource(iconRes)
            }
        }
    }

    override fun setDeviceInfo(devices: ArrayList<CardDevice>?) {
        // A null or empty list changes nothing, so the card keeps what it last showed.
        if (devices != null && !devices.isEmpty()) {
            var index = 0
            for (device in devices) {
                // Only the first four devices are shown; with fewer, the unused slots keep their
                // old content.
                if (index >= nameViews.size || index >= iconViews.size) break
                bindDevice(device, nameViews[index], iconViews[index])
                index++
            }
        }
    }
}
