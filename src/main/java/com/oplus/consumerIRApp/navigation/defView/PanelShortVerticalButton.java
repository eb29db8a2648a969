/*
 * Builds a vertical panel button from the panel_short_vertical_btn layout, with one image and a
 * name. Taps on its content area forward btnFuncKey to the inherited panelViewListener. Attributes
 * are read before inflation so that the child views start out with the XML name and image.
 * setEnabled and performAction recolour both children to the current state.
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

public class PanelShortVerticalButton extends PanelButton {

    public ImageView buttonImage;
    public TextView nameText;
    public String funName;
    public Drawable imageDrawable;
    public LinearLayout contentLayout;

    public PanelShortVerticalButton(Context context) {
        super(context);
        init(context, null);
    }

    public PanelShortVerticalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化布局和属性
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    private void init(Context context, AttributeSet attrs) {
        // Applied after the base constructor, so it overrides any orientation given in XML.
        setOrientation(LinearLayout.VERTICAL);

        // 读取自定义属性
        readAttributes(context, attrs);

        // 加载按钮布局
        inflateLayout(context);
    }

    /**
     * 加载布局文件并初始化视图
     *
     * @param context 上下文
     */
    private void inflateLayout(Context context) {
        // 使用 LayoutInflater 加载布局
        LayoutInflater.from(context).inflate(R.layout.panel_short_vertical_btn, this, true);

        // 初始化子视图
        buttonImage = findViewById(R.id.btn_image);
        // The ids must exist in the short layout; a missing one leaves a null field, and the calls
        // just below would throw.
        nameText = findViewById(R.id.btn_name);
        contentLayout = findViewById(R.id.panel_btn_content);

        // 设置按钮名称
        nameText.setText(funName);

        // 设置按钮图片
        buttonImage.setImageDrawable(imageDrawable);

        // 绑定点击事件
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the tap is ignored. The key is read at click time from the
                // inherited btnFuncKey.
                if (panelViewListener != null) {
                    panelViewListener.onFuncKeyClick(btnFuncKey);
                }
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Shares the PanelHorizontalButton styleable, so the same four attributes apply; any that
        // are unset read as null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PanelHorizontalButton);
        funName = ta.getString(R.styleable.PanelHorizontalButton_btnFunName);
        imageDrawable = ta.getDrawable(R.styleable.PanelHorizontalButton_btnImageSrc);
        btnFuncKey = ta.getString(R.styleable.PanelHorizontalButton_btnFKey);
        funcName = ta.getString(R.styleable.PanelHorizontalButton_funcName);
        ta.recycle();
    }

    /**
     * Enabled uses black_85 text with an svg_color tint; disabled uses black_15 for both. A
     * drawable must be present, or setTint on the null returned by getDrawable throws.
     */
    private void updateColors(boolean isEnabled) {
        int textColor;
        int imageTint;
        if (isEnabled) {
            textColor = getContext().getColor(R.color.black_85);
            imageTint = getContext().getColor(R.color.svg_color);
        } else {
            textColor = getContext().getColor(R.color.black_15);
            imageTint = getContext().getColor(R.color.black_15);
        }
        buttonImage.getDrawable().setTint(imageTint);
        nameText.setTextColor(textColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The child holding the click listener is disabled along with this view, so taps stop
        // reaching the listener.
        contentLayout.setEnabled(enabled);
        updateColors(enabled);
    }


    /**
     * Only the label changes; funName still holds the attribute value.
     */
    public void setBtnName(String name) {
        nameText.setText(name);
    }

    public void setBtnImageDrawable(Drawable drawable) {
        buttonImage.setImageDrawable(drawable);
    }


    @Override
    public void performAction() {
        // Re-tints after the base action so the colours follow isEnabled().
        super.performAction();
        boolean enabled = isEnabled();
        updateColors(enabled);
    }
}
