package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import app.ir.util.PanelFragmentFactory
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.ViewUtil
import ir.IrController

/**
 * Shows one saved remote: the panel of its DEVICE_TYPE, for the DEVICE_DID, DEVICE_NAME and
 * DEVICE_INSERT_TIME extras (from Home, a save, or a pinned shortcut's VIEW intent).
 */
class ControllerPanelActivity : BaseActivity(), IrController {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_controller_panel)
        val fragment = PanelFragmentFactory.createPanelFragment(intent.extras)
        // When the extras give no panel, the screen closes instead of staying empty.
        if (fragment == null) {
            finish()
            return
        }
        // The panel reports a switch to the paired device through sendKey below.
        fragment.listener = this
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** Opens the panel of the paired device did of type dtype in place of this one. */
    override fun sendKey(did: Int, dtype: Int) {
        // The new panel gets only DEVICE_DID and DEVICE_TYPE.
        ViewUtil.openControllerPanel(this, Bundle().apply {
            putInt("DEVICE_DID", did)
            putInt("DEVICE_TYPE", dtype)
        })
    }
}
