/*
 * Renders the air-conditioner mode picker from ac_model: five CheckedImageView icons with labels,
 * and each icon click maps to a mode number. The selected number is kept in model, which starts at
 * -1 so that no icon is checked. selectModel moves the check mark from the old icon to the new one
 * and reports the change to the listener. updateModel applies a mode and power state pushed in
 * from outside without notifying anyone. setSupportModel enables or disables each icon and label
 * from a Bundle of support flags.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.Logger;
import app.ir.util.CardUtils;

import listener.ACModelChangeListener;

import com.oplus.consumerIRApp.R;

public class ACPanelModelView extends FrameLayout implements View.OnClickListener {
    public CheckedImageView autoIcon;
    public TextView autoText;
    public CheckedImageView cryogenIcon;
    public TextView cryogenText;
    public CheckedImageView heatingIcon;
    public TextView heatingText;
    public CheckedImageView dehumidificationIcon;
    public TextView dehumidificationText;
    public CheckedImageView airSupplyIcon;
    public TextView airSupplyText;
    /**
     * -1 matches no case in setModeChecked, so unchecking the previous mode before the first
     * selection does nothing.
     */
    public int model = -1;
    public ACModelChangeListener listener;

    public ACPanelModelView(Context context) {
        super(context);
        init(context, null);
    }

    public ACPanelModelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateView(context);
    }

    public final void inflateView(Context context) {
        this.setBackground(context.getDrawable(R.drawable.ac_panel_shadow_bg));
        LayoutInflater.from(context).inflate(R.layout.ac_model, this, true);
        autoIcon = findViewById(R.id.auto_icon);
        autoText = findViewById(R.id.auto_text);
        cryogenIcon = findViewById(R.id.cryogen_icon);
        cryogenText = findViewById(R.id.cryogen_text);
        heatingIcon = findViewById(R.id.heating_icon);
        heatingText = findViewById(R.id.heating_text);
        dehumidificationIcon = findViewById(R.id.dehumidification_icon);
        dehumidificationText = findViewById(R.id.dehumidification_text);
        airSupplyIcon = findViewById(R.id.air_supply_icon);
        airSupplyText = findViewById(R.id.air_supply_text);
        autoIcon.setOnClickListener(this);
        cryogenIcon.setOnClickListener(this);
        heatingIcon.setOnClickListener(this);
        dehumidificationIcon.setOnClickListener(this);
        airSupplyIcon.setOnClickListener(this);
    }

    // Mode values: 0 cryogen, 1 heating, 2 auto, 3 air supply, 4 dehumidification
    public void setModeChecked(int mode, boolean checked) {
        Logger.debug("ACPanelTempView", "mode = " + mode + " , checked = " + checked);
        switch (mode) {
            case 2:
                this.autoIcon.setChecked(checked);
                break;
            case 0:
                this.cryogenIcon.setChecked(checked);
                break;
            case 1:
                this.heatingIcon.setChecked(checked);
                break;
            case 4:
                this.dehumidificationIcon.setChecked(checked);
                break;
            case 3:
                this.airSupplyIcon.setChecked(checked);
                break;
            default:
                break;
        }
    }

    public final void selectModel(int newModel) {
        // Tapping the mode that is already selected neither redraws any icon nor notifies the
        // listener.
        if (this.model == newModel) {
            return;
        }
        // Example: with model 0 and newModel 1, the cryogen icon is unchecked, model becomes 1,
        // the heating icon is checked and onModelChanged(1) is called.
        setModeChecked(this.model, false);
        this.model = newModel;
        setModeChecked(this.model, true);
        listener.onModelChanged(this.model);
    }

    public void updateModel(int newModel, boolean isPowerOn) {
        // Powered on: all five icons accept taps again and the given mode becomes the checked one.
        if (isPowerOn) {
            autoIcon.setClickable(true);
            cryogenIcon.setClickable(true);
            heatingIcon.setClickable(true);
            dehumidificationIcon.setClickable(true);
            airSupplyIcon.setClickable(true);
            if (model != newModel) {
                setModeChecked(this.model, false);
            }
            model = newModel;
            setModeChecked(model, true);
        } else {
            // Powered off: the current icon is unchecked but model keeps its value, so a later
            // power-on with the same mode checks that icon again.
            setModeChecked(this.model, false);
            autoIcon.setClickable(false);
            cryogenIcon.setClickable(false);
            heatingIcon.setClickable(false);
            dehumidificationIcon.setClickable(false);
            airSupplyIcon.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the five icons is only logged and leaves model unchanged.
        int id = v.getId();
        if (id == R.id.auto_icon) {
            selectModel(2);
        } else if (id == R.id.cryogen_icon) {
            selectModel(0);
        } else if (id == R.id.heating_icon) {
            selectModel(1);
        } else if (id == R.id.dehumidification_icon) {
            selectModel(4);
        } else if (id == R.id.air_supply_icon) {
            selectModel(3);
        } else {
            Logger.error("ACPanelTempView", "onClick: viewId = " + id);
        }
        // Reads model after selectModel, so it names the mode now selected, or the earlier one if
        // the tap reselected it or came from an unknown view.
        v.announceForAccessibility(getContext().getString(R.string.model) + " " + CardUtils.getAcModelName(getContext(), this.model));
    }

    public void setACDefViewListener(ACModelChangeListener listener) {
        this.listener = listener;
    }

    public void setModel(int model) {
        // Stores the number without touching any icon; the next selectModel or updateModel treats
        // it as the mode that was checked before.
        this.model = model;
    }

    public void setSupportModel(Bundle supportModel) {
        if (supportModel == null) {
            return;
        }
        // Bundle.getBoolean returns false for a missing key, so a flag absent from the Bundle
        // disables that mode's icon and label.
        boolean supportAuto = supportModel.getBoolean("AC_SUPPORT_AUTO");
        autoIcon.setEnabled(supportAuto);
        autoText.setEnabled(supportAuto);
        boolean supportCryogen = supportModel.getBoolean("AC_SUPPORT_CRYOGEN");
        cryogenIcon.setEnabled(supportCryogen);
        cryogenText.setEnabled(supportCryogen);
        boolean supportHeating = supportModel.getBoolean("AC_SUPPORT_HEATING");
        heatingIcon.setEnabled(supportHeating);
        heatingText.setEnabled(supportHeating);
        boolean supportDehu = supportModel.getBoolean("AC_SUPPORT_DEHU");
        dehumidificationIcon.setEnabled(supportDehu);
        dehumidificationText.setEnabled(supportDehu);
        boolean supportAirSupply = supportModel.getBoolean("AC_SUPPORT_AIR_SUPPLY");
        airSupplyIcon.setEnabled(supportAirSupply);
        airSupplyText.setEnabled(supportAirSupply);
    }
}
