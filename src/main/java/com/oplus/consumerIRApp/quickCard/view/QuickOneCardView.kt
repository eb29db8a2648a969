/*
 * A vertical card view that shows one device. It inflates its single-device layout into itself
 * once, when it is built, and keeps the icon and name views. It then fills them from the first
 * CardDevice that setDeviceInfo is given.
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

class QuickOneCardView : BaseQuickCardView {

    private var mDeviceName: TextView? = null
    private var mDeviceIv: ImageView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    /**
     * Both constructors run this, so every instance gets the same vertical orientation and the
     * same inflated children.
     */
    private fun init(context: Context) {
        orientation = VERTICAL
        initView(context)
    }

    private fun initView(context: Context) {
        Logger.i(TAG, "initView ")
        // attachToRoot is true, so the layout's views become children of this view, and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.add_device_one_card, this, true)
        mDeviceIv = findViewById(R.id.iv_icon)
        mDeviceName = findViewById(R.id.tv_name)
    }

    /**
     * A null or empty list leaves the card unchanged; otherwise only element 0 is shown, and any
     * further entries are ignored. A dtype with no entry in leftIcons keeps whatever image the
     * icon view already had.
     */
    override fun setDeviceInfo(deviceInfos: ArrayList<CardDevice>?) {
        if (!deviceInfos.isNullOrEmpty()) {
            val name: String = deviceInfos[0].name
            val dtype: Int = deviceInfos[0].dtype
            Logger.i(TAG, "mDeviceName = $mDeviceName")
            mDeviceName?.text = name
            DeviceIcons.leftIcons[dtype]?.let { mDeviceIv?.setImageResource(it) }
        }
    }
    companion object {
        private const val TAG = "QuickOneCardView"
    }
}
