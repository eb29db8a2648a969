/*
 * Presenter for a panel bound to another device. bindRemote forwards the inherited device's bind
 * id and bind type to the PanelListener. showKeyboardDialog builds one KeyboardPanelFragment,
 * keeps it, and shows it on every call.
 */
package presenter

import android.app.Activity
import android.os.Bundle
import app.ir.util.Logger
import contract.PanelListener
import com.oplus.consumerIRApp.navigation.fragment.KeyboardPanelFragment

class BindPanelPresenter : BasePanelPresenter {

    private var listener: PanelListener
    private var keyboardFragment: KeyboardPanelFragment? = null

    constructor(mListener: PanelListener, activity: Activity?, bundle: Bundle?) : super(activity, bundle){
        this.listener = mListener
    }
    fun bindRemote() {
        val bindDId = device?.getBindDid()
        val bindDType = device?.getBindDType()
        // Both values must be present; if either is missing, nothing is sent and the case is only
        // logged.
        if (bindDId != null && bindDType != null){
            listener.sendIrKey(bindDId, bindDType)
        } else {
            Logger.debug("TVPanelPresenter", "bindDId == null  or bindDType == null")
        }
    }

    fun showKeyboardDialog() {
        Logger.debug("TVPanelPresenter", "showKeyBoardDialog")
        // The fragment is built once, so its "-/--" argument is fixed at the first call.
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
