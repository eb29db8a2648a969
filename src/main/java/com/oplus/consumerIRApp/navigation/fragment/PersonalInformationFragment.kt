/*
 * Shows a settings page listing the kinds of personal information the app collects, with the
 * entries loaded from an XML preference resource. Ten keyed entries share one click handler, which
 * opens a detail activity and passes the entry's key as the "type" extra. Keys that are missing
 * from the resource are skipped, so those entries get no click handling.
 */
package com.oplus.consumerIRApp.navigation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import app.ir.util.Logger
import com.garberex.appcompat.preference.COUIJumpPreference
import com.oplus.consumerIRApp.R
import com.oplus.consumerIRApp.privacy.CollectPersonalInformationDetailActivity

class PersonalInformationFragment : BaseSettingsFragment(),
    Preference.OnPreferenceClickListener {
    override fun getPageTitle(): String {
        return  getString(R.string.privacy_policy_collect_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the scroll until the list has been laid out, so the page opens at its
        // first entry.
        listView.post { listView.smoothScrollToPosition(0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preferences must be inflated before initFragment looks them up by key.
        addPreferencesFromResource(R.xml.personal_information_about)
        initFragment()
    }

    /**
     * 初始化各偏好项的点击监听
     *
     */
    private fun initFragment() {
        // findPreference returns null for a key the resource does not define; that entry is then
        // left without a listener.
        val preference1: Preference? = findPreference<COUIJumpPreference>("personal_contact_phone_email")
        if (preference1 != null) {
            preference1.onPreferenceClickListener = this
        }
        val preference2: Preference? = findPreference<COUIJumpPreference>("personal_lication_message")
        if (preference2 != null) {
            preference2.onPreferenceClickListener = this
        }
        val preference3: Preference? = findPreference<COUIJumpPreference>("personal_duid")
        if (preference3 != null) {
            preference3.onPreferenceClickListener = this
        }
        val preference4: Preference? = findPreference<COUIJumpPreference>("personal_os_version")
        if (preference4 != null) {
            preference4.onPreferenceClickListener = this
        }
        val preference5: Preference? = findPreference<COUIJumpPreference>("personal_device_brand")
        if (preference5 != null) {
            preference5.onPreferenceClickListener = this
        }
        val preference6: Preference? = findPreference<COUIJumpPreference>("personal_device_model")
        if (preference6 != null) {
            preference6.onPreferenceClickListener = this
        }
        val preference7: Preference? = findPreference<COUIJumpPreference>("personal_error_log_report")
        if (preference7 != null) {
            preference7.onPreferenceClickListener = this
        }
        val preference8: Preference? = findPreference<COUIJumpPreference>("personal_buried_point_message")
        if (preference8 != null) {
            preference8.onPreferenceClickListener = this
        }
        val preference9: Preference? = findPreference<COUIJumpPreference>("personal_feedback_content")
        if (preference9 != null) {
            preference9.onPreferenceClickListener = this
        }
        val preference10: Preference? = findPreference<COUIJumpPreference>("personal_remote_photo")
        if (preference10 != null) {
            preference10.onPreferenceClickListener = this
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        //返回bool值，true为拦截事件，后面的逻辑不执行
        //false为不拦截，假如有后续的逻辑，则继续执行
        val key = preference.key
        Logger.d(TAG,"onPreferenceClick key = $key")
        val intent = Intent(requireContext(), CollectPersonalInformationDetailActivity::class.java)
        // Limits the explicit intent to the named package.
        intent.setPackage("com.oplus.consumerIRApp")
        val bundle = Bundle()
        bundle.putString("type",key)
        intent.putExtras(bundle)
        startActivity(intent)
        // Returning true marks the click as handled, so no further default handling runs.
        return  true
    }

    companion object {
        private const val TAG = "PersonalInformationFragment"
    }
}
