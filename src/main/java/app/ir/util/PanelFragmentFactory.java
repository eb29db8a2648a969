/*
 * Picks the control-panel fragment for a device from the integer stored under DEVICE_TYPE in a
 * Bundle, then hands that same Bundle to the fragment as its arguments. Codes 1 through 15 each
 * create one fragment class. Any other code, a missing key or a null Bundle yields null, so
 * callers must check the result before using it.
 */
package app.ir.util;

import android.os.Bundle;

import com.oplus.consumerIRApp.navigation.fragment.ACPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.AirCleanPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.BasePanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.BlindPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.BoxPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.BulbPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.DVDPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.EhPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.FanPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.PaPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.ProjectorPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.RvPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.SlrPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.StbPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.TVPanelFragment;
import com.oplus.consumerIRApp.navigation.fragment.WhPanelFragment;

public abstract class PanelFragmentFactory {
    public static BasePanelFragment createPanelFragment(Bundle bundle) {
        BasePanelFragment basePanelFragment = null;
        if (bundle != null) {
            // A missing key reads as -1, which matches no branch and leaves the result null.
            int i = bundle.getInt("DEVICE_TYPE", -1);
            if (i == 1) {
                basePanelFragment = new StbPanelFragment();
            } else if (i == 2) {
                basePanelFragment = new TVPanelFragment();
            } else if (i == 3) {
                basePanelFragment = new BoxPanelFragment();
            } else if (i == 4) {
                basePanelFragment = new DVDPanelFragment();
            } else if (i == 5) {
                basePanelFragment = new ACPanelFragment();
            } else if (i == 6) {
                basePanelFragment = new ProjectorPanelFragment();
            } else if (i == 7) {
                basePanelFragment = new PaPanelFragment();
            } else if (i == 8) {
                basePanelFragment = new FanPanelFragment();
            } else if (i == 9) {
                basePanelFragment = new SlrPanelFragment();
            } else if (i == 10) {
                basePanelFragment = new BulbPanelFragment();
            } else if (i == 11) {
                basePanelFragment = new AirCleanPanelFragment();
            } else if (i == 12) {
                basePanelFragment = new WhPanelFragment();
            } else if (i == 13) {
                basePanelFragment = new EhPanelFragment();
            } else if (i == 14) {
                basePanelFragment = new RvPanelFragment();
            } else if (i == 15) {
                basePanelFragment = new BlindPanelFragment();
            }
            // Arguments are attached only when a fragment was created, so the whole Bundle,
            // DEVICE_TYPE included, reaches the fragment; for example a Bundle holding DEVICE_TYPE
            // 5 yields an ACPanelFragment carrying that Bundle.
            if (basePanelFragment != null) {
                basePanelFragment.setArguments(bundle);
            }
        }
        // Null when the Bundle is null or the code falls outside 1..15.
        return basePanelFragment;
    }
}
