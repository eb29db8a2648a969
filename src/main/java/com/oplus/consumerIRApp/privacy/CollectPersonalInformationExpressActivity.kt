/*
 * Shows the personal information collection summary by placing PersonalInformationFragment in the
 * rootView container of the shared settings layout. It extends BaseActivity, runs AppInitializer,
 * registers with ActivityRegistry and, whenever its window gains focus, posts a "dismiss" string
 * event on the default EventBus.
 */
package com.oplus.consumerIRApp.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.oplus.consumerIRApp.navigation.BaseActivity
import com.oplus.consumerIRApp.navigation.fragment.PersonalInformationFragment
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import app.ir.util.AppInitializer
import app.ir.util.Logger
import app.ir.util.StringHolder
import org.greenrobot.eventbus.EventBus
import registry.ActivityRegistry

class CollectPersonalInformationExpressActivity : BaseActivity() {
    companion object {
        private const val PERSONAL_INFORMATION_FRAGMENT_TAG = "PERSONAL_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.init(this)
        setContentView(com.oplus.consumerIRApp.R.layout.activity_setting)
        LayoutUtils.applyWindowInsets(this, findViewById<View>(com.oplus.consumerIRApp.R.id.rootView))
        ActivityRegistry.getInstance().register(this)
        // Unlike the detail screen, this fragment is given no arguments.
        val personalInformationFragment: Fragment = PersonalInformationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            com.oplus.consumerIRApp.R.id.rootView,
            personalInformationFragment,
            PERSONAL_INFORMATION_FRAGMENT_TAG
        )
        transaction.commit()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.d(
            "CollectPersonalInformationExpressActivity",
            "onWindowFocusChanged hasFocus:$hasFocus"
        )
        if (hasFocus) {
            // Posted on each focus gain, such as when a dialog or another window above it closes.
            EventBus.getDefault().post(StringHolder.create("dismiss"))
        }
    }
}
