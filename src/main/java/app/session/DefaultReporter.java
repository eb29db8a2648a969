package app.session;

import android.content.Context;

import model.BasicField;
import statistics.EventTracker;

/**
 * Reports the session through the statistics SDK in this process.
 */
public class DefaultReporter implements SessionReporter {
    @Override
    public void report(Context context, BasicField basicField) {
        // Each call sends exactly one "event_session" event.
        new EventTracker(context).event("event_session").send();
    }
}
