/*
 * Shows the bundled licence text under a toolbar whose up arrow closes the page.
 */
package com.oplus.consumerIRApp.navigation

import android.os.Bundle
import android.widget.TextView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

/**
 * The open-source licences page: shows the statement in raw/open_source_statement.
 */
class CodeLicenseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.open_code_permission)
        LayoutUtils.applyWindowInsets(this, findViewById(R.id.rootView))
        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.setting_open_code_permission)
        // The toolbar must be the support action bar before the up arrow can be enabled on it.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        // Reads the whole raw file into one string as UTF-8 on the main thread; use closes the
        // reader even if the read throws.
        findViewById<TextView>(R.id.open_code_text).text =
            resources.openRawResource(R.raw.open_source_statement).bufferedReader().use { it.readText() }
    }
}
