/*
 * Static pass-throughs to LocationManagerWrapper for a given LocationManager: one returns the
 * packages using location, and the other two hand an int and a LocAppsOpWrapper to its set or get
 * call.
 */
package com.oplus.compat.location;

import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.color.inner.location.LocAppsOpWrapper;
import com.color.inner.location.LocationManagerWrapper;

public class LocationManagerNativeOplusCompat {
    // Despite its name, this overload returns the list of packages currently using location.
    public static Object setLocAppsOpCompat(@NonNull LocationManager locationManager) {
        return LocationManagerWrapper.getInUsePackagesList(locationManager);
    }

    /**
     * obj is cast to LocAppsOpWrapper, so an object of any other type throws ClassCastException
     * before the wrapper is reached.
     */
    public static void setLocAppsOpCompat(@NonNull LocationManager locationManager, int i, Object obj) {
        LocationManagerWrapper.setLocAppsOp(locationManager, i, (LocAppsOpWrapper) obj);
    }

    public static void getLocAppsOpCompat(@NonNull LocationManager locationManager, int i, Object obj) {
        LocationManagerWrapper.getLocAppsOp(locationManager, i, (LocAppsOpWrapper) obj);
    }
}
