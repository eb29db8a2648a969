/*
 * Drives the add-a-remote flow of EntranceActivity end to end under Robolectric: choosing a type
 * and brand, testing keys on the IR emitter shadow, then naming and saving. Side routes go through
 * Home and the photo page, set-top box regions and operators, and the replacement of an old
 * remote. A tap finds a view by its visible text, on the page or in the latest showing dialog,
 * climbs to the ancestor with a click listener and performs its click. awaitMain keeps running the
 * main looper meanwhile, because the catalogue answers from other threads. assertSaved checks the
 * rows written for a remote and that its panel was started. Between tests the database is emptied
 * and the emitter's record is cleared.
 */
package com.oplus.consumerIRApp.navigation

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ir.util.CardUtils
import app.ir.util.PreferenceUtil
import com.garberex.appcompat.searchview.COUISearchBar
import com.hzy.tvmao.KKACManagerV2
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.PanelRemotes.views
import com.oplus.consumerIRApp.navigation.defView.FeedbackFloatingButton
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import com.oplus.consumerIRApp.roomDataBase.entity.UserDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import repository.DaoFactory
import repository.RemoteRepository
import server.IrCodeServer
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import shadows.ShadowCameraPreview
import shadows.ShadowConsumerIrManager
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EntranceActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built in setUp, and rebuilt by tests that open the flow from another page or with their own
     * intent; shown, nameField and saveAs always read the current one.
     */
    private lateinit var activity: EntranceActivity

    @Before
    fun setUp() {
        // The add flow runs after the privacy statement was agreed to; the catalogue is the offline one.
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        RemoteRepository(ForwardingAbility(KuKongAbility())).setOfflineMode(true)
        // Waits out sends left from the previous test, so the transmission counts checked below
        // start from zero.
        PanelRemotes.clearEmitter()
        activity = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
    }

    /** The database lives as long as the test process: each test leaves it empty. */
    @After
    fun clearDatabase() = IrDataBase.getInstance().clearAllTables()

    /** Runs the main thread until done holds (the catalogue answers from its own threads). */
    private fun awaitMain(what: String, done: () -> Boolean) =
        check(PanelRemotes.await(java.time.Duration.ofMillis(100), done)) { "timed out waiting for $what" }

    /**
     * Dialog views count only while that dialog is showing; a dismissed dialog is skipped even
     * though getLatestDialog still returns it.
     */
    private fun shown(text: String): TextView? =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .flatMap { views(it).toList() }
            .firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    /** Taps the row or button showing text, as soon as it is on screen. */
    private fun tap(text: String) {
        awaitMain(text) { shown(text) != null }
        var view: View = shown(text)!!
        // Climbs to the first ancestor with a click listener. If none has one, the climb reaches a
        // parent that is not a View and the cast fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        // performClick calls the listener directly: unlike LayoutWalkTest, it does not check that
        // the view is on screen or that a touch would reach it.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The id names a container, so the EditText inside it, the first one found depth first, is the
     * field.
     */
    private fun nameField() = views(activity.findViewById(R.id.device_name_edit_text)).first { it is EditText } as TextView

    private fun saveAs(name: String) {
        // The save page counts as ready once its save button exists.
        awaitMain("save page") { activity.findViewById<View>(R.id.save_btn) != null }
        nameField().text = name
        activity.findViewById<View>(R.id.save_btn).performClick()
    }

    /** The saved remote: its device row, with its remote data and keys, and the panel opened for it. */
    private fun assertSaved(name: String, type: Int): Int {
        // single() fails if zero or more than one device has this name, so a remote saved twice
        // would also fail here.
        val device = DaoFactory("device_dao").dao.allDevice!!.single { it.name == name }
        assertEquals(type, device.dtype)
        // The remote data row is found by the device's did and must carry the same catalogue rid
        // as the device row.
        assertEquals(device.rid, DaoFactory("remote_data_dao").dao.getData(device.did)!!.rid)
        // Among the saved keys there must be at least one whose fkey is power.
        assertTrue(DaoFactory("remote_key_dao").dao.getKey(device.did)!!.any { it.fkey == "power" })
        // Takes the intent off the started queue: the panel must be the next activity started,
        // with the new did as DEVICE_DID (-1 if the extra is missing).
        val panel = shadowOf(app).nextStartedActivity
        assertEquals(ControllerPanelActivity::class.java.name, panel.component!!.className)
        assertEquals(device.did, panel.getIntExtra("DEVICE_DID", -1))
        // After opening the panel, the add flow finishes itself.
        assertTrue(activity.isFinishing)
        return device.did
    }

    @Test
    fun tvFoundByTestKeysIsSavedAndOpened() {
        // Home's + opens the photo page, whose "Add manually" opens the type page
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<FeedbackFloatingButton>(R.id.add_floating_button).mainFloatingButton.performClick()
        // The photo page is built from the very intent Home started.
        val photo = Robolectric.buildActivity(RecognizeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        photo.findViewById<View>(R.id.manual_add_btn).performClick()
        // Replaces the activity from setUp with the one the photo page's intent asked for.
        activity = Robolectric.buildActivity(EntranceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap("TV")
        tap("Aurora")
        // Both Aurora remotes send the same power code, the next key tells them apart
        tap("Power")
        // Pressing Power for the test sends exactly one frame.
        awaitMain("power sent") { ShadowConsumerIrManager.getTransmissions().size == 1 }
        // The frame goes out on a 38000 Hz carrier.
        assertEquals(38000, ShadowConsumerIrManager.getTransmissions()[0].frequency)
        tap("It responded")
        awaitMain("second test key") { shown("1/2") != null }
        activity.findViewById<View>(R.id.test_key_btn).performClick()
        tap("It responded")
        saveAs("Living room TV")
        // A TV is saved with dtype 2, the same type the save-page intent in
        // anEmptyNameCannotBeSaved passes.
        assertSaved("Living room TV", 2)
    }

    @Test
    fun fanFoundKeyByKeyIsSaved() {
        tap("Fan")
        tap("Breezy")
        // Each of the three keys is pressed and confirmed in turn, one frame per key.
        for (key in listOf("power", "swing", "mode")) {
            tap(key)
            tap("It responded")
        }
        // One transmission per key, three in all.
        awaitMain("three keys sent") { ShadowConsumerIrManager.getTransmissions().size == 3 }
        saveAs("Bedroom fan")
        assertSaved("Bedroom fan", 8)
    }

    @Test
    fun acModeKeyIsSentWithTheUnitOn() {
        // Downloads catalogue remote 5001 and loads it into a separate KKACManagerV2, which holds
        // the state the flow is expected to send frames from.
        val ir = PanelRemotes.download(5001)
        val expected = KKACManagerV2().apply { initIRData(ir.rid, ir.exts, ir.keys) }
        tap("Air conditioner")
        tap("Coolwind")
        tap("power")
        // The reference manager makes the same state change as the unit; its acirPattern after
        // powering on is the frame expected.
        expected.changePowerState()
        // sent(1) waits for at least one frame and last() takes the newest; the expected pulse
        // string is split into the same list of ints.
        assertEquals(PanelRemotes.pattern(expected.acirPattern), PanelRemotes.sent(1).last())
        tap("It responded")
        tap("mode")
        // sent(2) waits for a second frame, which must equal the reference after its mode change
        // from the powered-on state.
        expected.changeACTargetModel(0)
        // still on: the mode key must not switch the unit off
        assertEquals(PanelRemotes.pattern(expected.acirPattern), PanelRemotes.sent(2).last())
    }

    @Test
    fun aTouchOnTheDimmedListClosesBrandSearch() {
        tap("TV")
        awaitMain("brands") { shown("Aurora") != null }
        val bar = activity.findViewById<COUISearchBar>(R.id.searchBar)
        // Opening search makes the bar's functional button visible; the button going back to GONE
        // shows that search closed.
        bar.performClick()
        assertEquals(View.VISIBLE, bar.functionalButton.visibility)
        // Gives the opening of search 300 ms of main-thread time before the mask is touched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // A single ACTION_DOWN at 0,0 on the dimming mask is enough; no up event is sent.
        activity.findViewById<View>(R.id.background_mask)
            .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(View.GONE, bar.functionalButton.visibility)
    }

    @Test
    fun noWorkingKeyEndsOnTheFailPage() {
        tap("TV")
        tap("Brightway")
        awaitMain("test key") { activity.findViewById<View>(R.id.test_key_btn)?.isShown == true }
        // Each round tests one more key and answers No response, then moves the clock 300 ms for
        // the next step; the loop stops once the fail tip shows.
        while (shown(app.getString(R.string.add_fail_tip)) == null) {
            activity.findViewById<View>(R.id.test_key_btn).performClick()
            tap("No response")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        }
        // A failed match saves no device.
        assertTrue(DaoFactory("device_dao").dao.allDevice!!.isEmpty())
    }

    @Test
    fun anEmptyNameCannotBeSaved() {
        // A recognized remote opens the add flow at its save page
        val intent = Intent(app, EntranceActivity::class.java)
            .putExtra("deviceType", 2).putExtra("remoteIds", "1003").putExtra("brandName", "Brightway")
        // With type, remote id (as a string) and brand name in the intent, the flow skips the type
        // and brand taps.
        activity = Robolectric.buildActivity(EntranceActivity::class.java, intent).setup().get()
        val name = nameField()
        val save = activity.findViewById<View>(R.id.save_btn)
        // Empty and blank names both keep Save disabled, so blank text counts as empty; setting
        // the text alone must update the button.
        for (text in listOf("", "   ")) {
            name.text = text
            assertFalse(save.isEnabled)
        }
        // Any name that is not blank enables Save.
        name.text = "TV"
        assertTrue(save.isEnabled)
    }

    /** Taps the row showing text in the list with the given id (on the page or in the sheet over it). */
    private fun tapRow(listId: Int, text: String) {
        // A lambda, because the list may be in a sheet that opens later; the latest dialog's list
        // is preferred, else the page's.
        val list = { ShadowDialog.getLatestDialog()?.findViewById(listId) ?: activity.findViewById<ViewGroup>(listId) }
        // Waits for a row whose text matches exactly; unlike shown(), it does not require the row
        // to be shown.
        awaitMain(text) { list()?.let { views(it).any { v -> v is TextView && v.text.toString() == text } } == true }
        var view: View = views(list()!!).first { it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Opens the set-top box page, refuses it the location and picks the district by hand. */
    private fun setTopBoxIn(district: String) {
        tap("Set-top box")
        // The last permission request the activity made; denying every permission in it sends the
        // flow to picking the region by hand.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The same name is tapped at two levels, province then city, as the adminArea and locality
        // of grantedLocationFillsTheRegion also show, and then the district.
        tapRow(R.id.addressRecycle, "北京市")
        tapRow(R.id.addressRecycle, "北京市")
        tapRow(R.id.addressRecycle, district)
        // The chosen region shows as its three levels joined by spaces.
        awaitMain("region") { shown("北京市 北京市 $district") != null }
    }

    @Test
    fun setTopBoxWithTheRegionPickedByHand() {
        setTopBoxIn("海淀区")
        tapRow(R.id.operator_list, "首都有线")
        awaitMain("test key") { activity.findViewById<View>(R.id.test_key_btn)?.isShown == true }
        activity.findViewById<View>(R.id.test_key_btn).performClick()
        tap("It responded")
        saveAs("Set-top box")
        // A set-top box is saved with dtype 1.
        val did = assertSaved("Set-top box", 1)
        // A set-top box also gets an extra row keyed by the device's did.
        assertEquals(did, DaoFactory("stb_extra_dao").dao.getExtra(did)!!.did)
    }

    /** The platform geocoder, answering with the region the test puts the phone in. */
    @Implements(Geocoder::class)
    class RegionGeocoder {
        companion object {
            /**
             * Shared by all tests through the companion object; null makes the geocoder answer
             * with an empty list.
             */
            var region: Address? = null
        }

        /**
         * Replaces the listener form of getFromLocation: the coordinates and max are ignored, and
         * the listener is called at once with the set region.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOfNotNull(region))
    }

    @Test
    @Config(shadows = [RegionGeocoder::class])
    fun grantedLocationFillsTheRegion() {
        // Both fine and coarse location are granted, so either kind of request succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locationManager.setProviderEnabled(provider, true)
            // Both providers report the same last known fix; RegionGeocoder never reads its
            // coordinates.
            locationManager.setLastKnownLocation(provider, Location(provider).apply { latitude = 39.96; longitude = 116.3 })
        }
        // The phone has been up for a while (locations asked for within 3 s of boot are skipped)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // Set before the set-top box page asks for the region, so the geocoder answers with these
        // three levels.
        RegionGeocoder.region = Address(Locale.CHINA).apply { adminArea = "北京市"; locality = "北京市"; subLocality = "海淀区" }
        tap("Set-top box")
        awaitMain("region") { shown("北京市 北京市 海淀区") != null }
        // The operator list loads once the region is known, with no hand picking.
        awaitMain("operators") { shown("首都有线") != null }
    }

    @Test
    fun iptvOperatorLeadsToItsBrands() {
        setTopBoxIn("朝阳区")
        tapRow(R.id.operator_list, "城市IPTV")
        // The IPTV operator opens a list of brands instead of going straight to the test key.
        tapRow(R.id.iptvRecycle, "Skylink")
        awaitMain("test key") { activity.findViewById<View>(R.id.test_key_btn)?.isShown == true }
        activity.findViewById<View>(R.id.test_key_btn).performClick()
        tap("It responded")
        awaitMain("save page") { activity.findViewById<View>(R.id.save_btn) != null }
        // The name field is filled in as the brand followed by the set-top box string.
        assertEquals("Skylink" + app.getString(R.string.stb), nameField().text.toString())
    }

    @Test
    @Config(shadows = [ShadowCameraPreview::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rematchAfterAPhotoAddReplacesTheOldRemote() {
        // A remote added by photo first: a later save page must not read what the photo page sent
        IrCodeServer.start().use {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // The camera shadow gives the photo page a QR code of the text Aurora as its picture.
            ShadowCameraPreview.setPicture(CardUtils.createQrCode("Aurora", 200, 200))
            val photo = Robolectric.buildActivity(RecognizeActivity::class.java).setup().get()
            photo.findViewById<View>(R.id.photograph_btn).performClick()
            awaitMain("matches") { photo.findViewById<View>(R.id.save_btn) != null }
            photo.findViewById<View>(R.id.save_btn).performClick()
            // The photo page's save opens EntranceActivity at its save page through this intent.
            activity = Robolectric.buildActivity(EntranceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            saveAs("Photo TV")
            assertSaved("Photo TV", 2)
        }
        // Cleared so the picture does not carry over into the rest of this test or later ones.
        ShadowCameraPreview.reset()
        // The old fan is inserted only as a device row; saveDevice's returned row id becomes its
        // did.
        val oldDid = DaoFactory("device_dao").dao.saveDevice(UserDevice().apply { name = "Old fan"; dtype = 8; rid = 8002 })!!.toInt()
        // These extras give the device type and the did to delete; the type key is spelled
        // differently from the deviceType of the save-page intent.
        val intent = Intent(app, EntranceActivity::class.java).putExtra("DeviceType", 8).putExtra("mDelete", true).putExtra("mDid", oldDid)
        activity = Robolectric.buildActivity(EntranceActivity::class.java, intent).setup().get()
        // The type is known: the flow starts at its brands
        tap("Breezy")
        for (key in listOf("power", "swing", "mode")) {
            tap(key)
            tap("It responded")
        }
        saveAs("Fan by the window")
        assertSaved("Fan by the window", 8)
        // Saving the new remote removed the old device row.
        assertNull(DaoFactory("device_dao").dao.getDevice(oldDid))
    }
}
