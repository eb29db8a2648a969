// Stand-in for the maker's UI library (COUI) number picker: an Android NumberPicker wheel with the
// COUI listener types, a unit text and horizontal padding set by its parent.
package com.garberex.appcompat.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.NumberPicker;

public class COUINumberPicker extends NumberPicker {

    /** Called when the wheel has stopped scrolling. */
    public interface e_2 {
        void a();
    }

    /** Called when the selected value changes. */
    public interface f_2 {
        void a(COUINumberPicker picker, int oldVal, int newVal);
    }

    public COUINumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(f_2 listener) {
        setOnValueChangedListener(listener == null ? null
                : (OnValueChangeListener) (picker, oldVal, newVal) -> listener.a(this, oldVal, newVal));
    }

    public void setOnScrollingStopListener(e_2 listener) {
        setOnScrollListener(listener == null ? null : (OnScrollListener) (view, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                listener.a();
            }
        });
    }

    /** Makes the wheel pick-only: its number cannot be typed in with the keyboard, and the wheel draws it. */
    public void o0() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
    }

    /** Shows the unit (e.g. "h") after each number; displayed values, when set, are shown as given. */
    public void setUnitText(String unitText) {
        setFormatter(value -> value + unitText);
    }

    /** Whether touch exploration (a screen reader) is on. */
    public boolean X() {
        AccessibilityManager manager = getContext().getSystemService(AccessibilityManager.class);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Sets what a screen reader announces for the wheel. */
    public void w(String description) {
        setContentDescription(description);
    }

    /** Drops the horizontal padding set by the parent, so the wheel measures at its own width. */
    public void y() {
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());
    }

    public void setNumberPickerPaddingLeft(int padding) {
        setPadding(padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setNumberPickerPaddingRight(int padding) {
        setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
    }
}
