/*
 * Runs the photo-recognition page under Robolectric with a picture fed through
 * ShadowCameraPreview. A recognised QR label lists a matching remote, its first test key sends
 * through the shadow IR manager, and saving through EntranceActivity adds a device. A refused
 * camera grant leads to the application details settings. Photos with no server to reach show the
 * abnormal-result text and are counted in the personal-information record.
 */
package com.oplus.consumerIRApp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.ir.util.CardUtils
import app.ir.util.PreferenceUtil
import com.oplus.consumerIRApp.navigation.EntranceActivity
import com.oplus.consumerIRApp.navigation.PanelRemotes
import com.oplus.consumerIRApp.navigation.RecognizeActivity
import com.oplus.consumerIRApp.navigation.row
import com.oplus.consumerIRApp.privacy.CollectPersonalInformationDetailActivity
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.seldeno.config.SDKConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import repository.DaoFactory
import server.IrCodeServer
import shadows.ShadowCameraPreview
import shadows.ShadowConsumerIrManager
import java.time.Duration

/** Adding a remote by photographing it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraPreview::class])
class RecognizeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true) // runs after the privacy consent
        PanelRemotes.clearEmitter()
    }

    @After
    fun tearDown() {
        ShadowCameraPreview.reset()
        IrDataBase.getInstance().clearAllTables() // the database outlives each test
    }

    /**
     * True when any view in the window holds the given string's text; FIND_VIEWS_WITH_TEXT matches
     * on containment, ignoring case, so a longer message holding that text also counts.
     */
    private fun Activity.shows(textId: Int) = ArrayList<View>().also {
        window.decorView.findViewsWithText(it, getString(textId), View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    /** The device types of the saved remotes with this remote id. */
    private fun saved(rid: Int) = DaoFactory("device_dao").dao.getAllDevice().orEmpty().filter { it!!.rid == rid }.map { it!!.dtype }

    @Test
    fun photoOfARemoteListsMatchesWhoseKeysSendAndOneIsSaved() {
        PreferenceUtil.putBoolean(app, "key_button_online", true)
        IrCodeServer.start().use {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            ShadowCameraPreview.setPicture(CardUtils.createQrCode("Aurora", 200, 200)) // the remote's label
            val activity = Robolectric.buildActivity(RecognizeActivity::class.java).setup().get()
            // Recognition does not finish within the click, so the test waits through
            // PanelRemotes.await until the results pager exists and then lets the main looper run
            // its pending work.
            activity.findViewById<View>(R.id.photograph_btn).performClick()
            PanelRemotes.await(Duration.ofMillis(100)) { activity.findViewById<View>(R.id.recognize_viewpager) != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals("Aurora", activity.findViewById<TextView>(R.id.controller_name).text)

            val keys = activity.findViewById<RecyclerView>(R.id.gv_test_keys)
            // Clicking the first test key's icon is what should send an IR frame through the
            // shadow IR manager.
            keys.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_key_icon).performClick()
            PanelRemotes.await(Duration.ofMillis(100)) { ShadowConsumerIrManager.getTransmissions().isNotEmpty() }
            // single() also fails when the click produced no transmission or more than one.
            assertEquals(listOf(9000, 4500), ShadowConsumerIrManager.getTransmissions().single().pattern.take(2)) // an NEC frame

            activity.findViewById<View>(R.id.save_btn).performClick()
            // Saving does not store the remote here; it starts EntranceActivity, whose intent
            // carries the remote id as a String extra.
            val save = shadowOf(app).nextStartedActivity
            assertEquals(EntranceActivity::class.java.name, save.component?.className)
            val rid = save.getStringExtra("remoteIds")!!.toInt()
            // Device types already saved under this rid, so the check below counts only what this
            // save adds.
            val before = saved(rid)
            val page = Robolectric.buildActivity(EntranceActivity::class.java, save).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            page.findViewById<View>(R.id.save_btn).performClick()
            PanelRemotes.await(Duration.ofMillis(100)) { saved(rid).size > before.size }
            // Kotlin's list plus an element appends it: with nothing saved before, the expected
            // list is [2], one new remote of device type 2.
            assertEquals(before + 2, saved(rid))
        }
    }

    @Test
    fun deniedCameraLeadsToThePermissionSettings() {
        val activity = Robolectric.buildActivity(RecognizeActivity::class.java).setup().get()
        // Opening the page without the camera grant must request exactly that one permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Feeds a refusal back as though the user denied the system prompt.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        // The cast fails unless the latest dialog is an AlertDialog, whose message must be the
        // picture_permission text.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.picture_permission), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun photosThatReachNoRecognitionServerShowTheFailureAndAreRecorded() {
        SDKConfig.setHost("http://localhost:9") // no server there
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCameraPreview.setPicture(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888))
        val activity = Robolectric.buildActivity(RecognizeActivity::class.java).setup().get()
        // Two attempts, each showing recognize_abnormal, so the record below must count 2.
        repeat(2) {
            activity.findViewById<View>(R.id.photograph_btn).performClick()
            PanelRemotes.await(Duration.ofMillis(100)) { activity.shows(R.string.recognize_abnormal) }
            assertTrue(activity.shows(R.string.recognize_abnormal))
        }
        // Opens the record page for the remote-photo category that the failed attempts were logged
        // under.
        val record = Robolectric.buildActivity(CollectPersonalInformationDetailActivity::class.java,
            Intent(app, CollectPersonalInformationDetailActivity::class.java).putExtra("type", "personal_remote_photo")).setup().get()
        assertEquals("Collected 2 times", row(record, "Collection").findViewById<TextView>(android.R.id.summary).text.toString())
    }
}
