/*
 * Walks the app's screens as a user would, on a 360 by 740 dp xhdpi screen drawn with native
 * graphics. It checks that every view it touches lies inside its window and really receives the
 * touch. Every tap goes through tap(View): it first scrolls the view into view if needed, then
 * dispatches real down and up events at its centre to the root view and listens for a click
 * accessibility event. next() builds whichever activity the app last started, so the walk follows
 * the app's own intents. top() finds a window that a dialog or popup added over the current page.
 * The database lives across tests, so it is emptied after each one.
 */
package com.oplus.consumerIRApp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.oplus.consumerIRApp.navigation.ControllerPanelActivity
import com.oplus.consumerIRApp.navigation.HomeActivity
import com.oplus.consumerIRApp.navigation.PanelRemotes
import com.oplus.consumerIRApp.navigation.PanelRemotes.views
import com.oplus.consumerIRApp.navigation.defView.FeedbackFloatingButton
import com.oplus.consumerIRApp.roomDataBase.IrDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import repository.RemoteRepository
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility
import java.time.Duration

/** The screens on a phone of 360 by 740 dp, walked by touch from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LayoutWalkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The activity the walk is on now, set by next(), by the first test after the statement
     * returns, and by the panel loop; top() starts its search from this page's decor view.
     */
    private lateinit var page: Activity

    @After
    fun clearDatabase() = IrDataBase.getInstance().clearAllTables()

    /**
     * Advances the main looper's clock by 100 ms and runs whatever falls due, so posted work
     * settles between steps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The page the app started last, run as the system runs it. */
    private fun next(): Activity {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // is followed once; when the last step started nothing it is null and the !! below fails.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return page
    }

    /** The window on top: a dialog, sheet or popup over the page, else the page. */
    private fun top(): View = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .let { it.drop(it.indexOf(page.window.decorView)) }.lastOrNull { it.isShown && it.width > 0 } ?: page.window.decorView

    /** Checks that v shows with a size inside its window (scrolled into view if it can be). */
    private fun assertOnScreen(v: View, what: String) {
        assertTrue("$what is not shown", v.isShown)
        assertTrue("$what is 0 px: ${v.width}x${v.height}", v.width > 0 && v.height > 0)
        // The frame is the root view's size, so a view in a dialog is judged against the dialog's
        // window, not the whole screen.
        val window = Rect(0, 0, v.rootView.width, v.rootView.height)
        fun inWindow() = IntArray(2).also { v.getLocationInWindow(it) }.let { window.contains(Rect(it[0], it[1], it[0] + v.width, it[1] + v.height)) }
        // A view partly outside the window, such as a key low in a scrolling list, is asked to be
        // scrolled fully into view at once (immediate) before the final check; if no parent can
        // scroll it, it stays put and the assertion fails.
        if (!inWindow()) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            idle()
        }
        assertTrue("$what lies off the screen", inWindow())
    }

    /** Touches the centre of v (or of the text shown on top) as a finger does; the touch must reach it. */
    private fun tap(v: View, what: String = (v as? TextView)?.text.toString()) {
        // Settles first, so a view still being laid out or animated in is measured where it ends
        // up.
        idle()
        assertOnScreen(v, what)
        var reached = false
        // Every view under v gets a delegate that only records whether a click event was sent,
        // because the touch may be taken by v or by a child; the old delegates are kept so they
        // can be put back.
        val delegates = views(v).associateWith { it.accessibilityDelegate }
        for (view in delegates.keys) view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                reached = reached || eventType == AccessibilityEvent.TYPE_VIEW_CLICKED
            }
        }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // The centre in window coordinates: for a 100 by 40 px view at 20,300 that is 70,320,
        // which the root view takes directly because it sits at the window's origin.
        val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The 50 ms between down and up stays far below the long-press timeout, so the view sees a
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        // The delegates are restored before the assertion, so a failed tap does not leave views
        // swallowing accessibility events.
        delegates.forEach { (view, delegate) -> view.accessibilityDelegate = delegate }
        assertTrue("the touch on $what did not reach it", reached)
    }

    /**
     * Only the top window is searched, so text on a page covered by a dialog is not found.
     */
    private fun shown(text: String): View? = views(top()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun tap(text: String) {
        // The result of the wait is ignored. If the text never shows, shown() gives null, the
        // sequence below is empty, and first() fails.
        PanelRemotes.await(Duration.ofMillis(100)) { shown(text) != null }
        // The TextView itself is often not clickable, so the walk climbs to its first clickable
        // ancestor (the row or button) and taps that under the text's name.
        tap(generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable }, text)
    }

    private fun tapId(id: Int) {
        PanelRemotes.await(Duration.ofMillis(100)) { top().findViewById<View>(id)?.isShown == true }
        // The resource entry name, the id without its package and type, names the view in failure
        // messages.
        tap(top().findViewById(id), page.resources.getResourceEntryName(id))
    }

    @Test
    fun fromTheStartThroughTheAddFlowToThePanel() {
        // Set before HomeActivity is built, so the whole walk that follows reads the offline
        // catalogue.
        RemoteRepository(ForwardingAbility(KuKongAbility())).setOfflineMode(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // peekNextStartedActivity leaves the intent in the queue: next() still builds the
        // statement page from it, and opened keeps it for returning the result.
        val opened = shadowOf(app).peekNextStartedActivity()
        val statement = next()
        tapId(R.id.agree_button)
        // Home is paused and stopped before the result arrives and restarted after it, in the
        // order the system uses when a page started for a result finishes.
        home.pause().stop()
        // The statement page's result code and data are handed back to Home as the answer to the
        // request that started it.
        shadowOf(home.get()).receiveResult(opened, shadowOf(statement).resultCode, shadowOf(statement).resultIntent)
        home.restart().start().resume()
        page = home.get()
        idle()
        // The floating + is a compound view, and its mainFloatingButton is the part that takes the
        // touch.
        tap(page.findViewById<FeedbackFloatingButton>(R.id.add_floating_button).mainFloatingButton, "+")
        next()
        tapId(R.id.manual_add_btn)
        next()
        // Type, brand, the key to test, then the answer, in the order the add flow asks for them.
        for (step in listOf("TV", "Aurora", "Power", "It responded")) tap(step)
        // 1/2 shows when a second test key is needed to choose between the brand's remotes.
        PanelRemotes.await(Duration.ofMillis(100)) { shown("1/2") != null }
        tapId(R.id.test_key_btn)
        tap("It responded")
        tapId(R.id.save_btn)
        // Saving starts the control panel. next() builds it, so the test also fails if the panel
        // cannot come up.
        assertEquals(ControllerPanelActivity::class.java, next().javaClass)
    }

    /** Every key of each panel lies on the screen, or in a list that scrolls it into view. */
    @Test
    fun everyPanelShowsAllItsKeys() {
        // Each panel type from 1 to 15 gets the catalogue remote type*1000+1, for example 3001 for
        // type 3.
        for (type in 1..15) {
            page = PanelRemotes.open(PanelRemotes.save(type * 1000 + 1, type, "remote $type"), type).get()
            idle()
            // toList() collects the keys before any assertion runs, because assertOnScreen may
            // scroll and move views while a lazy walk would still be going.
            for (key in views(page.window.decorView).filter { it.isShown && it.isClickable }.toList())
                // A key is named by the nearest view up its parent chain that has an id greater
                // than 0.
                assertOnScreen(key, "key ${key.resources.getResourceEntryName(generateSequence(key) { it.parent as? View }.first { it.id > 0 }.id)} of panel $type")
            page.finish()
        }
    }
}
