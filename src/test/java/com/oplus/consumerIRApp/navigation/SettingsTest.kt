/*
 * Drives the settings screens under Robolectric and checks three things: the rows each screen
 * shows, the page each tap starts, and what each switch stores. The top-level helpers find a row
 * by its title text among the RecyclerView's attached children, so a row counts only if the list
 * has laid it out. The tall h1200dp qualifier keeps the rows the tests look for on screen. Tests
 * build each activity directly and check the intent the tapped screen recorded, without launching
 * the next screen through it.
 */
package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ir.util.KkDbManager
import app.ir.util.PreferenceUtil
import com.hzy.tvmao.offline.SDKSwitcher
import com.oplus.consumerIRApp.privacy.CollectPersonalInformationExpressActivity
import com.oplus.consumerIRApp.privacy.PrivacyPolicyActivity
import com.oplus.consumerIRApp.privacy.ThirdPartInformationSharingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The row showing [title] on [activity]'s settings list. */
fun row(activity: Activity, title: String): View {
    // Runs pending main-looper work first, so the preference list has bound and laid out its rows
    // before they are searched.
    shadowOf(Looper.getMainLooper()).idle()
    val list = activity.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)
    // Only attached children are searched, so a row that is hidden or off screen is reported as
    // missing through error(). forcedOfflineHidesTheOnlineSwitch matches that error message word
    // for word.
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(android.R.id.title)?.text == title } ?: error("no row \"$title\"")
}

/** Taps the row showing [title] on [activity]'s settings list. */
fun clickRow(activity: Activity, title: String) {
    row(activity, title).performClick()
    // Idles again so that the work the click posted, such as starting an activity or writing a
    // preference, has run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Takes the next intent the activity started, removing it from the shadow's queue; the result
     * is null when nothing was started.
     */
    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun eachSettingsPageOpensFromTheSettingsPage() {
        val settings = Robolectric.buildActivity(ApplicationSettingActivity::class.java).setup().get()
        assertEquals("Settings", settings.title.toString())
        assertEquals("1.0", row(settings, "Version").findViewById<TextView>(android.R.id.summary).text.toString())
        // Each tap is checked straight after it happens, so every row must start exactly one
        // activity; a row that starts nothing yields null and fails.
        for ((row, page) in listOf(
            "About" to SettingAboutActivity::class, "Privacy" to SettingPrivacyActivity::class,
            "Personal information collected" to CollectPersonalInformationExpressActivity::class,
            "Personal information shared with third parties" to ThirdPartInformationSharingActivity::class,
        )) {
            clickRow(settings, row)
            assertEquals(page.java.name, nextStarted(settings))
        }

        val about = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        clickRow(about, "Open source licences")
        assertEquals(CodeLicenseActivity::class.java.name, nextStarted(about))
        val licences = Robolectric.buildActivity(CodeLicenseActivity::class.java).setup().get()
        // Both library names must appear as substrings somewhere in the licence text view.
        assertTrue(licences.findViewById<TextView>(com.oplus.consumerIRApp.R.id.open_code_text).text.run { contains("Gson 2.10.1") && contains("Glide 4.12.0") })

        val privacy = Robolectric.buildActivity(SettingPrivacyActivity::class.java).setup().get()
        clickRow(privacy, "Privacy policy")
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted(privacy))
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val container = policy.findViewById<android.view.ViewGroup>(com.oplus.consumerIRApp.R.id.container)
        // The policy page must show its heading as the second child of its container.
        assertEquals("Privacy policy", (container.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun switchesStoreWhatThePanelsAndTheSdkRead() {
        val settings = Robolectric.buildActivity(ApplicationSettingActivity::class.java).setup().get()
        // Each switch starts on, and one tap turns it off; turning the online switch off also puts
        // the SDK into OfflineOnly mode.
        clickRow(settings, "Vibrate on key press")
        clickRow(settings, "Key press sound")
        clickRow(settings, "More device models online")
        assertFalse(PreferenceUtil.getBoolean(app, "key_button_vibrate", true))
        assertFalse(PreferenceUtil.getBoolean(app, "key_button_sound", true))
        assertFalse(KkDbManager.isOnlineButtonEnabled(app))
        assertEquals(SDKSwitcher.Mode.OfflineOnly, SDKSwitcher.getMode())

        // A second tap turns online mode back on, and the SDK returns to OnlineFirst.
        clickRow(settings, "More device models online")
        assertTrue(KkDbManager.isOnlineButtonEnabled(app))
        assertEquals(SDKSwitcher.Mode.OnlineFirst, SDKSwitcher.getMode())
    }

    @Test
    fun forcedOfflineHidesTheOnlineSwitch() {
        // A global setting of 1 forces offline mode, so the settings list leaves out the online
        // row and row() fails with its missing-row message.
        Settings.Global.putInt(app.contentResolver, "com.oplus.consumerIRApp.kk_offline_mode", 1)
        val settings = Robolectric.buildActivity(ApplicationSettingActivity::class.java).setup().get()
        val error = runCatching { clickRow(settings, "More device models online") }.exceptionOrNull()
        assertEquals("no row \"More device models online\"", error?.message)
    }
}
