package com.oplus.consumerIRApp.navigation

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ir.util.RemoteKeyConverter
import com.hzy.tvmao.KKACManagerV2
import com.hzy.tvmao.ir.ac.ACStateV2
import com.oplus.consumerIRApp.R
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
        val did = PanelRemotes.save(5001, 5, "Bedroom AC")
        // the same remote in a manager of its own, to tell the frame each state must send
        val expected = KKACManagerV2().apply {
            initIRData(5001, DaoFactory("remote_data_dao").dao.getData(did)!!.exts, RemoteKeyConverter.toIrKeys(DaoFactory("remote_key_dao").dao.getKey(did)))
        }
        val panel = PanelRemotes.open(did, 5).get()
        fun text(id: Int) = panel.findViewById<TextView>(id).text.toString()
        fun press(id: Int, change: KKACManagerV2.() -> Unit) {
            val before = ShadowConsumerIrManager.getTransmissions().size
            panel.findViewById<View>(id).performClick()
            expected.change()
            assertEquals(PanelRemotes.pattern(expected.acirPattern), PanelRemotes.sent(before + 1).last())
        }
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

        val before = ShadowConsumerIrManager.getTransmissions().size
        panel.findViewById<View>(R.id.timing_root).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(before + 1, PanelRemotes.sent(before + 1).size)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.timing_show_root).visibility)
        assertEquals(true, text(R.id.timing_time).startsWith("Turns off at"))

        panel.finish()
        val again = PanelRemotes.open(did, 5).get()
        assertEquals(listOf("Heat", "16", "1", "Swing"),
            listOf(R.id.current_model, R.id.temp_show, R.id.current_speed, R.id.current_wind_direction).map { again.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.timing_show_root).visibility)
    }
}
