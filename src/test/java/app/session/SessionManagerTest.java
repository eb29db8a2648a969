package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    @Test
    public void storedSessionIsKeptWithinThirtySecondsOfExitAndRenewedAfter() {
        Context app = ApplicationProvider.getApplicationContext();
        SessionManager before = new SessionManager();
        before.startNewSession(app);
        String id = before.getSessionId(app);

        before.saveExitTime(app, System.currentTimeMillis() - 10_000);
        assertEquals(id, new SessionManager().getSessionId(app));

        before.saveExitTime(app, System.currentTimeMillis() - 40_000);
        assertNotEquals(id, new SessionManager().getSessionId(app));
    }
}
