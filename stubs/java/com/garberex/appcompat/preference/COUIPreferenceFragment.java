// Stand-in for the maker's UI library (COUI) preference page: an AndroidX PreferenceFragmentCompat
// whose subclasses add their preferences in onCreate.
package com.garberex.appcompat.preference;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class COUIPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
