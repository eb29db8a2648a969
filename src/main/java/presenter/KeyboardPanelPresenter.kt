/*
 * Panel presenter that opens a keyboard panel. The KeyboardPanelFragment is built once on the
 * first call, with its "-/--" argument from hasDashKeyFlag and this presenter as callback.
 * showPanel runs on every call with the "KEYBOARD" tag.
 */
package presenter

import android.app.Activity
import android.os.Bundle
import app.ir.util.Logger
import com.oplus.consumerIRApp.navigation.fragment.KeyboardPanelFragment

class KeyboardPanelPresenter : BasePanelPresenter {
    private var keyboardFragment: KeyboardPanelFragment? = null
    constructor(activity: Activity?, bundle: Bundle?): super(activity, bundle)

    fun showKeyboardDialog() {
        Logger.debug("TVPanelPresenter", "showKeyBoardDialog")
        if (keyboardFragment == null) {
            keyboardFragment = KeyboardPanelFragment()
            val bundle = Bundle()
            bundle.putBoolean("-/--", hasDashKeyFlag())
            keyboardFragment?.setArguments(bundle)
            keyboardFragment?.setCallback(this)
        }

        showPanel(keyboardFragment, "KEYBOARD")
    }

    companion object
}
