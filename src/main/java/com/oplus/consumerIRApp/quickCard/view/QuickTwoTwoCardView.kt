/*
 * A vertical card view with two device slots. It inflates a layout that holds two icon and name
 * pairs. It then fills slot one from the first CardDevice and slot two from the second, passing
 * both through one shared binding routine.
 */
package com.oplus.consumerIRApp.quickCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.ir.util.DeviceIcons
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice

class QuickTwoTwoCardView : BaseQuickCardView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        orientation = VERTICAL
        initView(context)
    }

    /**
     * These fields are assigned in initView, which runs inside the secondary constructor bodies.
     * Those bodies run after property initializers, so these null initial values never overwrite
     * the views that were found.
     */
    private var nameText1: TextView? = null
    private var icon1: ImageView? = null
    private var nameText2: TextView? = null
    private var icon2: ImageView? = null

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.add_device_two_two_card, this, true)
        icon1 = findViewById(R.id.device_icon_1)
        nameText1 = findViewById(R.id.device_name_1)
        icon2 = findViewById(R.id.device_icon_2)
        nameText2 = findViewById(R.id.device_name_2)
    }

    /**
     * A null device leaves both views untouched. The icon changes only when leftIcons has a
     * resource for the device's dtype.
     */
    private fun bindDevice(
        device: CardDevice?,
        nameView: TextView?,
        iconView: ImageView?
    ) {
        device?.let {
            nameView?.text = it.name
            DeviceIcons.leftIcons[it.dtype]
                ?.let { res -> iconView?.setImageResource(res) }
        }
    }

    /**
     * Example: a list of one device fills slot one, and getOrNull(1) yields null, so slot two
     * keeps its earlier content. A third or later element is never shown.
     */
    override fun setDeviceInfo(deviceInfos: ArrayList<CardDevice>?) {
        if (deviceInfos.isNullOrEmpty()) return
         bindDevice(deviceInfos[0], nameText1, icon1)
        bindDevice(deviceInfos.getOrNull(1), nameText2, icon2)
    }

    companion object
}
