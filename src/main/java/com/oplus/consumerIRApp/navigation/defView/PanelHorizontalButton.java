/*
 * A one-shot panel button with an icon and a label that sends a single function key on each tap.
 * Attributes supply the label, icon, key and function name, the last two stored in the inherited
 * btnFuncKey and funcName, before the horizontal button layout is inflated. Color comes from
 * updateColors, which performAction calls with isEnabled and setEnabled calls with the new value,
 * so both paths give the same look for the same state.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class PanelHorizontalButton extends PanelButton {

    public TextView btnName;

    public ImageView btnImage;

    public Drawable btnImageSrc;

    public String btnFunName;

    public LinearLayout contentLayout;

    public PanelHorizontalButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public PanelHorizontalButton(Context context, @Nullable AttributeSet attrs) {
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
        // Parsing comes first because inflateView reads btnFunName and btnImageSrc at once.
        setOrientation(VERTICAL);
        parseAttributes(context, attrs);
        inflateView(context);
    }

    /**
     * 加载 HorizontalButton 布局文件
     *
     * @param context 全局上下文
     */
    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.panel_horizontal_btn, this, true);
        btnImage = findViewById(R.id.btn_image);
        btnName = findViewById(R.id.btn_name);
        contentLayout = findViewById(R.id.panel_btn_content);
        btnName.setText(btnFunName);
        btnImage.setImageDrawable(btnImageSrc);
        // Reads btnFuncKey at tap time, so a key changed later through the inherited field is used
        // on the next tap; nothing is sent without a listener.
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelViewListener != null) {
                    panelViewListener.onFKeyClick(btnFuncKey);
                }
            }
        });
    }

    /**
     * 解析元素属性
     *
     * @param context 全局上下文
     * @param attrs   attrs 属性集
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanelHorizontalButton);
        //获取属性值
        btnFunName = typedArray.getString(R.styleable.PanelHorizontalButton_btnFunName);
        btnImageSrc = typedArray.getDrawable(R.styleable.PanelHorizontalButton_btnImageSrc);
        btnFuncKey = typedArray.getString(R.styleable.PanelHorizontalButton_btnFKey);
        funcName = typedArray.getString(R.styleable.PanelHorizontalButton_funcName);
        typedArray.recycle();
    }

    @Override
    public void performAction() {
        super.performAction();
        boolean enable = isEnabled();
        updateColors(enable);
    }

    /**
     * Being final, subclasses cannot change this mapping: enabled gives black_85 text and an
     * svg_color icon, and disabled gives black_15 for both.
     */
    public final void updateColors(boolean enabled) {
        int textColor;
        int imageColor;
        if (enabled) {
            textColor = getContext().getColor(R.color.black_85);
            imageColor = getContext().getColor(R.color.svg_color);
        } else {
            textColor = getContext().getColor(R.color.black_15);
            imageColor = getContext().getColor(R.color.black_15);
        }
        btnImage.getDrawable().setTint(imageColor);
        btnName.setTextColor(textColor);
    }

    /**
     * Only the view changes and btnImageSrc keeps the XML drawable; the new image keeps its own
     * tint until updateColors runs again.
     */
    public void setBtnImageDrawable(Drawable btnImageSrc1) {
        btnImage.setImageDrawable(btnImageSrc1);
    }

    public void setBtnName(String btnName1) {
        btnName.setText(btnName1);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // contentLayout holds the click listener, so it is disabled too; disabling only the parent
        // would leave taps working.
        contentLayout.setEnabled(enabled);
        updateColors(enabled);
    }
}
