package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import registry.ActivityRegistry

/**
 * Base of the app's screens: each registers with ActivityRegistry, so IrApplication.exitApp closes it.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must call super.onCreate, or exitApp will not finish them.
        ActivityRegistry.getInstance().register(this)
    }
}
