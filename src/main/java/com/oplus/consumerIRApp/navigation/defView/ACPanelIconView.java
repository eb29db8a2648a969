/*
 * Shows one air-conditioner function as an icon above a name, both read from the funcName and
 * iconSrc XML attributes of the ACPanelIconView styleable. Each constructor reads the attributes
 * before inflating ac_icon, because inflateView copies the drawable and name already read into the
 * child views. It also uses the name as the content description of the whole view. setIconAndName
 * and its two setters change the children later, and setEnabled recolours the icon and passes the
 * state to the children.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class ACPanelIconView extends FrameLayout {
    public String funcName;
    public Drawable iconDrawable;
    public ImageView iconView;
    public TextView nameView;
    public View rootView;

    public ACPanelIconView(Context context) {
        super(context);
        readAttributes(context, null);
        init(context, null);
    }

    public ACPanelIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateView(context);
    }

    public final void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ac_icon, this, true);
        iconView = findViewById(R.id.view_icon);
        nameView = findViewById(R.id.view_text);
        rootView = findViewById(R.id.icon_view_root);
        iconView.setImageDrawable(this.iconDrawable);
        // The label is hidden from accessibility, so screen readers announce the name once,
        // through this view's content description.
        nameView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        nameView.setText(this.funcName);
        setContentDescription(this.funcName);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ACPanelIconView);
        funcName = typedArray.getString(R.styleable.ACPanelIconView_funcName);
        iconDrawable = typedArray.getDrawable(R.styleable.ACPanelIconView_iconSrc);
        // Returns the TypedArray for reuse; it must not be read after this line.
        typedArray.recycle();
    }

    public void setIconAndName(Drawable iconDrawable, String name) {
        setIcon(iconDrawable);
        setName(name);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int contentColor;
        if (enabled) {
            contentColor = getContext().getColor(R.color.svg_color);
        } else {
            contentColor = getContext().getColor(R.color.black_15);
        }
        // Tints whichever drawable the icon holds at this moment, so an icon swapped in by setIcon
        // is also tinted when this runs again.
        iconView.getDrawable().setTint(contentColor);
        nameView.setEnabled(enabled);
        iconView.setEnabled(enabled);
        rootView.setEnabled(enabled);
    }

    public void setIcon(Drawable iconDrawable) {
        iconView.setImageDrawable(iconDrawable);
    }

    public void setName(String name) {
        // Only the visible text changes; the content description set during inflation keeps the
        // name from the attributes.
        nameView.setText(name);
    }
}
