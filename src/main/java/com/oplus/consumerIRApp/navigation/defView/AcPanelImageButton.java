/*
 * Builds a single image button from panel_image_btn, taking the image, function key, function name
 * and accessibility description from the PanelImageButton XML attributes. The attributes are read
 * before inflation because inflateView applies the drawable to the image and the description to
 * the root. setEnabled and performAction both tint the image svg_color when enabled and black_15
 * when disabled. setEnabled also passes the state on to the root view.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class AcPanelImageButton extends PanelButton {

    public ImageView image;
    public Drawable imageDrawable;
    public View rootView;
    public String description;

    public AcPanelImageButton(Context context) {
        super(context);
        init(context, null);
    }

    public AcPanelImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        readAttributes(context, attrs);
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.panel_image_btn, this, true);
        image = findViewById(R.id.btn_img);
        rootView = findViewById(R.id.image_btn_root);
        image.setImageDrawable(imageDrawable);
        rootView.setContentDescription(description);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PanelImageButton);
        imageDrawable = typedArray.getDrawable(R.styleable.PanelImageButton_imageSrc);
        // btnFuncKey and funcName are inherited fields, filled here from the attributes.
        btnFuncKey = typedArray.getString(R.styleable.PanelImageButton_imageFKey);
        funcName = typedArray.getString(R.styleable.PanelImageButton_funcName);
        description = typedArray.getString(R.styleable.PanelImageButton_imageDescription);
        typedArray.recycle();
    }

    @Override
    public void performAction() {
        super.performAction();
        // Retints from the view's current enabled state, so the image colour matches that state
        // after the parent's action has run.
        if (!isEnabled()) {
            image.getDrawable().setTint((getContext().getColor(R.color.black_15)));
            return;
        }
        image.getDrawable().setTint((getContext().getColor(R.color.svg_color)));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            image.getDrawable().setTint((getContext().getColor(R.color.black_15)));
        } else {
            image.getDrawable().setTint((getContext().getColor(R.color.svg_color)));
        }
        rootView.setEnabled(enabled);
    }

    public void setImageDrawable(Drawable drawable) {
        // Replaces only the drawable on screen; the next setEnabled or performAction tints this
        // new drawable.
        image.setImageDrawable(drawable);
    }
}
