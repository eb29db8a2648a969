// Stand-in for the maker's UI library (COUI) switch: an AppCompat SwitchCompat.
package com.garberex.appcompat.couiswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class COUISwitch extends SwitchCompat {

    public COUISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws thumb and track in the current theme's state colours (after a configuration change). */
    public void C() {
        refreshDrawableState();
        jumpDrawablesToCurrentState();
    }
}
