/*
 * Shared helpers for the Robolectric UI tests: waiting on the main looper while other threads
 * work, walking view trees, and clearing the IR emitter shadow between tests. It also puts
 * catalogue remotes into the database the way the add flow saves them, so a panel can be opened on
 * one. download fetches a remote's IrData from the offline catalogue. save writes the device row,
 * then a remote data row keyed by the new did, then one key row per key tied to both did and lrid.
 * open starts ControllerPanelActivity with that did. press pushes a panel key, sent reads back the
 * frames the emitter shadow recorded, and pattern turns a pulse string into the same form.
 */
package com.oplus.consumerIRApp.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.ir.util.PreferenceUtil
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteData
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import com.seldeno.app.data.IrData
import com.seldeno.app.data.IrDataList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.DaoFactory
import repository.RemoteRepository
import seldeno.bridge.ApiCallback
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import seldeno.bridge.MatchListenerBridge
import shadows.ShadowConsumerIrManager
import util.IrThreadHelper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Remotes of the offline catalogue saved as the save step saves them, and a panel opened on one. */
object PanelRemotes {

    /** Runs the main thread until done, for at most 10 s (each round moves the main clock on by step); gives done(). */
    fun await(step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
        // The 10 s limit runs on the real wall clock, which Robolectric's paused clock does not
        // move.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // With the default zero step this only runs what is due now; a positive step also
            // moves the clock on, so delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            // The short real sleep gives background threads time to answer before the next check.
            Thread.sleep(10)
        }
        // Checks done once more, so a condition met right at the deadline still counts; false
        // means the wait timed out.
        return done()
    }

    /** root and every view under it, depth first. */
    fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** Empties the emitter's record once the send thread has sent what an earlier test pressed. */
    fun clearEmitter() {
        val idle = CountDownLatch(1)
        var live: Thread? = null
        // Posts a task to the send thread, records which thread ran it, and lets the caller go on
        // once it has run.
        IrThreadHelper.getInstance().post("send_thread") { live = Thread.currentThread(); idle.countDown() }
        // The result of the wait is ignored, so a send thread that never runs the task only delays
        // this by 10 s.
        idle.await(10, TimeUnit.SECONDS)
        // a send thread the panel quit (after its idle delay) still sends what was posted to it before
        val loader = Thread.currentThread().contextClassLoader
        // Other threads named send_thread with this test's class loader are earlier ones; each is
        // joined for up to 10 s, so its last sends land before the record is wiped. The loader
        // check leaves out threads of other Robolectric sandboxes.
        Thread.getAllStackTraces().keys.filter { it.name == "send_thread" && it !== live && it.contextClassLoader === loader }
            .forEach { it.join(10_000) }
        ShadowConsumerIrManager.reset()
    }

    /** The IR data of a catalogue remote, as the add flow downloads it. */
    fun download(remoteId: Int): IrData {
        // A fresh repository, initialised and switched to offline mode before any request.
        val repository = RemoteRepository(ForwardingAbility(KuKongAbility())).apply {
            initialize(ApplicationProvider.getApplicationContext(), Bundle().apply { putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY") })
            setOfflineMode(true)
        }
        var answer: IrDataList? = null
        // The remote id goes in as a string under REMOTE_ID.
        repository.downloadRemote(Bundle().apply { putString("REMOTE_ID", remoteId.toString()) },
            MatchListenerBridge(object : ApiCallback<IrDataList> {
                // Only a success is handled: on failure answer stays null, the wait times out
                // after 10 s, and answer!! throws.
                override fun onSuccess(msg: String, data: IrDataList?) {
                    answer = data
                }
            }))
        await { answer != null }
        // The first IrData of the answer is used; an empty list throws here.
        return answer!!.irDataList[0]
    }

    /** Saves the UserDevice, RemoteData and RemoteKey rows of a catalogue remote; returns its did. */
    fun save(remoteId: Int, type: Int, name: String): Int {
        val irData = download(remoteId)
        // saveDevice returns the new row id, which becomes the did that the next rows point to.
        val did = DaoFactory("device_dao").dao.saveDevice(UserDevice().apply {
            this.name = name; dtype = type; rid = irData.rid; insertTime = 1L
        })!!.toInt()
        // lrid is the id of the remote data row, and every key row below points to it as well as
        // to the did.
        val lrid = DaoFactory("remote_data_dao").dao.saveData(RemoteData().apply {
            this.did = did; rid = irData.rid; fre = irData.fre; this.type = irData.type; exts = irData.exts; extJSON = irData.extJSON
        })!!.toInt()
        // One key row per catalogue key, copying its codes, pulse and exts with the remote's rid,
        // frequency and type.
        for (key in irData.keys) {
            DaoFactory("remote_key_dao").dao.saveKey(RemoteKey().apply {
                this.did = did; this.lrid = lrid; rid = irData.rid; fre = irData.fre; this.type = irData.type; fid = key.fid
                fkey = key.fkey; fname = key.fname; format = key.format; dcode = key.dcode; scode = key.scode; pulse = key.pulse; exts = key.exts
            })
        }
        return did
    }

    /** Opens the panel of a saved remote as Home does, after the user agreed to the statement. */
    fun open(did: Int, type: Int): ActivityController<ControllerPanelActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The same preference EntranceActivityTest sets in setUp, so the panel opens without the
        // statement in front of it.
        PreferenceUtil.putBoolean(context, "user_notice_dialog_show", true)
        val intent = Intent(context, ControllerPanelActivity::class.java)
            .putExtra("DEVICE_DID", did).putExtra("DEVICE_TYPE", type).putExtra("DEVICE_NAME", "remote")
        // Returns the controller so the caller can take the activity or drive its lifecycle.
        return Robolectric.buildActivity(ControllerPanelActivity::class.java, intent).setup()
    }

    /** Presses a panel key as a finger does: on the part of the button that takes clicks, if it is enabled. */
    fun press(button: View) {
        // The inner image_btn_root or panel_btn_content view, when a key has one, is what takes
        // the click; otherwise the button itself does.
        val target = listOf(R.id.image_btn_root, R.id.panel_btn_content).firstNotNullOfOrNull { button.findViewById<View>(it) } ?: button
        // A disabled key is not clicked, so it sends nothing.
        if (target.isEnabled) target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the emitter to have sent count frames and returns them as lists. */
    fun sent(count: Int = 1): List<List<Int>> {
        // Waits up to 10 s; if fewer frames arrived, whatever was recorded is returned anyway.
        await { ShadowConsumerIrManager.getTransmissions().size >= count }
        return ShadowConsumerIrManager.getTransmissions().map { it.pattern.toList() }
    }

    /**
     * For example "9000, 4500,560" gives [9000, 4500, 560]; any part that is not a number throws.
     */
    fun pattern(pulse: String): List<Int> = pulse.split(",").map { it.trim().toInt() }
}
