/*
 * Base for panel buttons. It holds the function name, the key sent on click and the listener that
 * receives it, and subclasses such as ImageButton fill and use them through these fields and
 * accessors.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import listener.PanelViewListener;

import com.oplus.consumerIRApp.R;

public class PanelButton extends LinearLayout {

    public String funcName;
    public String btnFuncKey;
    public PanelViewListener panelViewListener;

    public PanelButton(Context context) {
        super(context);
    }

    public PanelButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute constructor sets the panel_shadow_bg background, so a button created
        // with just a context keeps the default background.
        setBackground(context.getDrawable(R.drawable.panel_shadow_bg));
    }
    public void performAction(){

    }

    public String getFuncName() {
        return funcName;
    }

    public String getBtnFKey() {
        return btnFuncKey;
    }

    public void setBtnFKey(String btnFKey) {
        this.btnFuncKey = btnFKey;
    }

    public void setPanelViewListener(PanelViewListener panelViewListener) {
        this.panelViewListener = panelViewListener;
    }
}
