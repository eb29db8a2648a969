// Stands in for the phone maker's IPC library: its log helper, writing to android.util.Log.
package logging;

import android.util.Log;

public final class Tracker {
    private Tracker() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
