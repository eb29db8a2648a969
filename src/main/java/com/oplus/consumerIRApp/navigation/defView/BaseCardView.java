/*
 * A LinearLayout base whose setDeviceInfo accepts a list of CardDevice entries and does nothing
 * here, a method that subclasses can override.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.List;

public class BaseCardView extends LinearLayout {
    public BaseCardView(Context context) {
        super(context);
    }
    public BaseCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public void setDeviceInfo(List<CardDevice> cardDevices) {

    }
}
