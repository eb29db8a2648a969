/*
 * Uses BasePanelPresenter unchanged; the subclass and its companion add nothing.
 */
package presenter

import android.app.Activity
import android.os.Bundle

class DefaultPanelPresenter(activity: Activity?, bundle: Bundle?) : BasePanelPresenter(activity,bundle) {
    companion object

}
