/*
 * Shows a fixed placeholder layout under a transparent status bar with the light-status-bar flag
 * set. onCreate sets the content view first, then marks its root to fit system windows, then
 * adjusts the status bar, then applies insets. On each resume it clears DeviceIcons.keyFlag. On
 * each focus gain it posts a "dismiss" string on the default EventBus.
 */
package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ir.util.Logger as AppLog
import app.ir.util.DeviceIcons
import org.greenrobot.eventbus.EventBus
import app.ir.util.StringHolder
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

/**
 * Placeholder activity for the split layout
 */
class SplitActivityPlaceholder : AppCompatActivity() {

    /**
     * Changes the decor view's existing visibility bits instead of replacing them, so flags set
     * elsewhere survive. onCreate passes true, so here only the light-status-bar branch runs.
     */
    private fun setFullScreenImmersive(setFlag: Boolean) {
        // draw the system bar backgrounds
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )

        // 设置 SystemUiVisibility 标志
        val decorView: View = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        if (setFlag) {
            // light status bar
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // clear the low visibility flags
            systemUiVisibility =
                systemUiVisibility and (0x1fff.inv())
        }
        decorView.systemUiVisibility = systemUiVisibility

        // sets the status bar color to transparent
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    private fun applyFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // getChildAt(0) is null until setContentView adds a view, hence the safe call. Calling
        // this before setContentView would silently do nothing.
        val rootView = contentView.getChildAt(0) // the root View of the content area

        rootView?.fitsSystemWindows = fitSystemWindows
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.split_activity_placeholder)
        // Must follow setContentView so there is a root view to mark.
        applyFitsSystemWindows(this, true)
        setFullScreenImmersive(true)
        LayoutUtils.applyWindowInsets(this)

    }

    override fun onResume() {
        super.onResume()
        AppLog.log("SplitActivityPlaceholder", "onResume")
        // Reset on every resume, so the flag is false whenever this placeholder returns to the
        // foreground.
        DeviceIcons.keyFlag = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppLog.log("SplitActivityPlaceholder", "onWindowFocusChanged hasFocus:" + hasFocus)
        // Same focus signal as the share screen: every focus gain posts "dismiss" on the default
        // bus.
        if (hasFocus) EventBus.getDefault().post(StringHolder.create("dismiss"))
    }

    companion object {
    }
}
