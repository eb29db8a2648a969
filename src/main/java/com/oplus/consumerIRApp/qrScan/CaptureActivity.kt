/*
 * Runs a QR scanner over the camera preview. onResume schedules scanTask on a main-thread handler,
 * and onPause removes it. Each run decodes the preview bitmap and either passes the text to
 * onCodeScanned or reposts itself after SCAN_INTERVAL. Text matching PAYLOAD is split into name,
 * rid and type for the presenter's download. A non-matching text, like a failed download, goes
 * through showDownloadFailed, which shows an error and restarts the loop. After NOT_FOUND_DELAY
 * without a code, measured from scanStart, the hint changes to a retry message.
 */
package com.oplus.consumerIRApp.qrScan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ir.util.AppInitializer
import app.ir.util.Logger
import com.garberex.appcompat.scanview.COUIScanView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.BaseActivity
import com.oplus.consumerIRApp.navigation.RecognizeActivity
import com.oplus.consumerIRApp.navigation.defView.CameraTextSurfaceView
import contract.CaptureView
import presenter.CapturePresenter

/**
 * Adds a remote by scanning the QR code another phone's share page shows: the camera preview is
 * read twice a second, and a code in the share page's format ({name=.., rid=.., type=..}) is
 * downloaded and saved by CapturePresenter, which then opens the remote's panel.
 */
class CaptureActivity : BaseActivity(), CaptureView {
    private lateinit var presenter: CapturePresenter
    private var scanView: COUIScanView? = null
    private var previewView: CameraTextSurfaceView? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Uptime in milliseconds when the current scan loop began. startScan resets it, so each
     * restart gets a full NOT_FOUND_DELAY before the retry hint.
     */
    private var scanStart = 0L

    private val scanTask = object : Runnable {
        override fun run() {
            // A missing preview view, a missing bitmap or no code found all give null, and the run
            // falls through to rescheduling.
            val text = previewView?.getMyBitmap()?.let { decode(it) }
            if (text != null) {
                onCodeScanned(text)
                // Returning without reposting stops the loop once a code is read; only
                // showDownloadFailed or a later onResume starts it again.
                return
            }
            // Example: a loop started at uptime 1000 ms sets the retry hint on the first run at or
            // after 11000 ms, and again on every later run.
            if (SystemClock.uptimeMillis() - scanStart >= NOT_FOUND_DELAY) {
                scanView?.setDescription(getString(R.string.not_recognize_retry))
            }
            handler.postDelayed(this, SCAN_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.init(this)
        setContentView(R.layout.activity_qr_sacn)
        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.qr_code_add)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        scanView = findViewById(R.id.scan_view)
        scanView?.setDescription(getString(R.string.qr_code_add_hint))
        // The capture layout is inflated into the scan view's preview holder, and previewView is
        // looked up only when that holder exists.
        scanView?.previewHolder?.let {
            layoutInflater.inflate(R.layout.capture, it, true)
            previewView = it.findViewById(R.id.capture_preview)
        }
        presenter = CapturePresenter(this, this, this)
        // The answer to this request arrives in onRequestPermissionsResult, which reopens the
        // camera or shows the permission dialog.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }

    override fun onPause() {
        super.onPause()
        // Stops the scan loop while the activity is in the background; the camera itself is closed
        // only in onDestroy.
        handler.removeCallbacks(scanTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        previewView?.closeCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) return
        // An empty grantResults, as after a cancelled request, gives null here and counts as
        // denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            previewView?.reopenCamera()
        } else {
            RecognizeActivity.showCameraPermissionDialog(this)
        }
    }

    private fun startScan() {
        scanStart = SystemClock.uptimeMillis()
        // Removing first keeps only one scanTask queued, even when startScan is called while a run
        // is still pending.
        handler.removeCallbacks(scanTask)
        handler.postDelayed(scanTask, SCAN_INTERVAL)
    }

    private fun onCodeScanned(text: String) {
        Logger.debug(TAG, "scanned: $text")
        // matchEntire requires the whole text to fit the format, so any other QR content is
        // treated like a failed download.
        val match = PAYLOAD.matchEntire(text)
        if (match == null) {
            showDownloadFailed()
            return
        }
        // Example: "{name=Living room, rid=42, type=2}" gives name "Living room", rid 42 and type
        // 2. The greedy name group may contain commas, because the rid and type parts anchor the
        // end.
        val (name, rid, type) = match.destructured
        presenter.downloadRemoteCode(rid.toInt(), type.toInt(), name)
    }

    override fun showDownloadSuccess() {
        Logger.debug(TAG, "showDownloadSuccess")
    }

    override fun showDownloadFailed() {
        // runOnUiThread keeps the view update and the rescheduling on the main thread, whichever
        // thread reports the failure. The error text replaces the hint, and startScan gives a
        // fresh scanStart.
        runOnUiThread {
            scanView?.setDescription(getString(R.string.recognize_abnormal))
            startScan()
        }
    }

    companion object {
        private const val TAG = "CaptureActivity"
        private const val REQUEST_CAMERA = 1
        /**
         * Half a second between preview reads, and ten seconds without a code before the retry
         * hint.
         */
        private const val SCAN_INTERVAL = 500L
        private const val NOT_FOUND_DELAY = 10 * 1000L

        /** ScanShareFragment.getQrContent: a HashMap's toString, whose keys come in this order. */
        private val PAYLOAD = Regex("\\{name=(.*), rid=(-?\\d+), type=(-?\\d+)\\}")

        /** The text of the QR code in [bitmap], null when it shows none. */
        private fun decode(bitmap: Bitmap): String? {
            // Copies every pixel row by row, with a stride equal to the width, into the ARGB array
            // the luminance source reads; a 640x480 bitmap gives 307200 ints.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return try {
                // ReaderException covers no code found as well as checksum and format failures;
                // each one becomes null, so the loop simply tries again.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
        }
    }
}
