/*
 * A horizontal panel control with one label and two tap areas, up and down, each sending its own
 * function key to the panel listener. The constructors read the label, both icons, keys, function
 * names and descriptions from the PanelVerticalButton styleable and then inflate the double
 * lateral layout that shows them. Unlike the toggle buttons it keeps no state between taps.
 * setEnabled and performAction both recolor the label and both icons, and the image setters keep
 * the stored drawables in step with what is shown.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.Logger;

import com.oplus.consumerIRApp.R;

public class PanelDoubleLateralButton extends PanelButton {

    public TextView nameView;
    public ImageView upImage;
    public ImageView downImage;

    public View rootView;

    public View upBg;
    public View downBg;

    public String upFKey;
    public String downFKey;

    public String upFuncName;
    public String downFuncName;

    public Drawable upImageSrc;
    public Drawable downImageSrc;

    public String btnName;

    public String upDescription;

    public String downDescription;

    public PanelDoubleLateralButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public PanelDoubleLateralButton(Context context, @Nullable AttributeSet attrs) {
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
        // Parsing has to come first because inflateView pushes the parsed name, icons and
        // descriptions straight into the new child views.
        setOrientation(HORIZONTAL);
        parseAttributes(context, attrs);
        inflateView(context);
    }

    /**
     * 加载 DoubleLateralButton 布局文件
     *
     * @param context 全局上下文
     */
    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.panel_device_double_latera_btn, this, true);

        upImage = findViewById(R.id.btn_up_image);
        downImage = findViewById(R.id.btn_down_image);

        nameView = findViewById(R.id.btn_name);

        upBg = findViewById(R.id.btn_up_bg);
        downBg = findViewById(R.id.btn_down_bg);

        rootView = findViewById(R.id.vertical_btn_root);

        nameView.setText(btnName);
        upImage.setImageDrawable(upImageSrc);
        downImage.setImageDrawable(downImageSrc);

        // Each half sends only its own key and nothing toggles, so repeated taps on up send upFKey
        // every time. Taps are dropped while no listener is set.
        upBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("PanelDoubleLateralButton", "click " + btnName + " up");
                if (panelViewListener != null) {
                    panelViewListener.onFKeyClick(upFKey);
                }
            }
        });

        downBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("PanelDoubleLateralButton", "click " + btnName + " down");
                if (panelViewListener != null) {
                    panelViewListener.onFKeyClick(downFKey);
                }
            }
        });

        // The descriptions come from the upDescription and downDescription attributes, not from
        // upFuncName or downFuncName, which this class reads only in its getters.
        upBg.setContentDescription(upDescription);
        downBg.setContentDescription(downDescription);
    }

    /**
     * 解析元素属性
     *
     * @param context 全局上下文
     * @param attrs   attrs 属性集
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        // Reads the PanelVerticalButton styleable; attributes missing from the XML come back as
        // null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanelVerticalButton);
        //获取属性值
        btnName = typedArray.getString(R.styleable.PanelVerticalButton_btnName);
        upImageSrc = typedArray.getDrawable(R.styleable.PanelVerticalButton_upImageSrc);
        downImageSrc = typedArray.getDrawable(R.styleable.PanelVerticalButton_downImageSrc);
        upFKey = typedArray.getString(R.styleable.PanelVerticalButton_upFKey);
        downFKey = typedArray.getString(R.styleable.PanelVerticalButton_downFKey);
        upFuncName = typedArray.getString(R.styleable.PanelVerticalButton_upFuncName);
        downFuncName = typedArray.getString(R.styleable.PanelVerticalButton_downFuncName);
        upDescription = typedArray.getString(R.styleable.PanelVerticalButton_upDescription);
        downDescription = typedArray.getString(R.styleable.PanelVerticalButton_downDescription);
        typedArray.recycle();
    }

    @Override
    public void performAction() {
        super.performAction();
        boolean enable = isEnabled();
        Logger.log("PanelDoubleLateralButton", "refresh , enable = " + enable);
        int color;
        int imageColor;
        // Enabled gives a black_85 label and svg_color icons; disabled gives black_15 for the
        // label and both icons.
        if (enable) {
            color = getContext().getColor(R.color.black_85);
            imageColor = getContext().getColor(R.color.svg_color);
        } else {
            color = getContext().getColor(R.color.black_15);
            imageColor = getContext().getColor(R.color.black_15);
        }
        // The stored drawables are set again before tinting, including any image passed through
        // setUpImageDrawable or setDownImageDrawable.
        upImage.setImageDrawable(upImageSrc);
        downImage.setImageDrawable(downImageSrc);

        upImage.getDrawable().setTint(imageColor);
        downImage.getDrawable().setTint(imageColor);
        nameView.setTextColor(color);
    }

    public String getDownFuncName() {
        return downFuncName;
    }

    public String getUpFuncName() {
        return upFuncName;
    }

    /**
     * Only changes the shown text; the btnName field used in the click logs keeps its XML value.
     */
    public void setBtnName(String btnName1) {
        nameView.setText(btnName1);
    }

    public void setDownFKey(String downFKey) {
        this.downFKey = downFKey;
    }

    /**
     * The drawable is stored as well as shown because performAction reapplies downImageSrc; a
     * drawable set only on the view would be replaced on the next refresh.
     */
    public void setDownImageDrawable(Drawable downImageSrc) {
        this.downImageSrc = downImageSrc;
        downImage.setImageDrawable(downImageSrc);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int color;
        int imageColor;
        if (enabled) {
            color = getContext().getColor(R.color.black_85);
            imageColor = getContext().getColor(R.color.svg_color);
        } else {
            color = getContext().getColor(R.color.black_15);
            imageColor = getContext().getColor(R.color.black_15);
        }
        // Unlike performAction, this tints whatever drawables the views hold now and does not
        // reapply the stored ones first.
        upImage.getDrawable().setTint(imageColor);
        downImage.getDrawable().setTint(imageColor);
        nameView.setTextColor(color);
        // Both tap areas hold their own click listeners, and disabling a parent leaves its
        // children enabled, so each area is disabled along with the root to stop key sends.
        rootView.setEnabled(enabled);
        upBg.setEnabled(enabled);
        downBg.setEnabled(enabled);
    }

    public void setUpFKey(String upFKey) {
        this.upFKey = upFKey;
    }

    /**
     * Works like setDownImageDrawable: the stored field must change too, or the next performAction
     * would bring back the old up icon.
     */
    public void setUpImageDrawable(Drawable upImageSrc) {
        this.upImageSrc = upImageSrc;
        upImage.setImageDrawable(upImageSrc);
    }
}
