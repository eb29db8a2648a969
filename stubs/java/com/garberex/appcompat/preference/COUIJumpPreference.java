// Stand-in for the maker's UI library (COUI) jump preference: a preference row that opens another
// page; here a COUIPreference with a forward arrow at its end.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.support.appcompat.R;

public class COUIJumpPreference extends COUIPreference {

    public COUIJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.coui_preference_widget_jump);
    }
}
