// Stands in for the phone maker's IPC library: its call tracking, started with the app's context; it records to the
// log only.
package track;

import android.content.Context;
import android.util.Log;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i("Prinodor->Tracker", "tracking started for " + context.getPackageName());
    }
}
