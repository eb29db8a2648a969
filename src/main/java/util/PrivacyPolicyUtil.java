package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's privacy policy page.
 */
public final class PrivacyPolicyUtil {
    private PrivacyPolicyUtil() {
    }

    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent().setClassName(context, "com.oplus.consumerIRApp.privacy.PrivacyPolicyActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
