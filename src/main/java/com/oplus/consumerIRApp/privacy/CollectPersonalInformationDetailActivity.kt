/*
 * Shows a personal-information detail page by placing CollectInformationDetailFragment in the
 * rootView container, passing the caller's "type" extra on as a fragment argument. The activity
 * registers itself with ActivityRegistry and, whenever its window gains focus, posts a "dismiss"
 * string event on the default EventBus.
 */
package com.oplus.consumerIRApp.privacy

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.oplus.consumerIRApp.navigation.fragment.CollectInformationDetailFragment
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils
import app.ir.util.AppInitializer
import app.ir.util.Logger
import app.ir.util.StringHolder
import org.greenrobot.eventbus.EventBus
import registry.ActivityRegistry

class CollectPersonalInformationDetailActivity : AppCompatActivity() {
    companion object {
        private const val DETAIL_FRAGMENT_TAG = "DETAIL_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInitializer.init(this)
        setContentView(com.oplus.consumerIRApp.R.layout.activity_setting)
        LayoutUtils.applyWindowInsets(this, findViewById<View>(com.oplus.consumerIRApp.R.id.rootView))
        ActivityRegistry.getInstance().register(this)
        // getStringExtra gives null when the caller set no type, and that null is passed to the
        // fragment unchanged.
        val type = intent.getStringExtra("type")
        val privacyInfo = Bundle()
        privacyInfo.putString("type", type)
        val detailFragment: Fragment = CollectInformationDetailFragment()
        detailFragment.setArguments(privacyInfo)
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment sits in rootView, so after recreation the restored
        // fragment is replaced by a fresh one.
        transaction.replace(
            com.oplus.consumerIRApp.R.id.rootView,
            detailFragment,
            DETAIL_FRAGMENT_TAG
        )
        transaction.commit()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.d("CollectPersonalInformationDetailActivity", "onWindowFocusChanged hasFocus:$hasFocus")
        if (hasFocus) {
            // Sent on every focus gain, including returning from another window, so EventBus
            // subscribers can react each time.
            EventBus.getDefault().post(StringHolder.create("dismiss"))
        }
    }
}
