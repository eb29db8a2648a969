/*
 * A single image panel button that sends one function key per tap and carries a content
 * description. XML supplies the image, key, function name and description, partly stored in
 * inherited fields, and the image button layout is inflated with them. performAction and
 * setEnabled tint the icon according to the enabled state. Both call mutate first so the tint does
 * not spread to other users of the same drawable resource.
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

public class PanelImageButton extends PanelButton {

    public ImageView btnImage;

    public Drawable imageSrc;

    public String description;

    public View rootView;

    public PanelImageButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public PanelImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * 执行初始化操作
     *
     * @param context 全局上下文
     * @param attrs   属性 attrs
     */
    private void initialize(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        parseAttributes(context, attrs);
        inflateView(context);
    }

    /**
     * 加载 ImageButton 布局文件
     *
     * @param context 全局上下文
     */
    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.panel_image_btn, this, true);
        btnImage = findViewById(R.id.btn_img);
        rootView = findViewById(R.id.image_btn_root);
        btnImage.setImageDrawable(imageSrc);
        // Reads btnFuncKey at tap time; with no listener the tap sends nothing.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelViewListener != null) {
                    panelViewListener.onFKeyClick(btnFuncKey);
                }
            }
        });
        // Comes straight from the imageDescription attribute, so the description is null when the
        // XML does not set it.
        rootView.setContentDescription(description);
    }

    /**
     * 解析元素属性
     *
     * @param context 全局上下文
     * @param attrs   attrs 属性集
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanelImageButton);
        //获取属性值
        imageSrc = typedArray.getDrawable(R.styleable.PanelImageButton_imageSrc);
        btnFuncKey = typedArray.getString(R.styleable.PanelImageButton_imageFKey);
        funcName = typedArray.getString(R.styleable.PanelImageButton_funcName);
        description = typedArray.getString(R.styleable.PanelImageButton_imageDescription);
        typedArray.recycle();
    }

    @Override
    public void performAction() {
        super.performAction();
        if (!isEnabled()) {
            // mutate gives this image its own drawable state before tinting; black_15 is used when
            // disabled and svg_color when enabled.
            btnImage.getDrawable().mutate().setTint(getContext().getColor(R.color.black_15));
        } else {
            btnImage.getDrawable().mutate().setTint(getContext().getColor(R.color.svg_color));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            btnImage.getDrawable().mutate().setTint(getContext().getColor(R.color.black_15));
        } else {
            btnImage.getDrawable().mutate().setTint(getContext().getColor(R.color.svg_color));
        }
        // The listener lives on rootView, so it is disabled too; otherwise it would still take
        // taps while this view reports disabled.
        rootView.setEnabled(enabled);
    }

    /**
     * Only the shown image changes and imageSrc keeps the XML drawable; the new image stays
     * untinted until performAction or setEnabled runs.
     */
    public void setImageDrawable(Drawable imageSrc) {
        btnImage.setImageDrawable(imageSrc);
    }
}
