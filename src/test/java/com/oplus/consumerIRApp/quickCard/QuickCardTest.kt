/*
 * Tests the quick card feature end to end: the content provider the card host queries and taps,
 * the activities that pick remotes for a card, and the path from a tapped card device to its
 * control panel. Each test starts with no remotes, the privacy notice accepted and the provider
 * registered under its authority. Remotes and card entries are written straight through the DAOs.
 * hostCall poses as a chosen host package on a fixed uid so that the provider's caller check runs.
 * menu and tapRow drive dialogs as a user would, idling the main looper after each action.
 */
package com.oplus.consumerIRApp.quickCard

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ir.util.PreferenceUtil
import com.garberex.appcompat.toolbar.COUIToolbar
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.card.CardAddDeviceActivity
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.TransitionActivity
import com.oplus.consumerIRApp.quickCard.provider.QuickAppCardProvider
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowDialog
import repository.DaoFactory
import statistics.EventTracker

@RunWith(RobolectricTestRunner::class)
class QuickCardTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Card change notifications go to this authority with the card key appended as the path.
     */
    private val authority = Uri.parse("content://com.oplus.consumerIRApp.quickCard.provider")
    private val devices = DaoFactory("device_dao").dao
    private val cards = DaoFactory("card_device_dao").dao

    /** The database outlives a test in the shared sandbox: each test starts without remotes. */
    @Before
    fun setUp() {
        // Removes every saved remote by its did; card entries are left in place, so each test uses
        // its own card id.
        devices.sortAllDevice?.forEach { devices.deleteDeviceByDid(it.did) }
        // Marks the privacy notice as accepted, so the activities do not divert to the statement
        // page.
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        Robolectric.setupContentProvider(QuickAppCardProvider::class.java, authority.authority)
    }

    /**
     * insertTime is taken from the name's hash, so a given name always gets the same time; !!
     * fails the test if the save returns null.
     */
    private fun saveRemote(name: String, dtype: Int) =
        devices.saveDevice(UserDevice().apply { this.name = name; this.dtype = dtype; insertTime = name.hashCode().toLong() })!!.toInt()

    /** The card host calls from its own uid and package, as the launcher does. */
    private fun hostCall(pkg: String, method: String, arg: String?, extras: Bundle? = null): Bundle? {
        // Maps uid 20001 to the given package and makes it the binder's calling uid, so the
        // provider sees that package as its caller.
        shadowOf(app.packageManager).setPackagesForUid(20001, pkg)
        ShadowBinder.setCallingUid(20001)
        return app.contentResolver.call(authority, method, arg, extras)
    }

    /**
     * Every card entry gets type 2. The card key joins the card type, the card id and 1 with &;
     * for example, card 33 of type 10000475 becomes 10000475&33&1.
     */
    private fun putOnCard(card: String, did: Int, name: String) =
        cards.saveCardDevice(CardDevice().apply { this.did = did; dtype = 2; this.name = name; quickCardId = card })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun menu(dialog: Dialog, item: Int) {
        // Fires the toolbar menu item as if it were tapped, then idles so the item's handler has
        // run.
        dialog.findViewById<COUIToolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        idle()
    }

    /** Taps the row of the list that shows [name] (rows bound as the list binds them). */
    private fun tapRow(list: RecyclerView, nameId: Int, name: String) {
        val adapter = list.adapter!!
        // Rows are created and bound through the adapter itself, not read from the laid-out list,
        // so every item is reachable whether or not it is on screen.
        val rows = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }
        rows.first { it.itemView.findViewById<TextView>(nameId).text == name }.itemView.performClick()
    }

    @Test
    fun trustedHostGetsTheCardDevicesAsJsonAndItsClickOpensTheDevicePanel() {
        val tv = saveRemote("Living room TV", 2)
        putOnCard("10000475&31&1", tv, "Living room TV")
        // A card entry whose did has no saved remote is still listed, under its stored name.
        putOnCard("10000475&31&1", 9999, "Old fan")
        // The provider returns the device list as a JSON array string under "deviceList".
        val list = JSONArray(hostCall("com.coloros.assistantscreen", "quickCardQuery", "10000475&31&1")!!.getString("deviceList"))
        assertEquals(listOf("Living room TV", "Old fan"), (0 until list.length()).map { list.getJSONObject(it).getString("name") })

        hostCall("com.coloros.assistantscreen", "quickCardClick", null, Bundle().apply { putString("instanceId", "10000475&31&1") })
        // A card click is reported as an event carrying the card's instance id.
        assertEquals("event_click_card" to mapOf("data_card_id" to "10000475&31&1"), EventTracker.sent().last().let { it.eventId to it.params })
        // the host opens the tapped device through TransitionActivity, then Home opens its panel
        val device = list.getJSONObject(0)
        // Rebuilds the intent the host sends, using the did, name and dtype from the JSON row.
        val tapped = Intent(app, TransitionActivity::class.java).putExtra("DEVICE_DID", device.getInt("did"))
            .putExtra("DEVICE_NAME", device.getString("name")).putExtra("DEVICE_TYPE", device.getInt("dtype"))
        assertTrue(Robolectric.buildActivity(TransitionActivity::class.java, tapped).setup().get().isFinishing)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name to tv, home.component?.className to home.getIntExtra("DEVICE_DID", -1))
        // Home opens the panel for the did it was given, passing the name and type on with it.
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        val panel = shadowOf(app).nextStartedActivity
        assertEquals(ControllerPanelActivity::class.java.name, panel.component?.className)
        assertEquals(Triple(tv, "Living room TV", 2), Triple(panel.getIntExtra("DEVICE_DID", -1), panel.getStringExtra("DEVICE_NAME"), panel.getIntExtra("DEVICE_TYPE", -1)))
    }

    @Test
    fun refusedCallerGetsNothing() {
        putOnCard("10000475&32&1", 1, "Living room TV")
        // Any other package is refused with a SecurityException, not given an empty answer.
        assertThrows(SecurityException::class.java) { hostCall("com.example.other", "quickCardQuery", "10000475&32&1") }
    }

    @Test
    fun choosingDevicesForACardStoresThemInOrderAndNotifiesTheCard() {
        saveRemote("Living room TV", 2)
        saveRemote("Bedroom AC", 5)
        // Card id 33 with card type 10000475 produces the card key 10000475&33&1 that is checked
        // below.
        val intent = Intent(app, QuickAddDeviceActivity::class.java).putExtra("cardId", 33).putExtra("cardType", 10000475)
        val activity = Robolectric.buildActivity(QuickAddDeviceActivity::class.java, intent).setup().get()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.choose_card_device_root).performClick()
        idle()
        val chooser = ShadowDialog.getLatestDialog()
        val pick = chooser.findViewById<RecyclerView>(R.id.device_list_view)
        // The remotes are tapped in the reverse of their save order, so the stored order must
        // follow the taps, not the list.
        tapRow(pick, R.id.tv_device_name, "Bedroom AC")
        tapRow(pick, R.id.tv_device_name, "Living room TV")
        menu(chooser, R.id.save_menu)
        // Saving the chooser only fills in the sheet; nothing is stored until the sheet's own
        // save.
        assertEquals("Bedroom AC; Living room TV", sheet.findViewById<TextView>(R.id.device_names).text.toString())
        menu(sheet, R.id.save_menu)

        assertEquals(listOf("Bedroom AC", "Living room TV"), cards.getSortDeviceByQuickCardId("10000475&33&1")!!.map { it.name })
        // The card is told to refresh through a change notification on its own URI.
        assertTrue(shadowOf(app.contentResolver).notifiedUris.any { it.uri.toString() == "$authority/10000475&33&1" })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutRemotesTheCardChooserGoesHome() {
        val intent = Intent(app, QuickAddDeviceActivity::class.java).putExtra("cardId", 34)
        // Only create() is run: with no remotes, the activity starts Home and finishes within
        // onCreate.
        assertTrue(Robolectric.buildActivity(QuickAddDeviceActivity::class.java, intent).create().get().isFinishing)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Home is started in a new task and clears any activities above an existing Home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags)
    }

    @Test
    fun legacyCardPickerStoresTheChosenDevicesForItsCard() {
        saveRemote("Living room TV", 2)
        // The older picker keys cards by the plain cardId integer, not by a card key string.
        val intent = Intent(app, CardAddDeviceActivity::class.java).putExtra("cardId", 7)
        Robolectric.buildActivity(CardAddDeviceActivity::class.java, intent).setup()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.choose_card_device_root).performClick()
        idle()
        val chooser = ShadowDialog.getLatestDialog()
        tapRow(chooser.findViewById(R.id.recyclerView), R.id.device_name, "Living room TV")
        menu(chooser, R.id.save_menu)
        menu(sheet, R.id.save_menu)
        assertEquals(listOf("Living room TV" to 7), cards.getSortDeviceByCardId(7)!!.map { it.name to it.cardId })
    }
}
