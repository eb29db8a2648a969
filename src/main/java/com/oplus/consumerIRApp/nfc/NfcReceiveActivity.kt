/*
 * Hosts a screen that waits for an NFC tag in reader mode and shows progress in a status text
 * view. NfcReader receives tag events and hands them to NfcReceivePresenter, which calls back into
 * this activity through NfcReceiveView to show an error text or close the screen. Reader mode is
 * switched on in onCreate and onResume and off in onPause, so it stays tied to the foreground
 * activity. A coroutine started in onCreate cycles the status text between a retry prompt and a
 * recognizing message until onDestroy cancels it.
 */
package com.oplus.consumerIRApp.nfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import app.ir.util.ClickReplyHelper
import app.ir.util.Logger
import contract.NfcReceiveView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presenter.NfcReceivePresenter

class NfcReceiveActivity : AppCompatActivity(), NfcReceiveView, NfcReader.TagCallback {
    private var job: Job? = null
    private var nfcAdapter: NfcAdapter? = null
    private lateinit var readerCallback: NfcReader
    private lateinit var context: Context
    private lateinit var helper: NfcReceivePresenter
    private var toolbar: COUIToolbar? = null
    private var statusTextView: TextView? = null
    /**
     * Reader-mode flags: poll only NFC-A tags and skip the platform's NDEF check, so the callback
     * gets the raw tag without NDEF discovery first.
     */
    private var readerFlags = NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NFC_A

    private fun setAbnormalText(activity: NfcReceiveActivity) {
        activity.statusTextView?.setText(com.oplus.consumerIRApp.R.string.recognize_abnormal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.oplus.consumerIRApp.R.layout.activity_nfc)
        setContentFitsSystemWindows(this, true)
        setLightStatusBar(true)
        LayoutUtils.applyWindowInsets(this)

        // The presenter gets this activity both as a context and as its view, and it must exist
        // before NfcReader is built below, since the reader is given it.
        helper = NfcReceivePresenter(this, this)
        context = this
        statusTextView = findViewById<TextView>(com.oplus.consumerIRApp.R.id.text_content)
        initToolbar()
        if (!isNfcSupported()) {
            Toast.makeText(this, "Nfc is not supported on this device", Toast.LENGTH_SHORT).show()
            finish()
        }
        readerCallback = NfcReader(helper, this)
        // readerCallback must already be initialized here because it is passed to the adapter;
        // onResume calls this again right after onCreate.
        enableReaderMode()
        // Status loop: after 10 s the text switches to the retry prompt and a click event is sent,
        // 5 s later it returns to recognizing, then 10 s pass before the next prompt. The prompt
        // therefore appears at 10 s, 25 s, 40 s and so on. MainScope runs on the main thread, so
        // the text updates need no runOnUiThread.
        job = MainScope().launch {
            val timeOut = 10 * 1000L
            val delay = 5 * 1000L
            val recallDelay = 10 * 1000L

            delay(timeOut)
            while (true) {
                getStatusTextView(this@NfcReceiveActivity)?.setText(com.oplus.consumerIRApp.R.string.not_recognize_retry)
                ClickReplyHelper.Companion.getInstance(applicationContext).sendClickEvent()
                delay(delay)
                getStatusTextView(this@NfcReceiveActivity)?.setText(com.oplus.consumerIRApp.R.string.recognizing)
                delay(recallDelay)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.d("NfcReceiveActivity", "onNewIntent, $intent")
    }

    override fun onPause() {
        super.onPause() // Call super's onPause()
        // Turned off on pause and re-enabled in onResume, so the adapter only delivers tags while
        // this screen is in front.
        disableReaderMode()
    }

    override fun onResume() {
        super.onResume()
        enableReaderMode()
    }

    private fun disableReaderMode() {
        Logger.i("NfcReceiveActivity", "Disabling reader mode") // Log disabling reader mode action
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this) // Disable reader mode for NFC adapter
    }

    private fun enableReaderMode() {
        Logger.i("NfcReceiveActivity", "Enabling reader mode") // Log enabling reader mode action
        // Enable reader mode for NFC adapter with specified flags and callback
        NfcAdapter.getDefaultAdapter(this)?.enableReaderMode(this, readerCallback, readerFlags, null)
    }

    /**
     * Also caches the default adapter in nfcAdapter; getDefaultAdapter returns null on devices
     * without NFC hardware.
     */
    private fun isNfcSupported(): Boolean {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this) // Get default NFC adapter
        val result = nfcAdapter != null // Check if nfcAdapter is not null, indicating NFC support
        Logger.d("NfcReceiveActivity", "isSupport: $result") // Log the result
        return result // Return the result
    }

    /**
     * The text change goes through runOnUiThread so this can be called from a non-UI thread such
     * as the reader callback; the click event is sent from the calling thread.
     */
    override fun showAbnormalText() {
        Logger.d("NfcReceiveActivity", "showAbnormalText")
        runOnUiThread {
            setAbnormalText(this)
        }
        ClickReplyHelper.Companion.getInstance(applicationContext).sendClickEvent()
    }

    override fun finishActivity() {
        Logger.d("NfcReceiveActivity", "finishActivity")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // MainScope is not bound to the activity lifecycle, so without this cancel the status loop
        // would keep touching the view after the activity is destroyed.
        job?.cancel()
    }

    private fun initToolbar() {
        toolbar = findViewById<COUIToolbar?>(com.oplus.consumerIRApp.R.id.toolbar)
        toolbar?.setTitle(getString(com.oplus.consumerIRApp.R.string.nfc_addit))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener { view: View? ->
            onNavigationClick(
                this,
                view
            )
        }
    }

    private fun getStatusTextView(activity: NfcReceiveActivity): TextView? {
        return activity.statusTextView
    }

    private fun onNavigationClick(activity: NfcReceiveActivity, view: View?) {
        activity.finish()
    }

    /**
     * Makes the status bar draw its own transparent background and sets or clears only the
     * light-status-bar bit, keeping every other systemUiVisibility bit as it was.
     */
    private fun setLightStatusBar(isLight: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val systemUi = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (isLight) {
            systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Applies fitsSystemWindows to the first child of the content frame, which is the root of the
     * inflated layout; it has to run after setContentView, or there is no child and nothing
     * changes.
     */
    private fun setContentFitsSystemWindows(activity: Activity, fitsSystemWindows: Boolean) {
        val contentLayout = activity.findViewById<View?>(android.R.id.content) as ViewGroup
        val contentChild: View? = contentLayout.getChildAt(0)
        contentChild?.setFitsSystemWindows((fitsSystemWindows))
    }
}
