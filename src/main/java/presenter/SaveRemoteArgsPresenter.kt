/*
 * Declares a panel presenter that passes its optional activity and bundle unchanged to
 * BasePanelPresenter.
 */
package presenter

import android.app.Activity
import android.os.Bundle

class SaveRemoteArgsPresenter(activity: Activity?, bundle: Bundle?) :
    BasePanelPresenter(activity, bundle) {

    companion object
}
