package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import com.oplus.consumerIRApp.R

/**
 * The add flow: hosts the navigation graph from the device type to the saved remote. Started from
 * the home add flow, from a panel's rematch (extras DeviceType, mDelete, mDid), from the set-top
 * box panel's "add TV", and with a recognized remote (extras deviceType, remoteIds, brandName,
 * irData).
 */
class EntranceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entrance)
    }
}
