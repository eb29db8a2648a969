/*
 * Covers the bottom sheets a panel opens: more functions, the set-top box keypad and the TV to
 * link. It also covers a key the remote lacks, the linked TV's power key, and how quickly two
 * presses get sent. pickInSheet finds the single dialog fragment on screen and lays out its list
 * by hand. It then clicks a view inside the row it picked. pulse converts the stored pulse of a
 * key into the form PanelRemotes.sent returns, so expectations and sent frames compare directly.
 */
package com.oplus.consumerIRApp.navigation

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.adapter.BindDeviceListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.DaoFactory

/** The panel's bottom sheets (more functions, linking a TV) and a key its remote lacks. */
@RunWith(RobolectricTestRunner::class)
class PanelSheetsTest {

    @Before
    fun clearEmitter() = PanelRemotes.clearEmitter()

    /** Presses the row [row] picks in the list shown in the bottom sheet on screen. */
    private fun pickInSheet(panel: ControllerPanelActivity, list: Int, target: Int, row: (RecyclerView.Adapter<*>) -> Int = { 0 }) {
        // Runs the posted work that shows the sheet before its fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no sheet, or more than one, is on screen.
        val sheet = panel.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val recycler = sheet.dialog!!.findViewById<RecyclerView>(list)
        // Measures at 1080 wide and lays out by hand. Without a layout,
        // findViewHolderForAdapterPosition returns null for every row and the !! throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        recycler.findViewHolderForAdapterPosition(row(recycler.adapter!!))!!.itemView.findViewById<View>(target).performClick()
        // Runs the work the click posted, so the frame is on its way before sent is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pulse(did: Int, fkey: String) = PanelRemotes.pattern(DaoFactory("remote_key_dao").dao.getKey(did)!!.single { it!!.fkey == fkey }!!.pulse)

    @Test
    fun moreFunctionsSheetSendsTheKeyPicked() {
        val did = PanelRemotes.save(1001, 2, "TV")
        val panel = PanelRemotes.open(did, 2).get()
        PanelRemotes.press(panel.findViewById(R.id.more_btn))
        // the TV panel has no input key: it is the one extra function of this remote
        pickInSheet(panel, R.id.more_btn_recycleView, R.id.function_button)
        // Exactly one frame, the input key's stored pulse.
        assertEquals(listOf(pulse(did, "input")), PanelRemotes.sent())
    }

    @Test
    fun keyboardSheetSendsTheDigitPressed() {
        val did = PanelRemotes.save(2001, 1, "Box")
        val panel = PanelRemotes.open(did, 1).get()
        PanelRemotes.press(panel.findViewById(R.id.keyboard_btn))
        // Row 4, the fifth key, must send the stored "5" key.
        pickInSheet(panel, R.id.panel_recycleView, R.id.key_text) { 4 }
        assertEquals(listOf(pulse(did, "5")), PanelRemotes.sent())
    }

    @Test
    fun keyTheRemoteLacksIsUnavailable() {
        val did = PanelRemotes.save(7001, 7, "Amplifier")
        val panel = PanelRemotes.open(did, 7).get()
        val fastForward = panel.findViewById<View>(R.id.fast_forward_btn)
        assertFalse(fastForward.isEnabled)
        // Pressing the disabled key must send nothing: only the stop frame is expected below.
        PanelRemotes.press(fastForward)
        PanelRemotes.press(panel.findViewById(R.id.stop_btn))
        assertEquals(listOf(pulse(did, "stop")), PanelRemotes.sent())
    }

    @Test
    fun setTopBoxLinkedToATvSendsTheTvPowerAndSwitchesToIt() {
        val tv = PanelRemotes.save(1001, 2, "Bedroom TV")
        val stb = PanelRemotes.save(2001, 1, "Box")
        val panel = PanelRemotes.open(stb, 1).get()
        val tvSwitch = panel.findViewById<View>(R.id.tv_switch)
        // The switch to the TV stays hidden until the box is linked to a TV.
        assertEquals(View.GONE, tvSwitch.visibility)

        panel.findViewById<View>(R.id.tv_switch_btn).findViewById<View>(R.id.image_btn_root).performLongClick()
        // The row is picked by where "Bedroom TV" sits in the adapter's devices, not by a fixed
        // position.
        pickInSheet(panel, R.id.bind_device_recycleView, R.id.bind_device_item_root) { (it as BindDeviceListAdapter).devices.indexOf("Bedroom TV") }
        // Linking writes both rows: the box's bindDid is the TV and the TV's bindDid is the box.
        assertEquals(tv to stb, DaoFactory("device_dao").dao.getDevice(stb)!!.bindDid to DaoFactory("device_dao").dao.getDevice(tv)!!.bindDid)
        assertEquals(View.VISIBLE, tvSwitch.visibility)

        PanelRemotes.press(panel.findViewById(R.id.tv_switch_btn))
        // The button on the box's panel sends the linked TV's own stored power pulse.
        assertEquals(listOf(pulse(tv, "power")), PanelRemotes.sent())
        tvSwitch.performClick()
        shadowOf(panel).nextStartedActivity.run {
            assertEquals(ControllerPanelActivity::class.java.name, component!!.className)
            assertEquals(tv to 2, getIntExtra("DEVICE_DID", 0) to getIntExtra("DEVICE_TYPE", 0))
        }
    }

    @Test
    fun keysPressedTogetherAreSentAtLeast300msApart() {
        val did = PanelRemotes.save(1001, 2, "TV")
        val panel = PanelRemotes.open(did, 2).get()
        val start = System.currentTimeMillis()
        PanelRemotes.press(panel.findViewById(R.id.switch_btn))
        PanelRemotes.press(panel.findViewById(R.id.switch_btn))
        // Waits for both frames, so the elapsed time covers both sends.
        assertEquals(2, PanelRemotes.sent(2).size)
        assertTrue(System.currentTimeMillis() - start >= 300)
    }
}
