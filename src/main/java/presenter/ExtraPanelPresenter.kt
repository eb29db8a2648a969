/*
 * Panel presenter that adds nothing to BasePanelPresenter.
 */
package presenter

import android.app.Activity
import android.os.Bundle

class ExtraPanelPresenter : BasePanelPresenter {
    constructor(activity: Activity?, bundle: Bundle?): super(activity, bundle)

    companion object
}
