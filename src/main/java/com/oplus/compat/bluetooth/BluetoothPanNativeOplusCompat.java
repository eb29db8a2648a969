/*
 * Exposes a Bluetooth PAN wrapper through static methods that return each result as Object.
 * initForCompat stores one wrapper in a static field shared by every caller, and each other method
 * forwards to it, so initForCompat must run first.
 */
package com.oplus.compat.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.color.inner.bluetooth.BluetoothPanWrapper;

public class BluetoothPanNativeOplusCompat  {
    /**
     * Null until initForCompat runs, so calling any other method earlier throws a
     * NullPointerException; a later initForCompat call replaces it for all callers.
     */
    private static BluetoothPanWrapper mBluetoothPanWrapper;


    public static Object connectForCompat(BluetoothDevice bluetoothDevice) {
        return mBluetoothPanWrapper.connect(bluetoothDevice);
    }

    public static Object disconnectForCompat(BluetoothDevice bluetoothDevice) {
        return mBluetoothPanWrapper.disconnect(bluetoothDevice);
    }

    public static Object getConnectedDevicesForCompat() {
        return mBluetoothPanWrapper.getConnectedDevices();
    }

    public static Object getConnectionStateForCompat(BluetoothDevice bluetoothDevice) {
        return mBluetoothPanWrapper.getConnectionState(bluetoothDevice);
    }

    public static Object getDefaultProfileForCompat() {
        return mBluetoothPanWrapper.getDefaultProfile();
    }

    public static void initForCompat(BluetoothProfile bluetoothProfile) {
        BluetoothPanNativeOplusCompat.mBluetoothPanWrapper = new BluetoothPanWrapper(bluetoothProfile);
    }

    public static Object isTetheringOnForCompat() {
        return mBluetoothPanWrapper.isTetheringOn();
    }

}
