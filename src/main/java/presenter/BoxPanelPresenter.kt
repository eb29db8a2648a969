/*
 * Shows the keyboard panel for this presenter. The fragment is created once, with a dash-key flag
 * and this presenter as its callback, and is then reused by showPanel under the tag "KEYBOARD".
 */
package presenter

import android.app.Activity
import android.os.Bundle
import app.ir.util.Logger
import com.oplus.consumerIRApp.navigation.fragment.KeyboardPanelFragment

class BoxPanelPresenter(activity: Activity?, bundle: Bundle?): BasePanelPresenter(activity,bundle) {
    private var keyboardPanel:KeyboardPanelFragment? = null
    companion object{
        private const val TAG = "BoxPanelPresenter"
    }
    fun showKeyboardPanel(){
        Logger.d(TAG, "showKeyBoardDialog")
        // The flag from hasDashKeyFlag() is read only on first creation, so a reused fragment
        // keeps the value it was built with.
        if (keyboardPanel == null){
            keyboardPanel = KeyboardPanelFragment()
            val bundle = Bundle()
            bundle.putBoolean("-/--",hasDashKeyFlag())
            keyboardPanel?.arguments = bundle
            keyboardPanel?.setCallback(this)
        }
        showPanel(keyboardPanel,"KEYBOARD")
    }
}
