// Stand-in for the maker's UI library (COUI) preference page: an AndroidX PreferenceFragmentCompat
// whose subclasses add their preferences in onCreate and may give the page a title.
package com.garberex.appcompat.preference;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

public class COUIPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getTitle();
        if (!TextUtils.isEmpty(title)) {
            requireActivity().setTitle(title);
        }
    }

    /** The page title shown in the activity's bar; null keeps the activity's own title. */
    public String getTitle() {
        return null;
    }
}
