/*
 * LinearLayout base for quick card views, with the two standard view constructors and a hook for a
 * device list.
 */
package com.oplus.consumerIRApp.quickCard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.ArrayList;

public class BaseQuickCardView extends LinearLayout {

    public BaseQuickCardView(Context context) {
        super(context);
    }

    public BaseQuickCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Empty here, so the list is ignored unless a subclass overrides this method.
     */
    public void setDeviceInfo(ArrayList<CardDevice> arrayList) {

    }

}
