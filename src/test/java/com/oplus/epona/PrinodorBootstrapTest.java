/*
 * Checks that requests sent through PrinodorManager are refused while the app lacks the safe
 * security permission, and pass that check once the permission is granted. With the permission,
 * the same request still fails, but its message changes from "refused" to "cannot be proceeded".
 */
package com.oplus.epona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.permission.PermissionChecker;

@RunWith(RobolectricTestRunner.class)
public class PrinodorBootstrapTest {
    @Test
    public void dispatchRefusesCallersWithoutThePermissionAndPassesThoseWithIt() {
        Application app = ApplicationProvider.getApplicationContext();
        Request request = new Request.Builder().setComponentName("statistics").setActionName("reportSession").build();
        assertEquals("Response{successful=false, message=statistics#reportSession refused}",
                PrinodorManager.dispatch(request).execute().toString());

        shadowOf(app).grantPermissions("com.oplus.permission.safe.SECURITY");
        assertEquals("Response{successful=false, message=statistics#reportSession cannot be proceeded}",
                PrinodorManager.dispatch(request).execute().toString());
        assertFalse(new PermissionChecker().a(null));
    }
}
