/*
 * Opens a settings screen where the user can grant this app's permissions. It first asks the
 * package manager whether com.oplus.securitypermission is installed and flags
 * navigateToAppPermissions in its metadata. If it does, the code sends that package's detail
 * action with a permission list and this package's name. Otherwise, or if that launch throws
 * SecurityException, it opens the standard application details screen for this package.
 */
package app.ir.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.oplus.consumerIRApp.navigation.RecognizeActivity;

import java.util.ArrayList;

public abstract class PermissionJumpUtil {
    /**
     * Code 0 asks for both location permissions; any other value, 2 included, asks only for the
     * camera.
     */
    public static ArrayList getPermissions(int cameraIRKey) {
        ArrayList arrayList = new ArrayList();
        if (cameraIRKey == 0) {
            arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
            arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        } else {
            arrayList.add("android.permission.CAMERA");
        }
        return arrayList;
    }

    public static void jumpToPermissionSettings(Activity activity, int statedID) {
        ApplicationInfo applicationInfo;
        try {
            // The check below needs metaData.
            applicationInfo = activity.getPackageManager().getApplicationInfo("com.oplus.securitypermission", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("PermissionJumpUtil", "security permission not found");
            applicationInfo = null;
        }
        boolean handled = false;
        boolean navigateToAppPermissions;
        // A missing package or absent metadata both count as the flag being false.
        if (applicationInfo != null && applicationInfo.metaData != null) {
            navigateToAppPermissions = applicationInfo.metaData.getBoolean("navigateToAppPermissions", false);
        } else {
            navigateToAppPermissions = false;
        }
        if (navigateToAppPermissions) {
            Intent intent = new Intent("oplus.intent.action.PERMISSION_APP_DETAIL");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("permissionList", getPermissions(statedID));
            bundle.putString("packageName", activity.getPackageName());
            intent.putExtras(bundle);
            try {
                // Only ID 2 launches for a result, tagged with
                // RecognizeActivity.REQUEST_CAMERA_SETTINGS, so that request code comes back when
                // the user returns; other IDs start without a result.
                if (statedID == 2) {
                    activity.startActivityForResult(intent, RecognizeActivity.REQUEST_CAMERA_SETTINGS);
                } else {
                    activity.startActivity(intent);
                }
                // handled turns true only once the launch has returned without throwing; a
                // SecurityException leaves it false so the fallback below runs.
                handled = navigateToAppPermissions;
            } catch (SecurityException e) {
                Logger.error("PermissionJumpUtil", "oplus.intent.action.PERMISSION_APP_DETAIL permission error");
            }
        } else {
            // The flag is false on this path, so handled stays false and the fallback always runs.
            handled = navigateToAppPermissions;
        }
        // Fall back to the system app details screen
        if (!handled) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // The same result rule applies here: only ID 2 expects a result back.
            if (statedID == 2) {
                activity.startActivityForResult(intent, RecognizeActivity.REQUEST_CAMERA_SETTINGS);
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
