// Stand-in for the maker's UI library (COUI) floating button: a FrameLayout holding a Material
// FloatingActionButton (the main button) in its bottom end corner.
package com.garberex.appcompat.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class COUIFloatingButton extends FrameLayout {

    /** Told when the main button is pressed. */
    public interface OnFloatingButtonClickListener {
        void onClick();
    }

    private final FloatingActionButton mainFloatingButton;

    public COUIFloatingButton(Context context) {
        this(context, null);
    }

    public COUIFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainFloatingButton = new FloatingActionButton(context);
        mainFloatingButton.setImageResource(com.support.floatingactionbutton.R.drawable.coui_floating_button_icon);
        addView(mainFloatingButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public FloatingActionButton getMainFloatingButton() {
        return mainFloatingButton;
    }

    public void setFloatingButtonClickListener(OnFloatingButtonClickListener listener) {
        mainFloatingButton.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    public void setMainFloatingButtonBackgroundColor(int color) {
        mainFloatingButton.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mainFloatingButton.setEnabled(enabled);
    }
}
