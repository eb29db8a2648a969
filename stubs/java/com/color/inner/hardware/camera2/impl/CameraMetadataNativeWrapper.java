// Stands in for the phone maker's system wrapper of CameraMetadataNative. The maker copies the native buffer to a
// native address; plain Java cannot write there, so the buffer copy is the metadata marshalled through a Parcel
// (the address is not used) and its size is that copy's length.
package com.color.inner.hardware.camera2.impl;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.os.Parcel;

import java.lang.reflect.Field;

public final class CameraMetadataNativeWrapper {
    private CameraMetadataNativeWrapper() {
    }

    public static byte[] copyBuf(Object metadata, long address) {
        Parcel parcel = Parcel.obtain();
        try {
            ((CameraMetadataNative) metadata).writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static int getBufSize(Object metadata) {
        return copyBuf(metadata, 0).length;
    }

    public static long getMetadataPtr(Object metadata) {
        return ((CameraMetadataNative) metadata).getMetadataPtr();
    }

    /**
     * The vendor id the result's metadata carries (CameraMetadataNative keeps it in mVendorId).
     */
    public static long getVendorTagId(CaptureResult result) {
        try {
            Field field = CameraMetadataNative.class.getDeclaredField("mVendorId");
            field.setAccessible(true);
            return field.getLong(result.getNativeCopy());
        } catch (ReflectiveOperationException e) {
            return Long.MAX_VALUE;
        }
    }
}
