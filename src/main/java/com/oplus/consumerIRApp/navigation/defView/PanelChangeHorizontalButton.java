/*
 * A panel button that flips between an on and an off state on each tap and sends the matching
 * function key to the panel listener. The constructors read the XML attributes first and then
 * inflate the horizontal button layout, so the label, image and background all come from those
 * attributes. Each tap flips the shared on flag, sets the content description to the new state's
 * function name and passes the on or off key to the listener. updateState sets the flag and
 * description directly without sending any key.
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

public class PanelChangeHorizontalButton extends PanelButton {
    public TextView btnName;

    public ImageView btnImage;

    public Drawable bgOnImage;

    public Drawable onImage;

    public View contentView;

    /**
     * Starts false, so the first tap after inflation sends onFKey and the next one sends offFKey.
     */
    public boolean on = false;

    public String btnFunName;

    public String onFKey;
    public String offFKey;

    public String onFuncName;
    public String offFuncName;

    public PanelChangeHorizontalButton (Context context){
        super(context);
        initialize(context, null);
    }

    public PanelChangeHorizontalButton (Context context, @Nullable AttributeSet attrs){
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
        // Attributes must be parsed before inflating because inflateView copies btnFunName,
        // onImage and bgOnImage into the views at once; in the other order they would still be
        // null when applied.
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
        btnName = findViewById(R.id.btn_name);
        btnName.setText(btnFunName);
        btnImage = findViewById(R.id.btn_image);
        btnImage.setImageDrawable(onImage);
        contentView = findViewById(R.id.panel_btn_content);
        contentView.setBackground(bgOnImage);
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached a tap does nothing: the flag does not flip, so a
                // listener added later starts from the current state.
                if (panelViewListener != null) {
                    if (on) {
                        on = false;
                        contentView.setContentDescription(offFuncName);
                        panelViewListener.onFKeyClick(offFKey);
                    } else {
                        on = true;
                        contentView.setContentDescription(onFuncName);
                        panelViewListener.onFKeyClick(onFKey);
                    }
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
    private void parseAttributes(Context context, AttributeSet attrs){
        Logger.log("PanelChangeHorizontalButton", "paresAttrs");
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanelChangeHorizontalButton);
        // An exception while reading is logged and swallowed, and any field not yet read stays
        // null; recycle still runs because it sits after the catch.
        try {
            //获取属性值
            btnFunName = typedArray.getString(R.styleable.PanelChangeHorizontalButton_btnFunName);
            onImage = typedArray.getDrawable(R.styleable.PanelChangeHorizontalButton_btnOnImageSrc);
            bgOnImage = typedArray.getDrawable(R.styleable.PanelChangeHorizontalButton_btnBgOnImageSrc);
            onFKey = typedArray.getString(R.styleable.PanelChangeHorizontalButton_onFKey);
            offFKey = typedArray.getString(R.styleable.PanelChangeHorizontalButton_offFKey);
            onFuncName = typedArray.getString(R.styleable.PanelChangeHorizontalButton_onFuncName);
            offFuncName = typedArray.getString(R.styleable.PanelChangeHorizontalButton_offFuncName);

        }catch (Exception e) {
            Logger.log("PanelChangeHorizontalButton","initView Exception = " + e.toString());
        }
        typedArray.recycle();
    }

    public String getOffFuncName() {
        return offFuncName;
    }

    public String getOnFuncName() {
        return onFuncName;
    }

    /**
     * Sets the flag and description without calling the listener, so no key is sent. The image and
     * background are set to the on drawables whatever the state, since this class holds no off
     * drawables. performAction then runs.
     */
    public void updateState(boolean state,String stateName) {
        contentView.setContentDescription(stateName);
        on = state;
        btnImage.setImageDrawable(onImage);
        contentView.setBackground(bgOnImage);
        performAction();
    }

    public void setBtnName(String btnName1) {
        btnName.setText(btnName1);
    }

    public void setOnFKey(String onFKey) {
        this.onFKey = onFKey;
    }

    public void setOffFKey(String offFKey) {
        this.offFKey = offFKey;
    }
}
