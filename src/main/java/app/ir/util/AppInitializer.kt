package app.ir.util

import android.content.Context
import android.os.Bundle
import repository.RemoteRepository
import seldeno.bridge.ForwardingAbility
import seldeno.bridge.KuKongAbility

/**
 * What a screen needs before it works with remotes: the IR SDK, initialised once per process, and only
 * after the user agreed to the privacy statement ("user_notice_dialog_show").
 */
object AppInitializer {
    @Volatile
    private var sdkReady = false

    @JvmStatic
    fun init(context: Context) {
        // Checked without the lock first. Before consent nothing happens, and a later call after
        // consent still initialises.
        if (sdkReady || !PreferenceUtil.getBoolean(context, "user_notice_dialog_show", false)) {
            return
        }
        synchronized(this) {
            // Checked again under the lock, since another thread may have finished while this one
            // waited.
            if (sdkReady) return
            val bundle = Bundle()
            bundle.putString("APPLICATION_KEY", "YOUR_APPLICATION_KEY")
            // A false result leaves sdkReady false, so the next call tries again.
            sdkReady = RemoteRepository(ForwardingAbility(KuKongAbility()))
                .initialize(context.applicationContext, bundle)
            Logger.i("AppInitializer", "SDK initialised: $sdkReady")
        }
    }
}
