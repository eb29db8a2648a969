/*
 * Static pass-throughs hand each camera metadata request to CameraMetadataNativeWrapper and return
 * its result unchanged, typed as Object. They keep no state, so calls may come in any order.
 */
package com.oplus.compat.hardware.camera2.impl;

import android.hardware.camera2.CaptureResult;

import com.color.inner.hardware.camera2.impl.CameraMetadataNativeWrapper;

public class CameraMetadataNativeNativeOplusCompat {
    public static Object copyBufCompat(Object obj, long value) {
        return CameraMetadataNativeWrapper.copyBuf(obj, value);
    }

    public static Object getBufSizeCompat(Object obj) {
        return CameraMetadataNativeWrapper.getBufSize(obj);
    }

    public static Object getMetadataPtrCompat(Object obj) {
        return CameraMetadataNativeWrapper.getMetadataPtr(obj);
    }
	
    /**
     * Unlike the other methods, this one takes a typed CaptureResult rather than an untyped
     * object.
     */
    public static Object getVendorTagIdCompat(CaptureResult obj) {
        return CameraMetadataNativeWrapper.getVendorTagId(obj);
    }
}
