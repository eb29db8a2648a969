// Stand-in for the maker's UI library (COUI) check box: an AppCompatCheckBox set by the COUI
// three-value state (0 unchecked, 1 partly checked, 2 checked).
package com.garberex.appcompat.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class COUICheckBox extends AppCompatCheckBox {

    private static final int SELECT_ALL = 2;

    public COUICheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks the box for SELECT_ALL; the other states show it unchecked. */
    public void setState(int state) {
        setChecked(state == SELECT_ALL);
    }
}
