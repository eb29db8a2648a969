/*
 * Builds a share screen that, once the launching intent carries extras, registers itself, sets up
 * a toolbar and a pager of share fragments, and records a share-way event at creation and on each
 * page selection. onCreate fixes the order: content view, extras check, insets, registration,
 * toolbar, then initViews, which finds the pager and calls setupViewPager. The extras Bundle read
 * in onCreate is handed to every fragment the adapter creates. The context field is the activity
 * itself and is read by the page callback. Each time the window gains focus, a "dismiss" string is
 * posted on the default EventBus.
 */
package com.oplus.consumerIRApp.navigation

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import registry.ActivityRegistry
import org.greenrobot.eventbus.EventBus
import app.ir.util.AppInitializer
import app.ir.util.Logger as AppLog
import app.ir.util.StringHolder
import statistics.EventTracker
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.fragment.NfcShareFragment
import com.oplus.consumerIRApp.navigation.fragment.ScanShareFragment
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

/**
 * Hosts a ViewPager2 that shows ScanShareFragment and NfcShareFragment. The launching intent's
 * extras become the fragments' arguments.
 */
class ShareControllerActivity : AppCompatActivity() {
    var viewPager: ViewPager2? = null
    /**
     * Set once in onCreate from the launching intent. onNewIntent replaces the intent but does not
     * refresh this field, so fragments still receive the first extras.
     */
    var extras: Bundle? = null
    var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        AppInitializer.init(this)
        setContentView(R.layout.share_controller_activity)

        extras = intent.extras

        // The return is needed because finish() does not stop the rest of onCreate. Without it,
        // insets, registration, views and tracking would still run.
        if (extras == null) {
            finish()
            return
        }

        LayoutUtils.applyWindowInsets(this, findViewById(R.id.rootView), true)

        // Registration comes after the extras check, so an activity that finishes early is never
        // registered.
        ActivityRegistry.getInstance().register(this)
        setupToolbar()
        initViews()

        // Reports "QR" at creation because page 0, the first page shown, is the QR page.
        EventTracker(this).event("event_share_way")
            .param("data_share_way", "QR")
            .send()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppLog.log(TAG_SHARE, "onWindowFocusChanged hasFocus:" + hasFocus)
        // Fires on every focus gain, including a return from another window. Subscribers on the
        // default bus decide what "dismiss" does.
        if (hasFocus) EventBus.getDefault().post(StringHolder.create("dismiss"))
    }

    fun setupViewPager() {
        // Returns silently if initViews found no view with the pager id.
        val vp = viewPager ?: return
        vp.offscreenPageLimit = 1
        // Relies on ViewPager2 keeping its internal RecyclerView as child 0.
        val recyclerView = vp.getChildAt(0)
        recyclerView.isNestedScrollingEnabled = false

        val adapter = object : FragmentStateAdapter(this@ShareControllerActivity) {
            override fun createFragment(position: Int): Fragment {
                AppLog.log(TAG_SHARE, " createFragment position = " + position)
                // Position 0 gives the scan fragment and any other position gives the NFC
                // fragment. Because getItemCount is at most 2, that other position can only be 1.
                val fragment = if (position == 0) ScanShareFragment.newInstance() else NfcShareFragment()
                // Each fragment gets the extras Bundle that was read in onCreate.
                fragment.arguments = extras
                return fragment
            }

            // The QR page, then the NFC page where the phone has NFC.
            override fun getItemCount(): Int =
                if (NfcAdapter.getDefaultAdapter(this@ShareControllerActivity) != null) 2 else 1
        }

        vp.adapter = adapter

        // Page 0 is reported as "QR" and every other page as "NFC".
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppLog.log(TAG_SHARE, "onPageSelected: " + position)
                // context is set at the start of onCreate, so this return only skips tracking.
                val ctx = context ?: return
                EventTracker(ctx).event("event_share_way")
                    .param("data_share_way", if (position == 0) "QR" else "NFC")
                    .send()
            }
        })
    }

    fun setupToolbar() {
        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)

        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val rootView = findViewById<LinearLayout>(R.id.rootView)

        toolbar.title = getString(R.string.remote_share)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The up arrow finishes this activity instead of navigating to a parent screen.
        toolbar.setNavigationOnClickListener { finish() }
    }

    fun initViews() {
        viewPager = findViewById(R.id.share_viewPager)
        setupViewPager()
    }

    companion object {
        const val TAG_SHARE: String = "ShareControllerActivity"
    }
}
