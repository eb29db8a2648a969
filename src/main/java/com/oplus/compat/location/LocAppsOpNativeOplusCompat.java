/*
 * Keeps one LocAppsOpWrapper in a static field and forwards calls that read or write per-package
 * op values and an op level to it; initCompat must run first, as every other method dereferences
 * that field.
 */
package com.oplus.compat.location;

import com.color.inner.location.LocAppsOpWrapper;

import java.util.HashMap;

public class LocAppsOpNativeOplusCompat {
    private static LocAppsOpWrapper mLocAppsOpWrapper;

    /**
     * A repeat call replaces the shared wrapper, and later calls go to the new one.
     */
    public static Object initCompat() {
        mLocAppsOpWrapper = new LocAppsOpWrapper();
        return mLocAppsOpWrapper;
    }

    public static Object getAppsOpCompat() {
        return mLocAppsOpWrapper.getAppsOp();
    }

    public static void setAppsOpCompat(HashMap<String, Integer> hashMap) {
        mLocAppsOpWrapper.setAppsOp(hashMap);
    }

    public static void setAppOpCompat(String str, int i) {
        mLocAppsOpWrapper.setAppOp(str, i);
    }

    public static Object getOpLevelCompat() {
        return mLocAppsOpWrapper.getOpLevel();
    }

    public static void setOpLevelCompat(int i) {
        mLocAppsOpWrapper.setOpLevel(i);
    }
}
