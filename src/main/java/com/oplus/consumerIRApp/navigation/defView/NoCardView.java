/*
 * Card shown when there are no devices. It inflates the no_card_view layout into itself, and
 * setDeviceInfo ignores whatever list it receives.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.List;

public class NoCardView extends BaseCardView {

    public NoCardView(Context context) {
        super(context);
        initLayout(context);
    }

    public NoCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public final void initLayout(Context context) {
        setOrientation(VERTICAL);
        inflateLayout(context);

    }

    public final void inflateLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.no_card_view, this, true);
    }

    /**
     * Accepts and discards the list, including null, since this layout shows no device data.
     */
    @Override
    public void setDeviceInfo(List<CardDevice> devices) {

    }
}
