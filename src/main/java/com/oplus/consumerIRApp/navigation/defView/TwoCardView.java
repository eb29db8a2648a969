/*
 * A vertical card that shows up to two devices, each as a name and an icon. Both constructors
 * inflate the two-slot layout and find its views. setDeviceInfo then fills the slots from a list,
 * one entry per slot, through bindDevice.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.DeviceIcons;

import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.List;

public class TwoCardView extends BaseCardView {

    public ImageView deviceIcon1;
    public ImageView deviceIcon2;

    public TextView  deviceName1;
    public TextView  deviceName2;

    public TwoCardView(Context context) {
        super(context);
        init(context);
    }

    public TwoCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        // Orientation is set before inflating the layout into this view.
        setOrientation(LinearLayout.VERTICAL);
        inflateViews(context);
    }

    private void inflateViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(com.oplus.consumerIRApp.R.layout.two_card_view, this, true);
        deviceIcon1 = findViewById(com.oplus.consumerIRApp.R.id.device_icon_1);
        deviceName1 = findViewById(com.oplus.consumerIRApp.R.id.device_name_1);
        deviceIcon2 = findViewById(com.oplus.consumerIRApp.R.id.device_icon_2);
        deviceName2 = findViewById(com.oplus.consumerIRApp.R.id.device_name_2);
    }

    /**
     * A null device leaves the slot untouched. The icon is looked up by device type in the
     * left-icon map, and a type with no entry keeps the previous image while the name is still
     * set.
     */
    public final void bindDevice(CardDevice device, TextView nameTv, ImageView iconIv) {
        if (device == null)
            return;
        nameTv.setText(device.getName());
        Integer leftIcon = DeviceIcons.getLeftIcons().get(device.getDtype());
        if (leftIcon != null) {
            iconIv.setImageResource(leftIcon);
        }
    }


    @Override
    public void setDeviceInfo(List<CardDevice> deviceInfo) {
        // Only null or empty input is skipped; a list with one entry binds only the first slot.
        // Entries after the second are ignored.
        if (deviceInfo == null || deviceInfo.size() == 0)
            return;
        bindDevice(deviceInfo.get(0), deviceName1, deviceIcon1);
        if (deviceInfo.size() > 1)
            bindDevice(deviceInfo.get(1), deviceName2, deviceIcon2);
    }

}
