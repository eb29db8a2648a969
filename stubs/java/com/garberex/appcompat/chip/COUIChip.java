// Stand-in for the maker's UI library (COUI) chip: a Material Chip with separate unchecked colours
// that can join a COUIChipGroup.
package com.garberex.appcompat.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

public class COUIChip extends Chip implements COUIChipGroup.ChipChild {

    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    CheckedStateTracker tracker;
    private COUIChipGroup group;
    private boolean detached;
    private Integer uncheckedTextColor;
    private Integer uncheckedBackgroundColor;

    public COUIChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Material's Chip takes no style resource: the style comes from defStyleAttr in the theme. */
    public COUIChip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    public void setUncheckedTextColor(int color) {
        uncheckedTextColor = color;
        x();
    }

    public void setUncheckedBackgroundColor(int color) {
        uncheckedBackgroundColor = color;
        x();
    }

    /** Re-applies the unchecked colours next to the checked ones and redraws. */
    public void x() {
        if (uncheckedTextColor != null) {
            int checked = getTextColors().getColorForState(STATES[0], uncheckedTextColor);
            setTextColor(new ColorStateList(STATES, new int[] {checked, uncheckedTextColor}));
        }
        if (uncheckedBackgroundColor != null) {
            ColorStateList current = getChipBackgroundColor();
            int checked = current == null ? uncheckedBackgroundColor
                    : current.getColorForState(STATES[0], uncheckedBackgroundColor);
            setChipBackgroundColor(new ColorStateList(STATES, new int[] {checked, uncheckedBackgroundColor}));
        }
        refreshDrawableState();
    }

    @Override
    public ChipDrawable getChipDrawable() {
        Drawable drawable = super.getChipDrawable();
        return drawable == null ? null : new ChipDrawable(drawable);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && tracker != null) {
            tracker.onChipChecked(this, checked);
        }
    }

    @Override
    public boolean isDetached() {
        return detached;
    }

    @Override
    public void animateVisibility(boolean isVisible, boolean animate) {
        animate().cancel();
        if (!animate) {
            setAlpha(isVisible ? 1f : 0f);
            if (!isVisible) {
                notifyDetached();
            }
            return;
        }
        if (isVisible) {
            setAlpha(0f);
        }
        animate().alpha(isVisible ? 1f : 0f).withEndAction(() -> {
            if (!isVisible) {
                notifyDetached();
            }
        }).start();
    }

    private void notifyDetached() {
        if (group != null) {
            group.onChildDetached(this);
        }
    }

    @Override
    public void attachToGroup(COUIChipGroup group) {
        this.group = group;
        detached = false;
    }

    /** The group reports where it laid the chip out; the chip needs no more than its own layout. */
    @Override
    public void setChipBounds(int left, int top, int right, int bottom) {
    }

    @Override
    public void onDetachEnd() {
        group = null;
    }

    @Override
    public void onDetachStart() {
        detached = true;
    }
}
