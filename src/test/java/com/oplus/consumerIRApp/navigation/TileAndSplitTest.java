/*
 * Checks two ways the app is entered from outside the launcher: the quick settings tile's
 * long-press target, and the activity-embedding placeholder rule for large screens. The first test
 * resolves the tile preferences action against the package's manifest, runs the activity that
 * answers it, and expects that activity to finish after starting HomeActivity. The second test
 * reads the placeholder rule registered with SplitController and checks which activity fills the
 * pane beside HomeActivity.
 */
package com.oplus.consumerIRApp.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.window.embedding.SplitController;
import androidx.window.embedding.SplitPlaceholderRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileAndSplitTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void tileLongPressOpensHome() {
        Intent intent = new Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setPackage(app.getPackageName());
        assertEquals(IrTileLongClickActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        // The activity forwards to Home and closes at once, so it is already finishing right after
        // setup.
        assertTrue(Robolectric.buildActivity(IrTileLongClickActivity.class, intent).setup().get().isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void largeScreensShowThePlaceholderBesideHome() {
        // Only the first placeholder rule is examined, and get() fails the test if none is
        // registered.
        SplitPlaceholderRule rule = (SplitPlaceholderRule) SplitController.getInstance().getSplitRules().stream()
                .filter(r -> r instanceof SplitPlaceholderRule).findFirst().get();
        assertEquals(SplitActivityPlaceholder.class.getName(), rule.getPlaceholderIntent().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), rule.getFilters().iterator().next().getComponentName().getClassName());
    }
}
