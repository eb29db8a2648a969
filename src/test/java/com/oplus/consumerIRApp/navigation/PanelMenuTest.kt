/*
 * Opens a TV remote's panel and runs each item of its overflow menu: rename, rematch, add to
 * desktop, share and delete. tvPanel saves the remote and a quick-card row for it, runs an
 * optional setup step on the new did before the panel opens, and returns both. menu opens the
 * overflow popup, clicks an item by position and runs the main looper. The tests pick items by
 * index: 0 rename, 1 rematch, 2 desktop, 3 share, 4 delete. dialog and dialogButton reach the
 * latest dialog and press one of its buttons.
 */
package com.oplus.consumerIRApp.navigation

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.garberex.appcompat.edittext.COUIEditText
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.DaoFactory

/** The panel menu: rename, rematch, add to desktop, share and delete. */
@RunWith(RobolectricTestRunner::class)
class PanelMenuTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val devices = DaoFactory("device_dao").dao
    private val cards = DaoFactory("card_device_dao").dao

    /** A TV remote shown on a quick card, opened in its panel after [before] ran on its did. */
    private fun tvPanel(before: (Int) -> Unit = {}): Pair<Int, ControllerPanelActivity> {
        val did = PanelRemotes.save(1001, 2, "Living room TV")
        // A card row under the same did, so rename and delete can be checked against card rows
        // too.
        cards.saveCardDevice(CardDevice().apply { this.did = did; dtype = 2; name = "Living room TV"; quickCardId = "card1" })
        // Runs before the panel opens, so the panel loads the state the setup left.
        before(did)
        return did to PanelRemotes.open(did, 2).get()
    }

    private fun menu(panel: ControllerPanelActivity, item: Int) {
        panel.findViewById<android.view.View>(R.id.menuMore).performClick()
        (shadowOf(context as android.app.Application).latestPopupWindow.contentView as ListView).run { performItemClick(null, item, adapter.getItemId(item)) }
        // Runs the work the click posted, such as showing a dialog or starting an activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogButton(which: Int) {
        dialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun renameUpdatesTheDeviceAndItsCardsAndRefusesAnEmptyName() {
        val (did, panel) = tvPanel()
        menu(panel, 0)
        val name = dialog().findViewById<COUIEditText>(R.id.normal_bottom_sheet_edit_text)!!
        // Blank input: the positive button must be disabled when the name holds only spaces.
        name.setText("  ")
        assertFalse(dialog().getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)

        name.setText("Den TV")
        dialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Den TV", devices.getDevice(did)!!.name)
        // Every card row under the did takes the new name as well.
        assertEquals(listOf("Den TV"), cards.getCardDevices(did)!!.map { it!!.name })
        assertEquals("Den TV", panel.title)
    }

    @Test
    fun rematchShareAndDesktopOpenWhatTheyName() {
        val (did, panel) = tvPanel()
        menu(panel, 1)
        // Rematch opens the entrance flow for type 2 with mDelete true and this did.
        shadowOf(panel).nextStartedActivity.run {
            assertEquals(EntranceActivity::class.java.name, component!!.className)
            assertEquals(Triple(2, true, did), Triple(getIntExtra("DeviceType", 0), getBooleanExtra("mDelete", false), getIntExtra("mDid", 0)))
        }
        // Share (index 3) carries the type, the remote id 1001 and the name in its extras.
        menu(panel, 3)
        shadowOf(panel).nextStartedActivity.run {
            assertEquals(ShareControllerActivity::class.java.name, component!!.className)
            assertEquals(Triple(2, 1001, "Living room TV"), Triple(getIntExtra("DEVICE_TYPE", 0), getIntExtra("DEVICE_RID", 0), getStringExtra("DEVICE_NAME")))
        }
        val shortcuts = context.getSystemService(ShortcutManager::class.java)
        // Without this the shadow reports pinning as unsupported, so no pinned shortcut would be
        // there to find.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true)
        menu(panel, 2)
        // The shortcut's id is the did as a string, and its intent reopens this panel.
        shortcuts.pinnedShortcuts.single { it.id == did.toString() }.intent!!.run {
            assertEquals(ControllerPanelActivity::class.java.name, component!!.className)
            assertEquals(did to 2, getIntExtra("DEVICE_DID", 0) to getIntExtra("DEVICE_TYPE", 0))
        }
    }

    @Test
    fun deleteUnlinksThePairedDeviceAndRemovesTheRows() {
        val stbDid = PanelRemotes.save(2001, 1, "Box")
        // Links the set-top box and the TV both ways before the panel opens.
        val (did, panel) = tvPanel { did ->
            devices.updateDevice(devices.getDevice(stbDid)!!.apply { bindDid = did; bindDType = 2 })
            devices.updateDevice(devices.getDevice(did)!!.apply { bindDid = stbDid; bindDType = 1 })
        }

        menu(panel, 4)
        // The neutral button confirms the deletion.
        dialogButton(AlertDialog.BUTTON_NEUTRAL)
        assertNull(devices.getDevice(did))
        assertTrue(DaoFactory("remote_key_dao").dao.getKey(did)!!.isEmpty())
        assertTrue(cards.getCardDevices(did)!!.isEmpty())
        // The linked set-top box is kept but its bindDid is set to -1.
        assertEquals(-1, devices.getDevice(stbDid)!!.bindDid)
        assertTrue(panel.isFinishing)
    }

    @Test
    fun pausingThePanelClosesTheDeleteDialog() {
        // Keeps the controller, not just the activity, so the test can drive pause().
        val panel = PanelRemotes.open(PanelRemotes.save(1001, 2, "Living room TV"), 2)
        menu(panel.get(), 4)
        val delete = dialog()
        assertTrue(delete.isShowing)
        panel.pause()
        assertFalse(delete.isShowing)
    }
}
