/*
 * Passes the activity and bundle straight to BasePanelPresenter, adding no members.
 */
package presenter

import android.app.Activity
import android.os.Bundle

class BrandActivityPresenter(activity: Activity?, bundle: Bundle?) :
    BasePanelPresenter(activity, bundle) {


}
