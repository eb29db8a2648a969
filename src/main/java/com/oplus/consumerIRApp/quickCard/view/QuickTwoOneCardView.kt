/*
 * A vertical card view that inflates the two-one device layout and shows one device in it.
 * setDeviceInfo takes the first CardDevice of the list: its name goes into the text view, and its
 * dtype picks an icon from DeviceIcons.leftIcons.
 */
package com.oplus.consumerIRApp.quickCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.ir.util.DeviceIcons
import app.ir.util.Logger
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice

class QuickTwoOneCardView : BaseQuickCardView {

    private var nameText: TextView? = null //设备名
    private var icon: ImageView? = null  //设备图标

    constructor(context: Context) : super(context) { init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {init(context) }

    /**
     * Called from both constructors, so views are found before any setDeviceInfo call can reach
     * them.
     */
    private fun init(context: Context) {
        orientation = VERTICAL
        initView(context)
    }

    private fun initView(context: Context) {
        Logger.i(TAG, "initView ")
        // Inflated with attachToRoot true, so the ids below resolve among this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.add_device_two_one_card, this, true)
        icon = findViewById(R.id.iv_icon)
        nameText = findViewById(R.id.tv_name)
    }

    /**
     * Does nothing for a null or empty list. From a longer list only the first device is used, and
     * a dtype missing from leftIcons leaves the current icon in place.
     */
    override fun setDeviceInfo(deviceInfos: ArrayList<CardDevice>?) {
        if (!deviceInfos.isNullOrEmpty()) {
            val name = deviceInfos[0].name
            val dtype = deviceInfos[0].dtype
            Logger.i(TAG, "mDeviceName = $nameText")
            nameText?.text = name
            DeviceIcons.leftIcons[dtype]?.let { icon?.setImageResource(it) }
        }
    }
    companion object {
        private const val TAG = "QuickTwoOneCardView"
    }
}
