/*
 * Drives the privacy page: it loads the privacy preference screen, opens the privacy policy from
 * the user policy entry and lets the user withdraw consent through a statement dialog. Confirming
 * the withdrawal clears two stored flags, closes the dialog and exits the app half a second later.
 * A back callback is registered in onCreate and removed in onDestroy. While the dialog is showing,
 * back only closes the dialog; otherwise the press goes to the activity's back dispatcher.
 */
package com.oplus.consumerIRApp.navigation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import app.ir.util.BackCallbackManager;
import app.ir.util.Logger;
import app.ir.util.PreferenceUtil;
import util.PrivacyPolicyUtil;

import com.garberex.appcompat.preference.COUIJumpPreference;
import com.garberex.appcompat.preference.COUIPreference;
import com.garberex.appcompat.statement.COUIUserStatementDialog;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.IrApplication;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import span.PrivacyClickableSpan;

public class PrivacySettingFragment extends BaseSettingsFragment implements Preference.OnPreferenceClickListener {

    /**
     * Created on the first withdraw click and reused afterwards. handleBackPress checks it to
     * decide whether back should only close the dialog.
     */
    public COUIUserStatementDialog statementDialog;

    private static final String TAGS = "PrivacySettingFragment";

    public BackCallbackManager backHandler;

    @Override
    public String getPageTitle() {
        return getString(R.string.privacy);
    }

    public final void openPrivacyPolicy() {
        PrivacyPolicyUtil.openPrivacyPolicy(requireContext());
    }

    /**
     * Returns Unit so it can serve as the body of the back callback lambda.
     */
    public final Unit handleBackPress() {
        if (statementDialog != null && statementDialog.isShowing()) {
            statementDialog.dismiss();
        } else {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }

    private void initFragment() {
        COUIJumpPreference userPolicyPreference = findPreference("user_policy");
        if (userPolicyPreference != null) {
            userPolicyPreference.setOnPreferenceClickListener(this);
        }

        COUIPreference withdrawPrivacyPolicyPreference = findPreference("withdraw_consent_to_privacy_policy");
        if (withdrawPrivacyPolicyPreference != null) {
            // Enabled in code so the withdraw entry is clickable whatever state the XML gives it.
            withdrawPrivacyPolicyPreference.setEnabled(true);
            withdrawPrivacyPolicyPreference.setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.setting_privacy);
        initFragment();
        // 初始化返回回调
        backHandler = new BackCallbackManager(requireActivity(), () -> PrivacySettingFragment.this.handleBackPress());
        backHandler.register(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        backHandler.unregister();
    }

    /**
     * Makes the first occurrence of the policy title inside fullText clickable, and a click opens
     * the privacy policy. For example, a 14-character title found at index 20 gets a span from 20
     * to 34. fullText has to contain the title, because indexOf returns -1 otherwise.
     */
    private SpannableStringBuilder buildPrivacyLinkText(String fullText) {
        String policyText = getString(R.string.privacy_policy_title);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        PrivacyClickableSpan clickableSpan = new PrivacyClickableSpan(requireContext());
        clickableSpan.setClickListener(PrivacySettingFragment.this::openPrivacyPolicy);

        builder.setSpan(clickableSpan,
                fullText.indexOf(policyText),
                fullText.indexOf(policyText) + policyText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    public boolean onPreferenceClick(@Nullable Preference preference) {
        if (preference == null) {
            return false;
        }
        String key = preference.getKey();
        Logger.d(TAGS, "onPreferenceClick key = " + key);
        switch (key) {
            case "user_policy":
                Logger.d(TAGS, "mPrivacy onPreferenceClick");
                PrivacyPolicyUtil.openPrivacyPolicy(activity);
                break;
            case "withdraw_consent_to_privacy_policy":
                Logger.d(TAGS, "withdrawPrivacyPolicy onPreferenceClick");
                List<String> links = new ArrayList<>();
                String linkText = getString(R.string.privacy_policy_title);
                links.add(linkText);

                // The dialog is configured only once. Later clicks show the same instance with the
                // same content.
                if (statementDialog == null) {
                    statementDialog = new COUIUserStatementDialog(requireActivity());
                    statementDialog.E0(ContextCompat.getDrawable(requireContext(), R.drawable.ir_launcher));
                    statementDialog.I0(getString(R.string.withdraw_consent_to_privacy_policy));
                    statementDialog.B0(getString(R.string.no_return));
                    statementDialog.D0(getString(R.string.withdraw_and_exit));
                    // The notice message is formatted with the policy title inserted, so
                    // buildPrivacyLinkText can find that title and turn it into a link.
                    SpannableStringBuilder content = buildPrivacyLinkText(getString(R.string.withdraw_user_notice_message, getString(R.string.privacy_policy_title)));
                    statementDialog.G0(content);
                    statementDialog.F0(new COUIUserStatementDialog.e_2() {
                        @Override
                        public void a() {
                            // Stops the user notice dialog flag and online mode from staying on
                            // once consent is withdrawn. Both are written before the exit is
                            // scheduled.
                            PreferenceUtil.putBoolean2(getActivity(), "user_notice_dialog_show", false);
                            // 关闭线上模式
                            PreferenceUtil.putBoolean2(getActivity(), "key_button_online", false);
                            if (statementDialog != null) {
                                statementDialog.dismiss();
                            }

                            // The app exit runs 500 ms later on a Handler created on this thread,
                            // after the dialog has been dismissed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    IrApplication.Companion.exitApp();
                                }
                            }, 500);

                        }

                        @Override
                        public void b() {
                            // Only closes the dialog; no stored value changes on this path.
                            if (statementDialog != null) {
                                statementDialog.dismiss();
                            }
                        }
                    });
                }
                statementDialog.show();
                break;
        }
        return true;
    }
}
