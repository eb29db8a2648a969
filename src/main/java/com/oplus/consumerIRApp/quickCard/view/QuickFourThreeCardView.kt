/*
 * Shows up to three devices on a card, each as an icon and name pair from the inflated layout.
 * Either constructor inflates once and looks up the three pairs, and setDeviceInfo hands each list
 * entry to bindDevice for its fixed slot.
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

/**
 * Quick access card UI for a four by three arrangement.
 * 快捷卡片 4 * 3 布局
 */
class QuickFourThreeCardView : BaseQuickCardView {
    private var deviceIcon1: ImageView? = null
    private var deviceName1: TextView? = null
    private var deviceIcon2: ImageView? = null
    private var deviceName2: TextView? = null
    private var deviceIcon3: ImageView? = null
    private var deviceName3: TextView? = null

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
        inflater.inflate(R.layout.add_device_four_three_card, this, true)
        deviceIcon1 = findViewById(R.id.device_icon_1)
        deviceName1 = findViewById(R.id.device_name_1)
        deviceIcon2 = findViewById(R.id.device_icon_2)
        deviceName2 = findViewById(R.id.device_name_2)
        deviceIcon3 = findViewById(R.id.device_icon_3)
        deviceName3 = findViewById(R.id.device_name_3)
    }

    /**
     * A null device, as getOrNull gives for a missing index, leaves the slot untouched; the name
     * is set whenever a device is given, and the icon only when DeviceIcons.leftIcons has an entry
     * for its dtype, so an unknown type keeps the earlier image.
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

    /**
     * A list of one or two leaves the remaining slots empty, and entries after the third are
     * ignored.
     */
    override fun setDeviceInfo(devices: ArrayList<CardDevice>?) {
        if (devices != null && !devices.isEmpty()) {
            // Index 0 is safe to read because the check above excludes an empty list; a null or
            // empty list changes nothing.
            bindDevice(devices[0], deviceName1, deviceIcon1)
            bindDevice(devices.getOrNull(1), deviceName2, deviceIcon2)
            bindDevice(devices.getOrNull(2), deviceName3, deviceIcon3)
        }
    }
}
