/*
 * Shows up to two devices on a card, each as an icon and name pair. Either constructor inflates
 * the layout once and finds both pairs, and setDeviceInfo binds the first two list entries to them
 * in order through bindDevice.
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
 * Quick card view for a four by two layout.
 * 快捷卡片4 * 2 布局
 */
class QuickFourTwoCardView : BaseQuickCardView {
    private var deviceIcon1: ImageView? = null
    private var deviceName1: TextView? = null
    private var deviceIcon2: ImageView? = null
    private var deviceName2: TextView? = null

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

    /**
     * A pair missing from the layout under these ids stays null, and later updates to it are
     * skipped.
     */
    private fun inflateViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.add_device_four_two_card, this, true)
        deviceIcon1 = findViewById(R.id.device_icon_1)
        deviceName1 = findViewById(R.id.device_name_1)
        deviceIcon2 = findViewById(R.id.device_icon_2)
        deviceName2 = findViewById(R.id.device_name_2)
    }

    /**
     * Skips a null device entirely; otherwise it sets the name and, when DeviceIcons.leftIcons
     * maps the dtype to a resource, the icon too, so an unmapped type keeps the previous image.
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
        // A null or empty list leaves both slots as they were.
        if (devices != null && !devices.isEmpty()) {
            // A single-entry list leaves the second slot empty, and extra entries are ignored.
            bindDevice(devices[0], deviceName1, deviceIcon1)
            bindDevice(devices.getOrNull(1), deviceName2, deviceIcon2)
        }
    }
}
