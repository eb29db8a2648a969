/*
 * Static holder of app and device details. OS release, SDK level, model and manufacturer are taken
 * from Build at class load and read again by init. Package name, version and deviceId are set only
 * by init, and a failed package lookup leaves the version fields at their previous values.
 */
package com.seldeno.sdk.ir;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfo {

    public static int versionCode;
    public static String versionName;
    public static String packageName;

    public static String osRelease = Build.VERSION.RELEASE;
    public static int sdkInt = Build.VERSION.SDK_INT;
    public static String model = Build.MODEL;
    public static String manufacturer = Build.MANUFACTURER;
    public static String deviceId = null;

    public static void init(Context context){

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        packageName = context.getPackageName();

        osRelease = Build.VERSION.RELEASE;
        model = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        sdkInt = Build.VERSION.SDK_INT;

        deviceId = SdkHelper.getDeviceId();
    }
}
