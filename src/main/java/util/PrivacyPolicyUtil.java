/*
 * Starts PrivacyPolicyActivity from any Context the caller holds.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oplus.consumerIRApp.privacy.PrivacyPolicyActivity;

/**
 * Opens the app's privacy policy page.
 */
public final class PrivacyPolicyUtil {
    private PrivacyPolicyUtil() {
    }

    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // A Context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
