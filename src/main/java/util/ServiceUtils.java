package util;

import android.content.Context;

import com.oplus.epona.PrinodorManager;

/**
 * Whether the system statistics service takes reports: it does when a provider for its component is registered
 * with the IPC library.
 */
public abstract class ServiceUtils {
    public static final String STATISTICS_COMPONENT = "statistics";

    public static boolean isServiceSupported(Context context) {
        // Looked up on every call, so a provider registered later is seen.
        return PrinodorManager.getProviderInfo(STATISTICS_COMPONENT) != null;
    }
}
