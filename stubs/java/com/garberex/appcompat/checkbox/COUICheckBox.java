// Stand-in for the maker's UI library (COUI) check box: an AppCompatCheckBox with the COUI
// three-value state (0 unchecked, 1 partly checked, 2 checked).
package com.garberex.appcompat.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class COUICheckBox extends AppCompatCheckBox {

    private static final int SELECT_NONE = 0;
    private static final int SELECT_PART = 1;
    private static final int SELECT_ALL = 2;

    private int state = SELECT_NONE;

    public COUICheckBox(Context context) {
        super(context);
    }

    public COUICheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUICheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        setChecked(state == SELECT_ALL);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            state = SELECT_ALL;
        } else if (state == SELECT_ALL) {
            state = SELECT_NONE;
        }
    }

    /** Shows the current state at once, skipping the check animation (for a recycled row). */
    public void k() {
        jumpDrawablesToCurrentState();
    }
}
