/*
 * Shows the statement layout only briefly. onCreate applies the status-bar and system-window
 * setup, then routeToHome immediately starts HomeActivity with clear-top and new-task flags and
 * finishes. If the launching intent carries a DEVICE_DID that IdFormatter accepts, the device
 * name, id and type are copied into the forwarded intent. Otherwise HomeActivity starts with no
 * extras.
 */
package com.oplus.consumerIRApp.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.ir.util.Logger as AppLog
import app.ir.util.IdFormatter
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils

class TransitionActivity : AppCompatActivity() {

    /**
     * Assigned only on the valid-id branch. The other branch builds a local intent, so this field
     * stays null there.
     */
    var forwardIntent: Intent? = null

    companion object {
    }

    /**
     * Keeps the existing visibility bits and ORs in the light status bar. onCreate passes true, so
     * the clearing branch is not reached here.
     */
    private fun setImmersiveStatusBar(setFlag: Boolean) {
        // 绘制系统栏背景
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )

        // 设置 SystemUiVisibility 标志
        val decorView: View = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        if (setFlag) {
            // 浅色状态栏模式（暗色图标）
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // 清除低位标志
            systemUiVisibility =
                systemUiVisibility and (0x1fff.inv())
        }
        decorView.systemUiVisibility = systemUiVisibility

        // 设置状态栏颜色为透明
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    private fun applyFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val rootView = contentView.getChildAt(0) // 内容区域的根 View

        rootView?.fitsSystemWindows = fitSystemWindows
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.log("TransitionActivity", "onCreate")
        setContentView(R.layout.activity_statement_page)
        applyFitsSystemWindows(this, true)
        setImmersiveStatusBar(true)
        LayoutUtils.applyWindowInsets(this)
        routeToHome()
    }

    /**
     * Route to the home page
     */
    fun routeToHome() {
        // A missing extra reads as -1. Whether -1 counts as valid is decided by
        // IdFormatter.isValid.
        if (IdFormatter.isValid(intent.getIntExtra("DEVICE_DID", -1))) {
            forwardIntent = Intent(this, HomeActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            forwardIntent?.putExtra("DEVICE_NAME", this.getIntent().getStringExtra("DEVICE_NAME"))
            // Re-reads DEVICE_DID with the same -1 default, so the forwarded id equals the one
            // just validated.
            forwardIntent?.putExtra("DEVICE_DID", this.getIntent().getIntExtra("DEVICE_DID", -1))
            // DEVICE_TYPE is forwarded as -1 and DEVICE_NAME as null when absent.
            forwardIntent?.putExtra("DEVICE_TYPE", this.getIntent().getIntExtra("DEVICE_TYPE", -1))

            startActivity(forwardIntent)
            // Finishing right after startActivity removes this screen from the back stack, so
            // going back from HomeActivity does not return here.
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
            finish()
        }
    }

}
