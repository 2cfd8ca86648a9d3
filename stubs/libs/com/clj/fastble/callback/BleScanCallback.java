// Stand-in replacement for FastBle's BleScanCallback (library not served), written from the app's overrides:
// the course of one scan, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement received, repeats included. */
    public abstract void onLeScan(BleDevice bleDevice);

    /** Each device once, when it is first seen in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** The scan ended (timeout or cancelScan); every device it found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
