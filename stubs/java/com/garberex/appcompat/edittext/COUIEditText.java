// Stand-in for the maker's UI library (COUI) edit text: an AppCompatEditText with the COUI setters
// its callers use.
package com.garberex.appcompat.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class COUIEditText extends AppCompatEditText {

    public COUIEditText(Context context) {
        super(context);
    }

    public COUIEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Box style of the field; the stand-in draws the AppCompat underline in every mode. */
    public void setBoxBackgroundMode(int mode) {
    }

    public void setEditTextColor(int color) {
        setTextColor(color);
    }

    public void setEditFocusChangeListener(OnFocusChangeListener listener) {
        setOnFocusChangeListener(listener);
    }

    /** Redraws the field in the current theme's state colours (after a configuration change). */
    public void L() {
        refreshDrawableState();
        invalidate();
    }
}
