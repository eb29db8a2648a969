/*
 * Drives the air-conditioner panel through power, mode, temperature, fan, vane, swing and timer
 * controls. It checks the text each control shows and the IR frame it sends. A second
 * KKACManagerV2 loaded with the same saved remote receives the same change after each action. The
 * frame the panel sent must equal that manager's pattern, which makes it the reference for every
 * state. After all changes the panel closes and opens again, and the last state must still show,
 * timer included.
 */
package com.oplus.consumerIRApp.navigation

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ir.util.RemoteKeyConverter
import com.hzy.tvmao.KKACManagerV2
import com.hzy.tvmao.ir.ac.ACStateV2
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.defView.TimingPicker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import repository.DaoFactory
import shadows.ShadowConsumerIrManager

/** The air-conditioner panel: each control changes what it shows and sends the frame of the new state. */
@RunWith(RobolectricTestRunner::class)
class ACPanelTest {

    @Before
    fun clearEmitter() = PanelRemotes.clearEmitter()

    @Test
    fun controlsChangeTheStateSendItsFrameAndKeepItForNextTime() {
        // Saves remote 5001 as device type 5 and returns the did that both the panel and the
        // reference manager read from.
        val did = PanelRemotes.save(5001, 5, "Bedroom AC")
        // the same remote in a manager of its own, to tell the frame each state must send
        val expected = KKACManagerV2().apply {
            // Built from the same stored exts and keys the panel loads, so both start in the same
            // state.
            initIRData(5001, DaoFactory("remote_data_dao").dao.getData(did)!!.exts, RemoteKeyConverter.toIrKeys(DaoFactory("remote_key_dao").dao.getKey(did)))
        }
        val panel = PanelRemotes.open(did, 5).get()
        fun text(id: Int) = panel.findViewById<TextView>(id).text.toString()
        // Counts transmissions before acting and waits for one more. The reference gets its change
        // only after the action, so a frame that doesn't match fails at that press.
        fun send(change: KKACManagerV2.() -> Unit, action: () -> Unit): List<Int> {
            val before = ShadowConsumerIrManager.getTransmissions().size
            action()
            expected.change()
            return PanelRemotes.sent(before + 1).last().also { assertEquals(PanelRemotes.pattern(expected.acirPattern), it) }
        }
        fun press(id: Int, change: KKACManagerV2.() -> Unit) = send(change) { panel.findViewById<View>(id).performClick() }
        // the timer bytes of a sent frame (3: set 0x80, turns on 0x40, hours; 4: minutes), read back from its spaces
        fun timer(frame: List<Int>) = (3..4).map { b -> (0..7).sumOf { if (frame[3 + 2 * (8 * b + it)] == 1690) 1 shl it else 0 } }
        fun setTimer(hours: Int, halfHours: Int, change: KKACManagerV2.() -> Unit) = timer(send(change) {
            panel.findViewById<View>(R.id.timing_root).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // the wheels' pick, as their change listener hands it on
            (dialog.findViewById<View>(R.id.picker_layout)!!.parent.parent as TimingPicker).updateTiming(hours, halfHours)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        })
        // Before any press the mode reads "--".
        assertEquals("--", text(R.id.current_model))

        press(R.id.switch_root) { changePowerState() }
        assertEquals("Cool" to "26", text(R.id.current_model) to text(R.id.temp_show))
        press(R.id.heating_icon) { changeACTargetModel(1) }
        assertEquals("Heat", text(R.id.current_model))
        repeat(5) { press(R.id.btn_up_bg) { increaseTmp() } }
        assertEquals("30", text(R.id.temp_show))
        repeat(15) { press(R.id.btn_down_bg) { decreaseTmp() } }
        assertEquals("16", text(R.id.temp_show))
        press(R.id.wind_speed_root) { changeWindSpeed() }
        assertEquals("1", text(R.id.current_speed))
        press(R.id.wind_direction_icon_root) { changeUDWindDirect(ACStateV2.UDWindDirectKey.UDDIRECT_KEY_FIX) }
        assertEquals("Position 1", text(R.id.current_wind_direction))
        press(R.id.sweep_root) { changeUDWindDirect(ACStateV2.UDWindDirectKey.UDDIRECT_KEY_SWING) }
        assertEquals("Swing", text(R.id.current_wind_direction))

        // 0 hours and one half-hour give byte 3 = 0x80 (set, 0 hours) and byte 4 = 30 minutes.
        assertEquals(listOf(0x80, 30), setTimer(0, 1) { operateTimeing(10) })
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.timing_show_root).visibility)
        assertEquals(true, text(R.id.timing_time).startsWith("Turns off at"))
        // Pressing the timing control while a timer is set sends a frame with both timer bytes at
        // 0 and hides the timer line. The reference gets the same operateTimeing(10) call used to
        // set it.
        assertEquals(listOf(0, 0), timer(press(R.id.timing_root) { operateTimeing(10) }))
        assertEquals(View.INVISIBLE, panel.findViewById<View>(R.id.timing_show_root).visibility)
        // One hour and one half-hour give 0x81 (0x80 set plus 1 hour) and 30 minutes. The
        // reference reaches that time with two increaseTime(10) calls before operateTimeing.
        assertEquals(listOf(0x81, 30), setTimer(1, 1) { repeat(2) { increaseTime(10) }; operateTimeing(10) })

        panel.finish()
        // A fresh panel for the same did can show the earlier state only if the panel saved it
        // when it changed or closed.
        val again = PanelRemotes.open(did, 5).get()
        assertEquals(listOf("Heat", "16", "1", "Swing"),
            listOf(R.id.current_model, R.id.temp_show, R.id.current_speed, R.id.current_wind_direction).map { again.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.timing_show_root).visibility)
    }
}
