/*
 * Puts two screens into one activity. showCamera sets the camera layout, and onMatched replaces it
 * with the result layout; the rematch button then calls showCamera again to rebuild the camera
 * screen. The shutter calls takePicture, which writes a scaled JPEG to the cache, stores a
 * personal-data record and passes the file to CameraMatcher. Its callback either writes a message
 * to tipsView or passes the matched controllers to onMatched. The camera permission is requested
 * in onCreate, and a later grant reopens the camera through cameraView, whether it comes from the
 * permission dialog or from the return out of the settings screen.
 */
package com.oplus.consumerIRApp.navigation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ir.util.AppInitializer
import app.ir.util.DialogUtil
import app.ir.util.Logger
import app.ir.util.NetworkChecker
import app.ir.util.PermissionJumpUtil
import app.ir.util.TimeProvider
import com.garberex.appcompat.toolbar.COUIToolbar
import com.hzy.tvmao.control.BaseControl
import com.hzy.tvmao.control.caller.CallerInfo
import com.hzy.tvmao.recognize.MatchResult
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.cardView.CaptureTransformer
import com.oplus.consumerIRApp.navigation.cardView.RecognizeCardAdapter
import com.oplus.consumerIRApp.navigation.defView.CameraTextSurfaceView
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import com.seldeno.sdk.ir.CameraMatcher
import com.seldeno.sdk.ir.ResponseBean
import model.ControllerItem
import repository.DaoFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Adds a remote by photographing it: the camera preview with its shutter, the recognition request
 * (CameraMatcher), the matched remotes as cards whose test keys send IR, and the chosen one handed
 * to the add flow's save step (EntranceActivity / SaveRemoteFragment).
 */
