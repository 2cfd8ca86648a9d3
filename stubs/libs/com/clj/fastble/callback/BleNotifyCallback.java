// Stand-in replacement for FastBle's BleNotifyCallback (library not served), written from the app's overrides:
// enabling notifications of one characteristic and what it then sends, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
