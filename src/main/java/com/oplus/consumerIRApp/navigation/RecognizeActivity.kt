package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.os.Bundle
import app.ir.util.DialogUtil
import app.ir.util.PermissionJumpUtil
import com.oplus.consumerIRApp.R

/**
 * Adds a remote by photographing it: the camera preview, the recognition request and the matches.
 */
class RecognizeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Request code PermissionJumpUtil answers the camera permission screen with. */
        const val REQUEST_CAMERA_SETTINGS = 10001

        /** Asked when the camera permission is denied: open the app's permission settings. */
        fun showCameraPermissionDialog(activity: Activity) {
            DialogUtil.showDialog(
                activity,
                activity.getString(R.string.picture_permission_title),
                activity.getString(R.string.picture_permission),
                activity.getString(R.string.cancel),
                activity.getString(R.string.open_picture_permission)
            ) { PermissionJumpUtil.jumpToPermissionSettings(activity, 2) }
        }
    }
}
