package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import com.oplus.consumerIRApp.R

/**
 * Shows one saved remote: the panel of its DEVICE_TYPE, for the DEVICE_DID, DEVICE_NAME and
 * DEVICE_INSERT_TIME extras (from Home, a save, or a pinned shortcut's VIEW intent).
 */
class ControllerPanelActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_controller_panel)
    }
}
