/*
 * Runs the main settings page: it loads the application settings screen, fills the switches from
 * stored values and links entries to the about, privacy, feedback and information disclosure
 * screens. Switch changes come back through onPreferenceChange, which stores the new value and
 * sends an analytics event. For online mode it also updates the repository's offline flag.
 * initFragment runs in onCreate and again in onResume, so the switch states and the version
 * summary are read again each time the page comes back to the foreground.
 */
package com.oplus.consumerIRApp.navigation.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;

import app.ir.util.CardUtils;
import app.ir.util.KkDbManager;
import app.ir.util.Logger;
import app.ir.util.PreferenceUtil;

import com.garberex.appcompat.preference.COUIJumpPreference;
import com.garberex.appcompat.preference.COUIPreference;
import com.garberex.appcompat.preference.COUISwitchPreference;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.IrApplication;
import com.oplus.consumerIRApp.navigation.SettingAboutActivity;
import com.oplus.consumerIRApp.navigation.SettingPrivacyActivity;
import com.oplus.consumerIRApp.privacy.CollectPersonalInformationExpressActivity;
import com.oplus.consumerIRApp.privacy.ThirdPartInformationSharingActivity;

import feedback.FeedbackUtils;

import seldeno.bridge.ForwardingAbility;
import seldeno.bridge.KuKongAbility;

import statistics.EventTracker;

import repository.RemoteRepository;

/**
 * 应用配置界面
 */
public class SettingFragment extends BaseSettingsFragment implements Preference.OnPreferenceChangeListener {

    @Override
    public String getPageTitle() {
        return getString(R.string.setting);
    }

    /**
     * Switch states are read before the click handlers are attached. Each step skips any key that
     * is missing from the loaded XML.
     */
    private void initFragment() {
        initSwitchPreferences();
        setupClickListeners();
    }

    /**
     * 设置各种Preference的点击监听器
     */
    public final void setupClickListeners() {
        COUIPreference versionPreference = findPreference("setting_version");
        if (versionPreference != null) {
            // The summary shows the installed app version, read again on every resume.
            versionPreference.setSummary(CardUtils.getAppVersion(IrApplication.Companion.getAppContext()));
        }

        // 关于
        COUIJumpPreference aboutPreference = findPreference("setting_about");
        if (aboutPreference != null) {
            aboutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    Intent intent = new Intent(activity, SettingAboutActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        }

        // 隐私
        COUIJumpPreference privacyPreference = findPreference("privacy");
        if (privacyPreference != null) {
            privacyPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    Intent intent = new Intent(activity, SettingPrivacyActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        }

        // 反馈
        COUIJumpPreference helpPreference = findPreference("setting_feedback");
        if (helpPreference != null) {
            // The feedback entry's title is replaced at runtime with text from FeedbackUtils.
            helpPreference.setTitle(FeedbackUtils.getHelpText(activity));
            helpPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(@NonNull Preference preference) {
                    Logger.d("SettingFragment", "helpPreference  onPreferenceClick");
                    FeedbackUtils.startFeedback(activity, true);
                    return true;
                }
            });
        }

        // 个人信息的收集
        COUIJumpPreference privacyPolicyCollect = findPreference("privacy_policy_collect_title");
        if (privacyPolicyCollect != null) {
            privacyPolicyCollect.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Logger.d("SettingFragment", "privacyPolicyCollect onPreferenceClick");
                    Intent intent = new Intent(activity, CollectPersonalInformationExpressActivity.class);
                    // setPackage limits intent resolution to this app's own package.
                    intent.setPackage("com.oplus.consumerIRApp");
                    startActivity(intent);
                    return true;
                }
            });
        }
        // 与第三方信息共享
        COUIJumpPreference privacyPolicyThirdPart = findPreference("privacy_policy_third_part_title");
        if (privacyPolicyThirdPart != null) {
            privacyPolicyThirdPart.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Logger.d("SettingFragment", "privacyPolicyThirdPart onPreferenceClick");
                    Intent intent = new Intent(activity, ThirdPartInformationSharingActivity.class);
                    intent.setPackage("com.oplus.consumerIRApp");
                    startActivity(intent);
                    return true;
                }
            });
        }
    }

    /**
     * 初始化开关偏好设置
     */
    public final void initSwitchPreferences() {
        Logger.d("SettingFragment", "initSwitchCategory");

        // 按键震动复选框
        boolean keyVibrate = PreferenceUtil.getBoolean2(activity, "key_button_vibrate", true);
        COUISwitchPreference keyVibratePreference = findPreference("button_vibrate");
        if (keyVibratePreference != null) {
            keyVibratePreference.setChecked(keyVibrate);
            keyVibratePreference.setOnPreferenceChangeListener(this);
        }

        // 按键音复选框
        boolean keySound = PreferenceUtil.getBoolean2(activity, "key_button_sound", true);
        COUISwitchPreference keySoundPreference = findPreference("button_sound");
        if (keySoundPreference != null) {
            keySoundPreference.setChecked(keySound);
            keySoundPreference.setOnPreferenceChangeListener(this);
        }

        // 线上模式
        boolean online = KkDbManager.isOnlineButtonEnabled(activity);
        Logger.d("SettingFragment", "online: " + online);
        COUISwitchPreference onlinePreference = findPreference("online_control_mode");
        if (onlinePreference != null) {
            // In forced offline mode the online switch is hidden and gets no listener, so no
            // online change can reach onPreferenceChange. Otherwise it is made visible again,
            // because this runs on every resume and the mode may have changed since then.
            if (KkDbManager.isOfflineMode(requireContext())) {
                // 强制离线模式 隐藏线上模式
                Logger.d("SettingFragment", "online Forced Offline Mode");
                onlinePreference.setVisible(false);
            } else {
                onlinePreference.setVisible(true);
                onlinePreference.setChecked(online);
                onlinePreference.setOnPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.application_setting);
        initFragment();
    }

    /**
     * Every key routed here belongs to a switch, so newValue is cast to boolean. value is its 1/0
     * form for analytics, so turning sound off sends data_key_sound = 0. Returning true lets the
     * switch keep its new state, also for keys that are not listed.
     */
    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, @Nullable Object newValue) {
        String key = preference.getKey();
        boolean isChecked = (boolean) newValue;
        String value = isChecked ? "1" : "0";

        Logger.d("SettingFragment", "onPreferenceChange, key = " + key + " , newValue = " + newValue);

        switch (key) {
            case "online_control_mode":
                PreferenceUtil.putBoolean2(activity, "key_button_online", isChecked);
                // A new repository is built for each change and given the inverse of the switch,
                // so turning online on sets offline mode to false.
                RemoteRepository remoteRepository = new RemoteRepository(new ForwardingAbility(new KuKongAbility()));

                remoteRepository.setOfflineMode(!isChecked);

                new EventTracker(activity).event("event_online_model")
                        .param("data_online_model", value).send();
                break;
            case "button_vibrate":
                PreferenceUtil.putBoolean2(activity, "key_button_vibrate", isChecked);
                new EventTracker(activity).event("event_key_vibrate").param("data_key_vibrate", value).send();
                break;
            case "button_sound":
                PreferenceUtil.putBoolean2(activity, "key_button_sound", isChecked);
                new EventTracker(activity).event("event_key_sound").param("data_key_sound", value).send();
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads stored state again on each return, so the switches and the version summary show
        // values that were changed elsewhere.
        initFragment();
    }
}
