/*
 * Covers three privacy flows: withdrawing consent, the detail pages for collected personal
 * information, and the help entry that opens the feedback page. Data is written through the same
 * DAO and feedback paths the app uses. The test then waits on the save thread before it builds the
 * pages that read that data. row and clickRow are the settings-list helpers shared with the
 * settings tests.
 */
package com.oplus.consumerIRApp.privacy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ir.util.KkDbManager
import app.ir.util.PreferenceUtil
import app.ir.util.TimeProvider
import com.customer.feedback.sdk.model.RequestData
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.ApplicationSettingActivity
import com.oplus.consumerIRApp.navigation.SettingPrivacyActivity
import com.oplus.consumerIRApp.navigation.clickRow
import com.oplus.consumerIRApp.navigation.row
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData
import feedback.FeedbackUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import repository.DaoFactory
import util.IrThreadHelper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.PageStatementActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PrivacyTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the summary text under the row titled [title]; fails through row() if that row is not
     * laid out.
     */
    private fun summary(activity: Activity, title: String) =
        row(activity, title).findViewById<TextView>(android.R.id.summary).text.toString()

    @Test
    fun withdrawingConsentClearsItAndEndsTheApp() {
        // the user agreed to the statement earlier and turned online mode on
        PreferenceUtil.putBoolean(app, "user_notice_dialog_show", true)
        // Online mode is switched on first, so the test can see the withdrawal switch it off.
        PreferenceUtil.putBoolean(app, "key_button_online", true)
        val settings = Robolectric.buildActivity(ApplicationSettingActivity::class.java).setup().get()
        val privacy = Robolectric.buildActivity(SettingPrivacyActivity::class.java).setup().get()

        clickRow(privacy, "Withdraw consent to the privacy policy")
        val buttons = ArrayList<View>()
        // The confirm button is found by its text in the latest dialog's view tree; single() fails
        // if no view, or more than one, shows that text.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(buttons, "Withdraw and exit", View.FIND_VIEWS_WITH_TEXT)
        buttons.single().performClick()
        // Advances the main-looper clock by 500 ms, so any work the withdrawal posted with a delay
        // up to that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // the next start asks for consent again (HomeActivity reads this flag) with online mode off
        assertFalse(PreferenceUtil.getBoolean(app, "user_notice_dialog_show", true))
        assertFalse(KkDbManager.isOnlineButtonEnabled(app))
        assertTrue(settings.isFinishing && privacy.isFinishing)
        // Starting Home afresh shows the effect of the cleared flag: Home sends the user to the
        // statement page.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(PageStatementActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun detailListsWhatTheSetTopBoxFlowAndFeedbackRecorded() {
        // location fixes as StbPresenter records them (two now, one two months ago), and what a feedback request sent
        for (daysAgo in listOf(0L, 0L, 60L)) {
            val time = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)).toString()
            DaoFactory("personal_data_dao").dao.savePersonalData(PersonalData().apply { this.time = time; type = 2; content = ""; extString = "" })
        }
        // Records a contact and an OS version, as a feedback request carries them.
        FeedbackUtils.collectFeedbackData(listOf(RequestData.Contact("alice@example.com"), RequestData.Os("V13.1")))
        val saved = CountDownLatch(1)
        // Waits until a task posted to the same save thread has run, with 30 s as the limit, so
        // the collected data is written before the pages read it.
        IrThreadHelper.getInstance().post("save_thread") { saved.countDown() }
        assertTrue(saved.await(30, TimeUnit.SECONDS))

        val express = Robolectric.buildActivity(CollectPersonalInformationExpressActivity::class.java).setup().get()
        clickRow(express, "Location")
        // The detail page is built from the intent the Location row started, so it receives the
        // extras that row supplies.
        val location = Robolectric.buildActivity(CollectPersonalInformationDetailActivity::class.java, shadowOf(express).nextStartedActivity).setup().get()
        assertEquals("Collected 2 times", summary(location, "Collection"))
        location.findViewById<View>(R.id.preference_top_lt).performClick()
        val ranges = shadowOf(app).latestPopupWindow.contentView as ListView
        // Picks the third entry in the range popup, at position 2. The page labels it "Last 3
        // months", and it brings in the 60-day-old fix.
        ranges.performItemClick(null, 2, 0)
        assertEquals("Last 3 months" to "Collected 3 times", location.findViewById<TextView>(R.id.time).text.toString() to summary(location, "Collection"))

        // Builds a detail page directly for one information type key, passed in the "type" extra.
        fun detail(type: String) = Robolectric.buildActivity(CollectPersonalInformationDetailActivity::class.java,
            Intent(app, CollectPersonalInformationDetailActivity::class.java).putExtra("type", type)).setup().get()
        // The stored contact comes back masked, with only the first two characters before the @
        // shown.
        assertEquals("al***@example.com", summary(detail("personal_contact_phone_email"), "Information content"))
        assertEquals("V13.1", summary(detail("personal_os_version"), "Information content"))
    }

    @Test
    fun helpOpensTheFeedbackPage() {
        val settings = Robolectric.buildActivity(ApplicationSettingActivity::class.java).setup().get()
        clickRow(settings, "Help")
        // no open id is issued on this machine: after its 20 tries (4 s) the poller opens the page without one,
        // also when a garbage collection runs while it polls
        val deadline = System.currentTimeMillis() + 30000
        // The feedback helper logs this line when it opens the page, so the log entry marks the
        // end of polling.
        fun opened() = ShadowLog.getLogsForTag("FeedbackHelper").any { it.msg.startsWith("open feedback main") }
        // Polls for up to 30 s, well past the 4 s of tries, and forces a garbage collection each
        // round to show the poller survives one.
        while (!opened() && System.currentTimeMillis() < deadline) { System.gc(); Thread.sleep(100) }
        assertTrue(opened())
    }
}
