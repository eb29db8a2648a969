// Stands in for the phone maker's open-id service, which issues the device's ids from the maker's servers. It
// answers as that service does before an id was issued: no id (an empty string).
package openid;

import android.content.Context;
import android.util.Log;

public final class OpenIdManager {
    private static final String TAG = "OpenIdManager";

    private OpenIdManager() {
    }

    public static void init(Context context) {
        Log.i(TAG, "init: the open-id service cannot be reached offline");
    }

    public static String getOpenId(Context context) {
        return "";
    }
}
