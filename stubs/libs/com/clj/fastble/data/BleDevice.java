// Stand-in replacement for FastBle's BleDevice (library not served), written from the app's calls:
// a found or connected BLE device, keyed by its MAC address.
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

@SuppressLint("MissingPermission")
public class BleDevice {

    private final BluetoothDevice device;
    private final String advertisedName;
    private final int rssi;

    public BleDevice(BluetoothDevice device, String advertisedName, int rssi) {
        this.device = device;
        this.advertisedName = advertisedName;
        this.rssi = rssi;
    }

    /** The device's name, or the name in its advertisement while the system has none cached. */
    public String getName() {
        String name = device.getName();
        return name != null ? name : advertisedName;
    }

    public String getMac() {
        return device.getAddress();
    }

    public String getKey() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }
}