class RecognizeActivity : BaseActivity() {
    /**
     * Set only while the camera screen is shown; onMatched closes the camera and then sets this to
     * null, so the permission and destroy callbacks do nothing from then on.
     */
    private var cameraView: CameraTextSurfaceView? = null
    private var tipsView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.init(this)
        // The layout is built before the permission check, so the camera screen appears even while
        // the request is open; if the permission is missing, the camera is opened later from
        // onRequestPermissionsResult or onActivityResult.
        showCamera()
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) return
        // firstOrNull treats an empty result array, as when the request is interrupted, as a
        // denial, so the settings dialog is shown.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            cameraView?.reopenCamera()
        } else {
            showCameraPermissionDialog(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the permission settings, the camera is reopened only if the permission is
        // now granted; a return that is still denied leaves the screen as it is and asks nothing
        // again.
        if (requestCode == REQUEST_CAMERA_SETTINGS &&
            checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView?.reopenCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On the result screen cameraView is already null and closed, so only a live camera screen
        // is closed here.
        cameraView?.closeCamera()
    }

    private fun setToolbar() {
        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.add_remote_control)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Rebuilds the whole camera screen each time it is called, both at start and from rematch, so
     * the toolbar, the views and both button listeners are wired again; manual add switches to
     * EntranceActivity and finishes this activity.
     */
    private fun showCamera() {
        setContentView(R.layout.activity_camera_surface)
        setToolbar()
        cameraView = findViewById(R.id.camera_surface)
        tipsView = findViewById(R.id.tv_photo_tips)
        findViewById<TextView>(R.id.photograph_btn).setOnClickListener { takePicture() }
        findViewById<TextView>(R.id.manual_add_btn).setOnClickListener {
            startActivity(Intent(this, EntranceActivity::class.java))
            finish()
        }
    }

    /** Sends what the camera shows, at most MAX_SIDE pixels a side as the server takes it. */
    private fun takePicture() {
        val picture = cameraView?.getMyBitmap() ?: return
        // scale is capped at 1, so small pictures are never enlarged; for 4000 x 3000, scale =
        // 1024 / 4000 = 0.256, giving 1024 x 768, while 800 x 600 stays 800 x 600.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(picture.width, picture.height))
        val scaled = Bitmap.createScaledBitmap(picture, (picture.width * scale).toInt(), (picture.height * scale).toInt(), true)
        // Every shot overwrites the same cache file, so only the latest photo is kept.
        val file = File(cacheDir, "recognize.jpg")
        // use closes the stream once compress returns, even if compress throws.
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        tipsView?.setText(R.string.recognizing)
        // Each photo sent is a record of type 7, the remote control photo of the collected-information page.
        DaoFactory("personal_data_dao").dao.savePersonalData(PersonalData().apply {
            time = TimeProvider.now()
            type = 7
            content = ""
            extString = ""
        })
        // A failed or null response picks its message from the network state: recognize_abnormal
        // when connected, no_network_retry when not. A success goes to onMatched even if its data
        // holds no controllers.
        CameraMatcher().matchPicture(file.path, null, true, true, object : BaseControl.ControlCallback(CallerInfo.from(this)) {
            override fun onControlResponse(result: ResponseBean<*>?) {
                Logger.debug(TAG, "recognize: ${result?.respMsg}")
                if (result?.isSuccess != true) {
                    val connected = NetworkChecker.isNetworkConnected(this@RecognizeActivity)
                    tipsView?.setText(if (connected) R.string.recognize_abnormal else R.string.no_network_retry)
                    return
                }
                // Data that is not a MatchResult, or null controllers, becomes an empty list,
                // which onMatched reports as recognize_fail.
                onMatched((result?.data as? MatchResult)?.controllers.orEmpty())
            }
        })
    }

    private fun onMatched(matches: List<MatchResult.controllers>) {
        // The response can arrive after the user has left, and a finishing activity gets no new
        // layout.
        if (isFinishing) return
        if (matches.isEmpty()) {
            tipsView?.setText(R.string.recognize_fail)
            return
        }
        // The camera is closed and dropped before the layout is replaced, so onDestroy and the
        // permission callbacks cannot act on a camera screen that is gone.
        cameraView?.closeCamera()
        cameraView = null
        setContentView(R.layout.activity_caputure_result)
        setToolbar()
        val adapter = RecognizeCardAdapter(this, matches, matches, null)
        // Each card title is the match's brands followed by its device type name, if any, joined
        // by spaces; brands [A, B] with type TV gives "A B TV".
        for (match in matches) {
            adapter.addItem(ControllerItem((match.brands.orEmpty() + listOfNotNull(match.deviceTypeName)).joinToString(" "), match.url))
        }
        val pager = findViewById<ViewPager>(R.id.recognize_viewpager)
        pager.adapter = adapter
        CaptureTransformer(pager, adapter)
        findViewById<TextView>(R.id.rematch_btn).setOnClickListener { showCamera() }
        // The cards are in the same order as matches, so the pager's current index selects the
        // match to save.
        findViewById<TextView>(R.id.save_btn).setOnClickListener { save(matches[pager.currentItem]) }
    }

    /**
     * Passes the chosen match to EntranceActivity as extras: deviceType, remoteIds as text, the
     * first brand as brandName (null when there are no brands), and irData. This activity then
     * finishes, so back does not return to the result.
     */
    private fun save(match: MatchResult.controllers) {
        startActivity(Intent(this, EntranceActivity::class.java)
            .putExtra("deviceType", match.deviceTypeId)
            .putExtra("remoteIds", match.remoteId.toString())
            .putExtra("brandName", match.brands?.firstOrNull())
            .putExtra("irData", match.irData))
        finish()
    }

    companion object {
        private const val TAG = "RecognizeActivity"
        /**
         * Request code of the in-app permission request, kept apart from REQUEST_CAMERA_SETTINGS
         * so onActivityResult can tell the return from the settings screen.
         */
        private const val REQUEST_CAMERA = 1
        /**
         * Longest side, in pixels, of the picture takePicture sends.
         */
        private const val MAX_SIDE = 1024

        /** Request code PermissionJumpUtil answers the camera permission screen with. */
        const val REQUEST_CAMERA_SETTINGS = 10001

        /** Asked when the camera permission is denied: open the app's permission settings. */
        fun showCameraPermissionDialog(activity: Activity) {
            // The trailing lambda opens the permission settings through PermissionJumpUtil; the
            // outcome is checked again in onActivityResult.
            DialogUtil.showDialog(
                activity,
                activity.getString(R.string.picture_permission_title),
                activity.getString(R.string.picture_permission),
                activity.getString(R.string.cancel),
                activity.getString(R.string.open_picture_permission)
            ) { PermissionJumpUtil.jumpToPermissionSettings(activity, 2) }
        }
    }
}
