/*
 * Robolectric tests check that a session id survives a short absence and is replaced after a
 * longer one. The first test reads the id through fresh SessionManager instances after saving exit
 * times 10 and 40 seconds back. The second test drives an activity through stop and restart while
 * aging the shared exitTime, and counts event_session events.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import statistics.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    @Test
    public void storedSessionIsKeptWithinThirtySecondsOfExitAndRenewedAfter() {
        Context app = ApplicationProvider.getApplicationContext();
        SessionManager before = new SessionManager();
        before.startNewSession(app);
        String id = before.getSessionId(app);

        // The exit was 10 seconds ago, inside the thirty-second window, so a new SessionManager
        // must read back the same stored id.
        before.saveExitTime(app, System.currentTimeMillis() - 10_000);
        assertEquals(id, new SessionManager().getSessionId(app));

        // At 40 seconds the window has passed, so the id must differ.
        before.saveExitTime(app, System.currentTimeMillis() - 40_000);
        assertNotEquals(id, new SessionManager().getSessionId(app));
    }

    @Test
    public void returningAfterThirtySecondsInTheBackgroundReportsOneNewSession() {
        // IrApplication registers the process-wide monitor once, on the first test's application: move it to this one
        Application app = ApplicationProvider.getApplicationContext();
        app.unregisterActivityLifecycleCallbacks(ForegroundMonitor.getInstance());
        // Resetting the count drops activities counted under earlier tests.
        ForegroundMonitor.getInstance().startedCount = 0;
        app.registerActivityLifecycleCallbacks(ForegroundMonitor.getInstance());
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Counts are compared against this baseline because sessions may already have been
        // reported before this point.
        int reported = sessions();

        activity.pause().stop();
        // This ages the recorded exit by 10 seconds, still inside the window, so the restart adds
        // no session.
        SessionManager.getInstance().exitTime -= 10_000;
        activity.restart().resume();
        assertEquals(reported, sessions());

        activity.pause().stop();
        SessionManager.getInstance().exitTime -= 40_000;
        activity.restart().resume();
        assertEquals(reported + 1, sessions());

        activity.pause().resume(); // under a system dialog: the same visit, however old the last exit
        assertEquals(reported + 1, sessions());
    }

    /**
     * Counts the sent events whose id is event_session.
     */
    private static int sessions() {
        int n = 0;
        for (EventTracker event : EventTracker.sent()) {
            if ("event_session".equals(event.getEventId())) {
                n++;
            }
        }
        return n;
    }
}
