/*
 * Uses the same activity_setting layout as the about page, applies the window insets to rootView,
 * and fills that container with a new PrivacySettingFragment through a replace transaction
 * committed in onCreate.
 */
package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import android.view.View
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.fragment.PrivacySettingFragment
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

/**
 * The privacy page: hosts PrivacySettingFragment in rootView.
 */
class SettingPrivacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        LayoutUtils.applyWindowInsets(this, findViewById<View>(R.id.rootView))
        supportFragmentManager.beginTransaction().replace(R.id.rootView, PrivacySettingFragment()).commit()
    }
}
