/*
 * Supplies the device card layout to the base class and offers an empty bindDevice hook that
 * subclasses override to receive a UserDevice.
 */
package com.oplus.consumerIRApp.navigation.dragView

import android.content.Context
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice

/**
 * 设备卡片视图基类，提供卡片布局并通过[bindDevice]绑定设备数据。
 */
open class SmartEngineView(context: Context) : LifecycleCardView(context) {

    /**
     * 绑定设备卡片数据。
     */
    open fun bindDevice(cardInfo: UserDevice) {
    }

    override fun getContentResId(): Int {
        return R.layout.device_card_item
    }

}
