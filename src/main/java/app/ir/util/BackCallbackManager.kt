package app.ir.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Routes the back key and back gesture of [activity] to [onBack] while registered (it is registered
 * from construction on). When [onBack] itself asks the dispatcher to go back, the default back
 * handling runs instead of [onBack] again.
 */
class BackCallbackManager(private val activity: ComponentActivity, private val onBack: () -> Unit) {

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled while onBack runs, so a back dispatch from inside onBack skips this
            // callback and reaches the default handling instead of recursing.
            isEnabled = false
            try {
                onBack()
            } finally {
                // Re-enabled even when onBack throws, so later back presses still reach it.
                isEnabled = true
            }
        }
    }

    init {
        register()
    }

    /**
     * (Re)adds the callback on top of the activity's back callbacks; [priority] is kept for the
     * callers that pass one, the latest registration always wins.
     */
    @JvmOverloads
    fun register(priority: Int = 0) {
        Logger.d("BackCallbackManager", "register priority=$priority")
        // Removing first keeps it from being added twice and puts it on top. The dispatcher calls
        // the latest added callback first.
        callback.remove()
        activity.onBackPressedDispatcher.addCallback(callback)
    }

    fun unregister() {
        callback.remove()
    }

    fun release() {
        unregister()
    }
}
