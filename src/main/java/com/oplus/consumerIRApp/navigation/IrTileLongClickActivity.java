/*
 * Forwards straight to HomeActivity in a new task and shows no screen of its own.
 */
package com.oplus.consumerIRApp.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class IrTileLongClickActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent();
        i.setClass(this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // Finishing right after startActivity removes this activity, so back does not return to
        // it.
        finish();
    }
}
