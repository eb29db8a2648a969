/*
 * Drives the home screen from first start through consent, the empty page, cards, deletion,
 * reordering, the scan menu and a phone without an IR emitter. Before each test every saved device
 * is deleted, because the database is shared across tests. answerStatement walks through the
 * consent round trip. Home starts the statement page, the test presses a button there, and the
 * page's result goes back to Home while Home is stopped, then Home comes back to the front. Tests
 * that skip consent set the "user_notice_dialog_show" preference first. Work Home does off the
 * main thread is waited for with PanelRemotes.await.
 */
package com.oplus.consumerIRApp.navigation

import android.content.DialogInterface
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ir.util.PreferenceUtil
import com.google.android.material.appbar.COUICollapsingToolbarLayout
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.FeedbackFloatingButton
import com.oplus.consumerIRApp.qrScan.CaptureActivity
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import repository.DaoFactory
import java.time.Duration
import shadows.ShadowConsumerIrManager

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val devices = DaoFactory("device_dao").dao

    /** The database outlives a test in the shared sandbox: each test starts without remotes. */
    @Before
    fun noRemotes() {
        // Deleting by did goes through the dao's own delete, not a table wipe.
        devices.sortAllDevice?.forEach { devices.deleteDeviceByDid(it.did) }
    }

    /**
     * setup() carries Home through create, start and resume, so each check sees it on screen.
     */
    private fun launchHome(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

    /** Presses [button] on the statement page Home opened, then returns to Home with its answer. */
    private fun answerStatement(home: ActivityController<HomeActivity>, button: Int) {
        // Home must already have started the statement page; the intent it used starts the page
        // here.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PageStatementActivity::class.java.name, opened.component?.className)
        val statement = Robolectric.buildActivity(PageStatementActivity::class.java, opened).setup().get()
        statement.findViewById<View>(button).performClick()
        assertTrue(statement.isFinishing)
        // Home is paused and stopped before the result is delivered, then restarted, so the result
        // arrives while Home is not in front.
        home.pause().stop()
        shadowOf(home.get()).receiveResult(opened, shadowOf(statement).resultCode, shadowOf(statement).resultIntent)
        home.restart().start().resume()
    }

    @Test
    fun firstStartShowsStatementAndAgreeShowsEmptyHome() {
        val home = launchHome()
        answerStatement(home, R.id.agree_button)

        val activity = home.get()
        assertFalse(activity.isFinishing)
        // The default is false, so this passes only if agreeing stored true.
        assertTrue(PreferenceUtil.getBoolean(activity, "user_notice_dialog_show", false))
        // Agreeing starts nothing further.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog()) // the emitter is there: no support dialog
        assertEquals("Remote control", activity.findViewById<COUICollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title)
        val empty = activity.findViewById<View>(R.id.empty_page_root)
        // The empty page turns visible only after Home finishes loading its remotes.
        PanelRemotes.await { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No remote control yet", activity.findViewById<TextView>(R.id.no_device).text.toString())
        assertEquals("Tap + to add a remote control", activity.findViewById<TextView>(R.id.add_device_help).text.toString())

        val add = activity.findViewById<FeedbackFloatingButton>(R.id.add_floating_button)
        assertTrue(add.isShown)
        add.mainFloatingButton.performClick()
        // The floating button's inner main button starts the recognise flow.
        assertEquals(RecognizeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun disagreeClosesHome() {
        val home = launchHome()
        answerStatement(home, R.id.disagree_button)
        assertTrue(home.get().isFinishing)
        // Disagreeing never stores the flag, so the false default comes back.
        assertFalse(PreferenceUtil.getBoolean(app, "user_notice_dialog_show", false))
    }

    @Test
    fun savedRemoteShowsAsCardOpensItsPanelAndLongPressDeletesIt() {
        // Consent already given, so no statement page opens and Home shows its list straight away.
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        val did = devices.saveDevice(UserDevice().apply { name = "Living room TV"; dtype = 2; rid = 7 })!!.toInt()
        DaoFactory("remote_key_dao").dao.saveKey(RemoteKey().apply { this.did = did; rid = 7; fkey = "power"; pulse = "9000,4500" })
        val activity = launchHome().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the one card to be laid out as a child, not just counted by the adapter.
        PanelRemotes.await { list.visibility == View.VISIBLE && list.childCount == 1 }
        val card = list.getChildAt(0)
        assertEquals("Living room TV", card.findViewById<TextView>(R.id.device_name).text.toString())
        assertEquals("1 remote control", activity.findViewById<TextView>(R.id.coui_appbar_subtitle_content).text.toString())

        card.performClick()
        val panel = shadowOf(app).nextStartedActivity
        assertEquals(ControllerPanelActivity::class.java.name, panel.component?.className)
        // The card's intent carries the device's did and its dtype of 2.
        assertEquals(did to 2, panel.getIntExtra("DEVICE_DID", -1) to panel.getIntExtra("DEVICE_TYPE", -1))

        card.performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        // The first item of the long-press popup leads to a confirmation dialog, and this test
        // confirms it with the neutral button.
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        PanelRemotes.await { activity.findViewById<View>(R.id.empty_page_root).visibility == View.VISIBLE }

        assertNull(devices.getDevice(did))
        // The key row saved with the device goes with it.
        assertTrue(DaoFactory("remote_key_dao").dao.getKey(did)!!.isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun longPressAndMoveReordersTheCards() {
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        // insertTime takes each name's character code (A = 65, B = 66), so the two cards have
        // distinct insert times.
        for (n in listOf("A", "B")) devices.saveDevice(UserDevice().apply { name = n; dtype = 2; insertTime = n[0].code.toLong() })
        val list = launchHome().get().findViewById<RecyclerView>(R.id.recyclerView)
        PanelRemotes.await { list.childCount == 2 }
        val first = list.getChildAt(0)
        // The horizontal distance between the two cards' left edges, used as one card's step.
        val width = (list.getChildAt(1).left - first.left).toFloat()
        val (x, y) = first.left + first.width / 2f to first.top + first.height / 2f
        // Every event of one gesture must share the ACTION_DOWN time as downTime, so it is fixed
        // once here.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0))

        touch(MotionEvent.ACTION_DOWN, 0f)
        first.performLongClick()
        // Eight moves of width/6 each end at 8/6 of a step, past the second card's left edge.
        for (i in 1..8) {
            touch(MotionEvent.ACTION_MOVE, width * i / 6)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame: the list lays out the move
        }
        touch(MotionEvent.ACTION_UP, width * 8 / 6)
        // The saved ranks are read back, in sortAllDevice's order, after the drop.
        assertEquals(listOf("A" to 0L, "B" to 1L), devices.sortAllDevice!!.map { it.name to it.rank })
    }

    @Test
    fun scanMenuAsksToGoOnlineFirst() {
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        // Online mode is off, so scanning must ask first.
        PreferenceUtil.putBoolean(app, "key_button_online", false)
        val activity = launchHome().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.add_scan_device))
        // Selecting scan opens no activity before the dialog is answered.
        assertNull(shadowOf(app).nextStartedActivity)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Runs the work the button posted, which stores the setting and starts the scanner.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceUtil.getBoolean(app, "key_button_online", false))
        assertEquals(CaptureActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The phone without an IR emitter. */
    @Implements(ConsumerIrManager::class)
    class NoEmitter : ShadowConsumerIrManager() {
        @Implementation
        override fun hasIrEmitter(): Boolean = false
    }

    @Test
    @Config(shadows = [NoEmitter::class])
    fun withoutEmitterTheSupportDialogShowsAndClosesTheApp() {
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        val activity = launchHome().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.no_support_ir_summary),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the positive button posted before checking that Home is finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
