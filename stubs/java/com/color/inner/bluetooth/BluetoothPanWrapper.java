// Stands in for the phone maker's system wrapper of the Bluetooth PAN profile: forwards to android.bluetooth.BluetoothPan.
package com.color.inner.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothPan;
import android.bluetooth.BluetoothProfile;

import java.util.List;

/**
 * Forwards each call to the BluetoothPan that the profile is cast to; getDefaultProfile always
 * gives BluetoothProfile.PAN.
 */
public class BluetoothPanWrapper {
    private final BluetoothPan pan;

    public BluetoothPanWrapper(BluetoothProfile profile) {
        this.pan = (BluetoothPan) profile;
    }

    public boolean connect(BluetoothDevice device) {
        return pan.connect(device);
    }

    public boolean disconnect(BluetoothDevice device) {
        return pan.disconnect(device);
    }

    public List<BluetoothDevice> getConnectedDevices() {
        return pan.getConnectedDevices();
    }

    public int getConnectionState(BluetoothDevice device) {
        return pan.getConnectionState(device);
    }

    public int getDefaultProfile() {
        return BluetoothProfile.PAN;
    }

    public boolean isTetheringOn() {
        return pan.isTetheringOn();
    }
}
