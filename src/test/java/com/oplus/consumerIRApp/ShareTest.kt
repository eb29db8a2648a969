/*
 * Runs remote sharing under Robolectric, online, after consent, with camera granted and the code
 * server unreachable. The share page for one fixed remote draws a QR code, checked by decoding it
 * with ZXing and by scanning it through a fed camera picture, which must save and open the remote;
 * pictures without a share code show errors. For NFC, the sender's CardService is built from the
 * last service intent the share page starts, and ShadowSharingPhone hands every reader command to
 * it, so NfcReceiveActivity reads it like a second phone.
 */
package com.oplus.consumerIRApp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.drawable.BitmapDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.ir.util.CardUtils
import app.ir.util.PreferenceUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.PanelRemotes
import com.oplus.consumerIRApp.navigation.ShareControllerActivity
import com.oplus.consumerIRApp.nfc.CardService
import com.oplus.consumerIRApp.nfc.NfcReceiveActivity
import com.oplus.consumerIRApp.qrScan.CaptureActivity
import com.seldeno.config.SDKConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNetworkCapabilities
import repository.DaoFactory
import shadows.ShadowCameraPreview
import java.time.Duration

/** Sharing a remote: the QR code and its scan, NFC sending and receiving. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraPreview::class])
class ShareTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // the share and add screens run after the privacy consent
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        SDKConfig.setHost("http://localhost:9") // no code server: remotes come from the offline database
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val network = app.getSystemService(ConnectivityManager::class.java) // the phone is online
        // VALIDATED marks the network as having working internet, not just a link.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @After
    fun tearDown() = ShadowCameraPreview.reset()

    /**
     * The share page for rid 1001, device type 2 and the name that assertRemoteAddedAndOpened
     * expects; idling the main looper lets its setup work finish before views are read.
     */
    private fun openSharePage() = Robolectric.buildActivity(
        ShareControllerActivity::class.java,
        Intent(app, ShareControllerActivity::class.java)
            .putExtra("DEVICE_RID", 1001).putExtra("DEVICE_TYPE", 2).putExtra("DEVICE_NAME", "Living room TV")
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

    /**
     * Copies the bitmap's ARGB pixels into an int array for ZXing, which binarizes them and
     * decodes the QR text; decode throws NotFoundException when no code is found.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** The remote was saved and its panel opened. */
    private fun assertRemoteAddedAndOpened() {
        // Captured inside the lambda because each nextStartedActivity call removes the intent it
        // returns, so a second read would give the next one or null.
        var panel: Intent? = null
        PanelRemotes.await(Duration.ofMillis(500)) { shadowOf(app).nextStartedActivity?.also { panel = it } != null }
        assertEquals(ControllerPanelActivity::class.java.name, panel!!.component!!.className)
        assertEquals("Living room TV", panel!!.getStringExtra("DEVICE_NAME"))
        // A missing DEVICE_DID yields -1, and !! then fails unless a device with that did was
        // stored.
        val device = DaoFactory("device_dao").dao.getDevice(panel!!.getIntExtra("DEVICE_DID", -1))!!
        // The stored name, type and rid must equal the extras the share page was opened with.
        assertEquals(Triple("Living room TV", 2, 1001), Triple(device.name, device.dtype, device.rid))
    }

    private fun scan(picture: Bitmap): CaptureActivity {
        // Set before CaptureActivity is built so the picture is in place when it starts.
        ShadowCameraPreview.setPicture(picture)
        return Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
    }

    private fun Activity.shows(textId: Int) = ArrayList<View>().also {
        window.decorView.findViewsWithText(it, getString(textId), View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    @Test
    fun sharedQrCodeAddsTheRemoteWhereItIsScanned() {
        val qrCode = (openSharePage().findViewById<ImageView>(R.id.scan_img).drawable as BitmapDrawable).bitmap
        // The QR text carries name, rid and type in exactly this form.
        assertEquals("{name=Living room TV, rid=1001, type=2}", decode(qrCode))

        // Scans the very bitmap the share page drew, as a second phone pointing its camera at it
        // would.
        scan(qrCode)
        assertRemoteAddedAndOpened()
    }

    @Test
    fun pictureWithoutTheShareCodeShowsTheError() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        val noCode = scan(blank)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(noCode.shows(R.string.not_recognize_retry))

        // A valid QR code whose text is no share code must show recognize_abnormal instead of the
        // retry prompt, and nothing may be started.
        val foreign = scan(qrCodeOf("https://example.com"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(foreign.shows(R.string.recognize_abnormal))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun qrCodeOf(text: String): Bitmap = CardUtils.createQrCode(text, 200, 200)

    /** The other phone, held to the receiver: its card emulation answers each command the reader sends. */
    @Implements(IsoDep::class)
    class ShadowSharingPhone : ShadowIsoDep() {
        @Implementation
        override fun transceive(data: ByteArray?): ByteArray = card!!.processCommandApdu(data, null)

        companion object {
            // Shared by all shadow instances, so it must be set before a tag is dispatched;
            // otherwise transceive fails on !!.
            var card: CardService? = null
        }
    }

    /** Opens the share page's NFC page (and leaves it for the QR page again when [leave]); the phone's card runs. */
    private fun sharingPhone(leave: Boolean) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val pager = openSharePage().findViewById<ViewPager2>(R.id.share_viewPager)
        // Page 1 of the share pager is the NFC page.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Returning to the QR page before the service is built is how emptyNfcMessageShowsTheError
        // gets a card with no message.
        if (leave) pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        // Pops started-service intents until none remain and keeps the last, the latest start;
        // last() throws if no service was started.
        val start = generateSequence { shadowOf(app).nextStartedService }.last()
        // Creates the service and delivers that intent as start command 1 with no flags.
        ShadowSharingPhone.card = Robolectric.buildService(CardService::class.java, start).create().startCommand(0, 1).get()
    }

    private fun holdPhonesTogether(): NfcReceiveActivity {
        val receiver = Robolectric.buildActivity(NfcReceiveActivity::class.java).setup().get()
        // createMockTag needs one extras Bundle per technology, so ISO_DEP gets a single empty
        // Bundle.
        val tag = Tag.createMockTag(byteArrayOf(1), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
        // Delivers the tag as if the two phones touched; the receiver's IsoDep calls then land in
        // ShadowSharingPhone.
        shadowOf(NfcAdapter.getDefaultAdapter(receiver)).dispatchTagDiscovered(tag)
        return receiver
    }

    @Test
    @Config(shadows = [ShadowCameraPreview::class, ShadowSharingPhone::class])
    fun nfcMessageOfTheSharePageAddsTheRemoteOnTheReceiver() {
        sharingPhone(leave = false)
        holdPhonesTogether()
        assertRemoteAddedAndOpened()
    }

    @Test
    @Config(shadows = [ShadowCameraPreview::class, ShadowSharingPhone::class])
    fun emptyNfcMessageShowsTheError() {
        sharingPhone(leave = true)
        val receiver = holdPhonesTogether()
        // Lets the receiver's pending main-thread work run before its screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(receiver.shows(R.string.recognize_abnormal))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @Config(shadows = [ShadowCameraPreview::class, ShadowSharingPhone::class])
    fun nonNumericNfcMessageShowsTheError() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The message keeps the slash-separated form but has abc where the numeric rid would
        // stand, so the receiver must reject it.
        val start = Intent(app, CardService::class.java).setAction(CardService.ACTION_PASS_MESSAGE)
            .putExtra(CardService.EXTRA_MESSAGE, "abc/2/Living room TV")
        ShadowSharingPhone.card = Robolectric.buildService(CardService::class.java, start).create().startCommand(0, 1).get()
        val receiver = holdPhonesTogether()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(receiver.shows(R.string.recognize_abnormal))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
