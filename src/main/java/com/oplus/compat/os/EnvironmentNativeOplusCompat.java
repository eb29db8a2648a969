/*
 * Looks up platform directories through reflection and wrapper classes, returning every result as
 * a plain Object. ReflectWrapperInfo is loaded against "android.os.OppoBaseEnvironment", and its
 * static RefMethod handles serve the four ForQ getters. A per-user wrapper must be created by
 * getUserEnvironmentWrapperQCompat before it can be passed to getExternalStorageDirectoryQCompat.
 */
package com.oplus.compat.os;

import com.color.inner.os.EnvironmentWrapper;
import com.oplus.utils.reflect.RefClass;
import com.oplus.utils.reflect.RefMethod;

import java.io.File;

public class EnvironmentNativeOplusCompat {
    /**
     * Java runs the static block on first access to this class, so the RefClass.load call happens
     * before any RefMethod below is used by the ForQ getters.
     */
    public static class ReflectWrapperInfo {

        static {
            RefClass.load(ReflectWrapperInfo.class, "android.os.OppoBaseEnvironment");
        }

        /**
         * None of these fields is assigned directly in this code.
         */
        private static RefMethod<File> getOppoVersionDirectory;

        private static RefMethod<File> getOppoCustomDirectory;

        private static RefMethod<File> getOppoProductDirectory;

        private static RefMethod<File> getOppoEngineerDirectory;

        private ReflectWrapperInfo() {
        }
    }

    public static Object getOplusVersionDirectoryForQ() {
        // Each ForQ getter passes null to call and returns the File result as an Object.
        return ReflectWrapperInfo.getOppoVersionDirectory.call(null);
    }

    public static Object getOplusCustomDirectoryForQ() {
        return ReflectWrapperInfo.getOppoCustomDirectory.call(null);
    }

    public static Object getOplusProductDirectoryForQ() {
        return ReflectWrapperInfo.getOppoProductDirectory.call(null);
    }

    public static Object getOplusEngineerDirectoryForQ() {
        return ReflectWrapperInfo.getOppoEngineerDirectory.call(null);
    }

    public static Object getVendorDirectoryCompat() {
        return EnvironmentWrapper.getVendorDirectory();
    }

    public static Object getUserEnvironmentWrapperQCompat(int userId) {
        return new EnvironmentWrapper.UserEnvironmentWrapper(userId);
    }

    public static Object getExternalStorageDirectoryQCompat(Object obj) {
        // The object must come from getUserEnvironmentWrapperQCompat, since any other type makes
        // this cast throw ClassCastException.
        EnvironmentWrapper.UserEnvironmentWrapper warp = (EnvironmentWrapper.UserEnvironmentWrapper) obj;
        return warp.getExternalStorageDirectory();
    }
}
