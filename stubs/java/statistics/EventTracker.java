// Stands in for the phone maker's statistics SDK: builds one event (id and parameters) and, on send(), logs it
// through the app's Logger and keeps it in memory (sent(), oldest first). It uploads nothing.
package statistics;

import android.content.Context;

import app.ir.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventTracker {
    private static final String TAG = "EventTracker";
    private static final List<EventTracker> SENT = Collections.synchronizedList(new ArrayList<>());

    private String eventId;
    private final Map<String, String> params = new LinkedHashMap<>();

    public EventTracker(Context context) {
    }

    public EventTracker event(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventTracker param(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public void send() {
        Logger.i(TAG, eventId + " " + params);
        SENT.add(this);
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public static List<EventTracker> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
