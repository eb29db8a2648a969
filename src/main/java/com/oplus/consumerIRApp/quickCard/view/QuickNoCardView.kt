/*
 * Card shown when there is nothing to display: it inflates its layout once from either constructor
 * and ignores device data. Callers control it directly, switching between an icon-with-name look
 * and a name-only look with setImageVisible, and resizing the inner container by reading, changing
 * and writing back its LinearLayout params.
 */
package com.oplus.consumerIRApp.quickCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice

/**
 * Card view shown when there is no data.
 * 快捷卡片，暂无数据 布局
 */
class QuickNoCardView : BaseQuickCardView {
    private var clLayout: ConstraintLayout? = null
    private var deviceIcon: ImageView? = null
    private var deviceName: TextView? = null
    private var deviceNameOnly: TextView? = null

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
        LayoutInflater.from(context).inflate(R.layout.add_device_no_card, this, true)
        clLayout = findViewById(R.id.cl_layout)
        deviceIcon = findViewById(R.id.iv_icon)
        deviceName = findViewById(R.id.tv_name)
        deviceNameOnly = findViewById(R.id.tv_name_only)
    }

    override fun setDeviceInfo(devices: ArrayList<CardDevice>?) {
        // No-op: no data view
    }

    /**
     * Exactly one of the two text views is visible in either state, and the icon follows tv_name.
     */
    fun setImageVisible(visible: Boolean) {
        if (visible) {
            deviceIcon?.visibility = VISIBLE
            deviceName?.visibility = VISIBLE
            deviceNameOnly?.visibility = GONE
        } else {
            deviceIcon?.visibility = GONE
            deviceName?.visibility = GONE
            deviceNameOnly?.visibility = VISIBLE
        }
    }

    /**
     * Throws if clLayout is missing or its params are not LinearLayout.LayoutParams.
     */
    fun getClLayoutParams(): LinearLayout.LayoutParams = clLayout?.layoutParams as LinearLayout.LayoutParams

    /**
     * Assigning layoutParams makes the view lay out again with the new values; nothing happens if
     * clLayout is missing.
     */
    fun setClLayoutParams(params: LinearLayout.LayoutParams) {
        clLayout?.layoutParams = params
    }
}
