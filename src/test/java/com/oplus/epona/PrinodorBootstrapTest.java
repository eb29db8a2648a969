package com.oplus.epona;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.permission.PermissionChecker;

@RunWith(RobolectricTestRunner.class)
public class PrinodorBootstrapTest {
    @Test
    public void setupInstallsThePermissionCheckerWhichRefusesCallersWithoutPermission() {
        Context app = ApplicationProvider.getApplicationContext();
        PrinodorBootstrap.setup(app);
        assertTrue(PrinodorManager.getChecker() instanceof PermissionChecker);
        assertFalse(PrinodorManager.getChecker().check(app));
        assertFalse(new PermissionChecker().a(null));
    }
}
