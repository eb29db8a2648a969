package com.oplus.consumerIRApp.qrScan

import android.os.Bundle
import com.oplus.consumerIRApp.navigation.BaseActivity

/**
 * Adds a remote by scanning the QR code another phone's share page shows.
 */
class CaptureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
