/*
 * Opens one saved remote of each device type 1 to 15 in its panel, presses the power key (or first
 * key) and checks the single frame sent. Each parameter row gives the type, a remote id, the view
 * id of the button and the fkey of the stored key that button should send. For type 5, an air
 * conditioner, the expected frame is computed instead. The reference KKACManagerV2 is loaded from
 * the saved data and switched on, so the frame is that of the new state. Every other type expects
 * the pulse stored for the named key.
 */
package com.oplus.consumerIRApp.navigation

import com.oplus.consumerIRApp.R
import com.hzy.tvmao.KKACManagerV2
import app.ir.util.RemoteKeyConverter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import repository.DaoFactory

/** A saved remote of each device type opens in its panel, and its power key (or first key) reaches the emitter. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ControllerPanelActivityTest(private val type: Int, private val remoteId: Int, private val button: Int, private val fkey: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
        fun remotes() = listOf(
            arrayOf(1, 2001, R.id.switch_btn, "power"), arrayOf(2, 1001, R.id.switch_btn, "power"),
            arrayOf(3, 3001, R.id.switch_btn, "power"), arrayOf(4, 4001, R.id.switch_btn, "power"),
            arrayOf(5, 5001, R.id.switch_root, "power"), arrayOf(6, 6001, R.id.switch_btn, "power"),
            arrayOf(7, 7001, R.id.switch_change_btn, "power off"), arrayOf(8, 8001, R.id.switch_btn, "power"),
            arrayOf(9, 9001, R.id.switch_btn, "power"), arrayOf(10, 10001, R.id.switch_change_btn, "power off"),
            arrayOf(11, 11001, R.id.switch_btn, "power"), arrayOf(12, 12001, R.id.switch_btn, "power"),
            arrayOf(13, 13001, R.id.switch_btn, "power"), arrayOf(14, 14001, R.id.switch_btn, "power"),
            arrayOf(15, 15001, R.id.open_btn, "open"))
    }

    @Before
    fun clearEmitter() = PanelRemotes.clearEmitter()

    @Test
    fun powerKeyReachesTheEmitter() {
        val did = PanelRemotes.save(remoteId, type, "remote $type")
        val panel = PanelRemotes.open(did, type).get()

        PanelRemotes.press(panel.findViewById(button))

        // Read after the press, so these are the keys saved for this did.
        val keys = DaoFactory("remote_key_dao").dao.getKey(did)!!
        val expected = if (type == 5) {
            // an air conditioner sends the frame of its new state: switched on
            KKACManagerV2().run {
                val data = DaoFactory("remote_data_dao").dao.getData(did)!!
                initIRData(data.rid, data.exts, RemoteKeyConverter.toIrKeys(keys))
                changePowerState()
                acirPattern
            }
        } else {
            // single throws if the saved remote holds no key with this fkey or more than one.
            keys.single { it!!.fkey == fkey }!!.pulse
        }
        // A one-element list: the press must reach the emitter exactly once.
        assertEquals(listOf(PanelRemotes.pattern(expected)), PanelRemotes.sent())
    }
}
