/*
 * Shows a single device's name and icon on a card; the layout is inflated once from either
 * constructor, and setDeviceInfo fills the two views from the first entry of the list.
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
import app.ir.util.Logger

class QuickFourOneCardView : BaseQuickCardView {
    private val TAG = "QuickFourOneCardView"
    private var deviceIcon: ImageView? = null
    private var deviceName: TextView? = null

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
        Logger.i(TAG, "initView ")
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.add_device_four_one_card, this, true)
        deviceIcon = findViewById(R.id.iv_icon)
        deviceName = findViewById(R.id.tv_name)
    }

    override fun setDeviceInfo(devices: ArrayList<CardDevice>?) {
        if (devices != null && !devices.isEmpty()) {
            // Only index 0 is read; later entries are ignored, and a null or empty list leaves the
            // views unchanged.
            val deviceNameS = devices[0]?.name
            val type = devices[0]?.dtype
            Logger.i(TAG, "mDeviceName = $deviceName")
            if (deviceName != null) {
                deviceName!!.text = deviceNameS
            }
            // When leftIcons has no entry for this dtype, or the icon view is missing, the
            // previous image stays while the name is still updated.
            val iconId = DeviceIcons.leftIcons[type]
            if (iconId != null && deviceIcon != null) {
                deviceIcon!!.setImageResource(iconId)
            }
        }
    }
}
