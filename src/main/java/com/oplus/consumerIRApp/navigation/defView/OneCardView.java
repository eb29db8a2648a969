/*
 * Card showing a single device. It inflates one_card_view, keeps references to its icon and name
 * views, and setDeviceInfo fills them from the first entry of the given list.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.Logger;
import app.ir.util.DeviceIcons;

import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.roomDataBase.entity.CardDevice;

import java.util.List;

public class OneCardView extends BaseCardView {

    public TextView nameView;
    public ImageView iconView;

    public OneCardView(Context context) {
        super(context);
        initLayout(context);
    }

    public OneCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }


    private void initLayout(Context context) {
        setOrientation(VERTICAL);
        initViews(context);
    }

    private void initViews(Context context) {
        Logger.log("OneCardView", "initView ");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.one_card_view, this, true);
        iconView = findViewById(R.id.device_icon);
        nameView = findViewById(R.id.device_name);
    }

    @Override
    public void setDeviceInfo(List<CardDevice> devices) {
        // A null list, an empty list or a null first entry leaves the card unchanged. Entries
        // after the first are ignored.
        if (devices == null || devices.size() == 0 || devices.get(0) == null) {
            return;
        }
        String deviceName = devices.get(0).getName();
        int dType = devices.get(0).getDtype();
        Logger.log("OneCardView", "mDeviceName = " + nameView);

        nameView.setText(deviceName);
        // The icon is looked up by device type in DeviceIcons.getLeftIcons. A type with no entry
        // keeps whatever icon the layout or an earlier call set.
        Integer resId = DeviceIcons.getLeftIcons().get(dType);
        if (resId != null) {
            iconView.setImageResource(resId);
        }

    }
}
