// Stand-in replacement for FastBle's BleMtuChangedCallback (library not served), written from the app's overrides:
// the outcome of an MTU request, called on the main thread.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
