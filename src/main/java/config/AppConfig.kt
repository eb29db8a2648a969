package config

import app.ir.util.StringHolder
import org.greenrobot.eventbus.EventBus

/**
 * Tells the open screens that the saved remotes changed: the home list (shown beside the panel on
 * unfolded devices) reloads on the "refresh" event.
 */
class AppConfig private constructor() {

    fun notifyDevicesChanged() {
        // Not sticky: only subscribers registered at the time of posting get the event.
        EventBus.getDefault().post(StringHolder.create("refresh"))
    }

    companion object {
        /**
         * Created eagerly at class load, so every caller shares this one instance.
         */
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
