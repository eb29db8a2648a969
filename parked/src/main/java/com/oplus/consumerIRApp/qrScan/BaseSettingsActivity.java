/*
 * Base settings screen: it sets the settings layout, applies window insets through LayoutUtils,
 * closes itself when the toolbar home item is chosen, and offers a helper that builds a full-width
 * image view as tall as the display height that LayoutUtils reports.
 */
package com.oplus.consumerIRApp.qrScan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.navigation.utils.LayoutUtils;

public class BaseSettingsActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null) {
            // Quick settings tile launch check; the result is not used
            intent.getAction().equals("android.service.quicksettings.action.QS_TILE_PREFERENCES");
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_base_settings);
        LayoutUtils.applyWindowInsets(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen, but the item is still passed on to the superclass handler.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public View createImageView() {
        int height = LayoutUtils.getDisplayHeight(this);
        ImageView imageView = new ImageView(getBaseContext());
        // Stops force dark from recoloring the image.
        imageView.setForceDarkAllowed(false);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // -1 is MATCH_PARENT, so the view fills its parent's width, while its height is fixed in
        // pixels.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        return imageView;
    }

}
