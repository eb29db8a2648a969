/*
 * Wraps a Bluetooth HID host profile so callers can connect, disconnect and query a device through
 * one API under either of two version checks. The constructor picks the backing object once: on
 * the isS branch it keeps the profile itself, otherwise on the isOsVersion12_0 branch it builds a
 * wrapper around it through a reflected constructor. Each public method repeats the same checks in
 * the same order and forwards to the matching reflected method in ReflectInfoS or ReflectInfoR, so
 * it uses the field the constructor filled.
 */
package com.oplus.compat.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidHost;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.oplus.compat.utils.util.VersionUtils;
import com.oplus.utils.reflect.MethodName;
import com.oplus.utils.reflect.RefClass;
import com.oplus.utils.reflect.RefConstructor;
import com.oplus.utils.reflect.RefMethod;

public class BluetoothHidHostNative {
    public static final String TAG = "BluetoothHidHostNative";

    /**
     * Set only when isS() held at construction; it is stored as Object and cast back to
     * BluetoothHidHost for each reflected call.
     */
    private Object mBluetoothHidHost;

    /**
     * Set only on the isOsVersion12_0 branch when isS() is false; it is the receiver for the
     * ReflectInfoR calls.
     */
    private Object mBluetoothHidHostWrapper;

    public BluetoothHidHostNative(BluetoothProfile bluetoothProfile) {
        // isS is tested first, so when both checks hold the direct profile path wins; if neither
        // holds, both fields stay null and every method below throws.
        if (VersionUtils.isS()) {
            mBluetoothHidHost = bluetoothProfile;
        } else if (VersionUtils.isOsVersion12_0()) {
            mBluetoothHidHostWrapper = ReflectInfoR.constructor.newInstance(bluetoothProfile);
        }
    }

    /**
     * Initiate connection to an HID device.
     *
     * @param device Remote BT device.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public boolean connect(BluetoothDevice device) throws UnSupportedApiVersionException {
        if (VersionUtils.isS()) {
            return ReflectInfoS.connect.call((BluetoothHidHost) mBluetoothHidHost, device);
        } else if (VersionUtils.isOsVersion12_0()) {
            return ReflectInfoR.connect.call(mBluetoothHidHostWrapper, device);
        }
        // Reached only when neither check holds, the same case in which the constructor left both
        // fields unset.
        throw new UnSupportedApiVersionException("not supported before os12.0");
    }

    /**
     * Initiate disconnection from an HID device.
     *
     * @param device Remote BT device.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public boolean disconnect(BluetoothDevice device) throws UnSupportedApiVersionException {
        if (VersionUtils.isS()) {
            return ReflectInfoS.disconnect.call((BluetoothHidHost) mBluetoothHidHost, device);
        } else if (VersionUtils.isOsVersion12_0()) {
            return ReflectInfoR.disconnect.call(mBluetoothHidHostWrapper, device);
        }
        throw new UnSupportedApiVersionException("not supported before os12.0");
    }

    /**
     * Get the connection status of a particular HID device.
     *
     * @param device Remote BT device.
     * @return Connection status of the device
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public int getConnectionState(BluetoothDevice device) throws UnSupportedApiVersionException {
        if (VersionUtils.isS()) {
            return ReflectInfoS.getConnectionState.call((BluetoothHidHost) mBluetoothHidHost, device);
        } else if (VersionUtils.isOsVersion12_0()) {
            return ReflectInfoR.getConnectionState.call(mBluetoothHidHostWrapper, device);
        }
        throw new UnSupportedApiVersionException("not supported before os12.0");
    }

    public static class ReflectInfoS {
        private ReflectInfoS() {
        }

        static {
            // Loading is gated on the same check the callers use, so on other versions these
            // fields are never used.
            if (VersionUtils.isS()) {
                RefClass.load(ReflectInfoS.class, "android.bluetooth.BluetoothHidHost");
            }
        }

        private static RefMethod<Boolean> connect;
        private static RefMethod<Boolean> disconnect;
        private static RefMethod<Integer> getConnectionState;
    }

    public static class ReflectInfoR {
        private ReflectInfoR() {
        }

        static {
            // The !isS guard keeps this class unloaded wherever ReflectInfoS takes priority,
            // matching the order of checks in the constructor.
            if (VersionUtils.isOsVersion12_0() && !VersionUtils.isS()) {
                RefClass.load(ReflectInfoR.class, "com.oplus.inner.bluetooth.BluetoothHidHostWrapper");
            }
        }

        private static RefMethod<Boolean> connect;
        private static RefMethod<Boolean> disconnect;
        private static RefMethod<Integer> getConnectionState;
        /**
         * Wrapper constructor taking a BluetoothProfile, called once per instance by the outer
         * constructor.
         */
        @MethodName(params = BluetoothProfile.class)
        private static RefConstructor constructor;
    }
}
