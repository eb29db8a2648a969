/*
 * Compound panel button that shows one image. It reads imageSrc, funcName and imageDescription
 * from the PanelImageButton attributes, inflates image_btn into itself, and applies the image and
 * content description to the inflated views. Taps on the inner root view call the inherited
 * PanelViewListener with btnFuncKey, which is set separately through setBtnFKey.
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

public class ImageButton extends PanelButton {

    public Drawable imageDrawable;
    public String imageDescription;
    public ImageView imageView;
    public View rootView;

    public ImageButton(Context context) {
        super(context);
        initView(context, null);
    }

    public ImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Attributes must be read before bindViews, because bindViews applies imageDrawable and
        // imageDescription to the newly inflated views.
        readAttributes(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.image_btn, this, true);
        imageView = findViewById(R.id.btn_img);
        rootView = findViewById(R.id.image_btn_root);
        imageView.setImageDrawable(imageDrawable);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap does nothing. The key passed is null until
                // setBtnFKey has been called.
                if (panelViewListener != null) {
                    panelViewListener.onFuncClick(btnFuncKey);
                }
            }
        });
        rootView.setContentDescription(imageDescription);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PanelImageButton);
        this.imageDrawable = typedArray.getDrawable(R.styleable.PanelImageButton_imageSrc);
        this.funcName = typedArray.getString(R.styleable.PanelImageButton_funcName);
        this.imageDescription = typedArray.getString(R.styleable.PanelImageButton_imageDescription);
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // The click listener is on rootView, so rootView must be disabled as well for the button
        // to stop taking taps.
        rootView.setEnabled(enable);
    }

    /**
     * Changes only the image on screen. The imageDrawable field keeps the value read from the
     * attributes.
     */
    public void setImageDrawable(Drawable imageDrawable) {
        this.imageView.setImageDrawable(imageDrawable);
    }

}
