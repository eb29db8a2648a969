/*
 * Adds a keyboard dialog to the base panel presenter. The KeyboardPanelFragment is created once,
 * given the dash-key flag and this presenter as its callback, and then shown through showPanel
 * under the tag "KEYBOARD".
 */
package presenter

import android.app.Activity
import android.os.Bundle

import com.oplus.consumerIRApp.navigation.fragment.KeyboardPanelFragment

import app.ir.util.Logger

class PaPanelPresenter(activity: Activity?, bundle: Bundle?) : BasePanelPresenter(activity, bundle) {
    private var keyboardPanelFragment: KeyboardPanelFragment? = null

    fun showKeyboardDialog() {
        Logger.info("PaPanelPresenter", "showKeyBoardDialog")
        // The fragment is reused on later calls, so the "-/--" flag is read only when it is first
        // created.
        if (keyboardPanelFragment == null) {
            keyboardPanelFragment = KeyboardPanelFragment()
            val bundle: Bundle = Bundle()
            bundle.putBoolean("-/--", hasDashKeyFlag())
            if (keyboardPanelFragment != null) {
                keyboardPanelFragment!!.arguments = bundle
            }
            if (keyboardPanelFragment != null) {
                keyboardPanelFragment!!.setCallback(this)
            }
        }
        showPanel(keyboardPanelFragment, "KEYBOARD")
    }
}
