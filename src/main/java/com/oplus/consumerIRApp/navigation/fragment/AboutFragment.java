/*
 * Shows the about settings page: it loads the about preference screen and opens the code license
 * activity when the license entry is tapped. The page title comes from getPageTitle, which the
 * base class reads when it builds the toolbar.
 */
package com.oplus.consumerIRApp.navigation.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import app.ir.util.Logger;

import com.garberex.appcompat.preference.COUIJumpPreference;
import com.garberex.appcompat.preference.COUIPreference;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.CodeLicenseActivity;

public class AboutFragment extends BaseSettingsFragment implements Preference.OnPreferenceClickListener {

    private static final String TAGS = "AboutFragment";

    @Override
    public String getPageTitle() {
        return getString(R.string.setting_about);
    }

    /**
     * Runs after the XML is added, because findPreference returns null until the screen holds the
     * key. The listener is set only when the license entry exists.
     */
    public final void initFragment() {
        COUIJumpPreference openPermissionPreference = findPreference("setting_open_code_permission");
        if (openPermissionPreference != null) {
            openPermissionPreference.setOnPreferenceClickListener(this);
        }

        COUIPreference appTechnologyPreference = findPreference("setting_technology");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be added before initFragment, or every lookup in it finds nothing.
        addPreferencesFromResource(R.xml.setting_about);
        initFragment();
    }

    @Override
    public boolean onPreferenceClick(@Nullable Preference preference) {

        if (preference == null) {
            return false;
        }
        String key = preference.getKey();
        Logger.d(TAGS, "onPreferenceClick key = " + key);
        switch (key) {
            case "setting_open_code_permission":
                Logger.d(TAGS, "openPermissionPreference onPreferenceClick");
                // Uses the host activity that the base class stored in onCreate as the intent's
                // context.
                startActivity(new Intent(activity, CodeLicenseActivity.class));
                break;
        }
        return true;
    }
}
