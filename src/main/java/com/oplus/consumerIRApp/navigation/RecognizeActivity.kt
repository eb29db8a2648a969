package com.oplus.consumerIRApp.navigation

import android.os.Bundle

/**
 * Adds a remote by photographing it: the camera preview, the recognition request and the matches.
 */
class RecognizeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
