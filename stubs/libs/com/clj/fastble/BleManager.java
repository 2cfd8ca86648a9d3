// Stand-in replacement for FastBle's BleManager (library not served), written from the app's calls: scans with
// BluetoothLeScanner, connects with BluetoothDevice.connectGatt and runs notify / split write / MTU requests on
// each connection (see BleConnection). Callbacks come on the main thread (connect's first ones, as in FastBle, on
// the caller's). It needs no init(): it finds the running application itself, so the app may call it before any
// screen has run init(); one instance serves one application (a new one, as in a new process, has no connections).
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public class BleManager {

    private static final String TAG = "FastBle";
    private static BleManager instance;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleConnection> connections = new ConcurrentHashMap<>();

    private volatile Application context;
    private boolean log;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int reConnectCount;
    private long reConnectInterval = 5000;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    // the running scan, if any
    private BleScanCallback scanCallback;
    private ScanCallback leScanCallback;
    private BluetoothLeScanner scanner;
    private List<BleDevice> scanResults;
    private final Runnable scanTimeout = this::finishScan;

    private BleManager(Application app) {
        context = app;
    }

    public static synchronized BleManager getInstance() {
        Application app = currentApplication();
        if (instance == null || (app != null && app != instance.context)) {
            instance = new BleManager(app);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** Writes longer than this many bytes go out in packets of this size. */
    public BleManager setSplitWriteNum(int num) {
        splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** A connection attempt that fails is tried again up to count times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /** Time allowed to each notify, write packet and MTU request. */
    public void setOperateTimeout(int timeout) {
        operateTimeout = timeout;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    long getConnectOverTime() {
        return connectOverTime;
    }

    int getReConnectCount() {
        return reConnectCount;
    }

    long getReConnectInterval() {
        return reConnectInterval;
    }

    Application getContext() {
        return context;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * FastBle throws IllegalArgumentException for a null callback; this stub has no such check.
     */
    public void scan(BleScanCallback callback) {
        runOnMain(() -> startScan(callback));
    }

    private void startScan(BleScanCallback callback) {
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        // FastBle answers Bluetooth off or a scan already running with onScanStarted(false) alone;
        // this stub also calls onScanFinished with an empty list.
        if (scanCallback != null || leScanner == null) {
            log("scan not started: " + (scanCallback != null ? "a scan is running" : "Bluetooth is off"));
            callback.onScanStarted(false);
            callback.onScanFinished(new ArrayList<>());
            return;
        }
        scanCallback = callback;
        scanner = leScanner;
        scanResults = new ArrayList<>();
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanCallback self = this;
                handler.post(() -> onFound(self, result));
            }

            @Override
            public void onScanFailed(int errorCode) {
                ScanCallback self = this;
                handler.post(() -> {
                    log("scan failed: " + errorCode);
                    if (leScanCallback == self) {
                        finishScan();
                    }
                });
            }
        };
        leScanner.startScan(leScanCallback);
        log("scan started");
        callback.onScanStarted(true);
        // Only the rule's timeout is used; FastBle also filters results by the rule's service
        // UUIDs, names and MAC, which this stub ignores, so every device found is reported.
        if (scanRule.getScanTimeOut() > 0) {
            handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        }
    }

    private void onFound(ScanCallback from, ScanResult result) {
        if (leScanCallback != from) {
            return;
        }
        String advertisedName = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
        BleDevice device = new BleDevice(result.getDevice(), advertisedName, result.getRssi());
        scanCallback.onLeScan(device);
        for (BleDevice known : scanResults) {
            if (known.getKey().equals(device.getKey())) {
                return;
            }
        }
        log("found " + device.getName() + " " + device.getMac());
        scanResults.add(device);
        scanCallback.onScanning(device);
    }

    private void finishScan() {
        if (scanCallback == null) {
            return;
        }
        handler.removeCallbacks(scanTimeout);
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null && adapter.isEnabled()) {
            scanner.stopScan(leScanCallback);
        }
        BleScanCallback callback = scanCallback;
        List<BleDevice> found = scanResults;
        scanCallback = null;
        leScanCallback = null;
        scanner = null;
        scanResults = null;
        log("scan finished, " + found.size() + " device(s)");
        callback.onScanFinished(found);
    }

    public void cancelScan() {
        runOnMain(this::finishScan);
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onConnectFail(null, bluetoothOff());
            return null;
        }
        return connect(new BleDevice(adapter.getRemoteDevice(mac), null, 0), callback);
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onConnectFail(device, bluetoothOff());
            return null;
        }
        BleConnection old = connections.get(device.getKey());
        if (old != null) {
            runOnMain(old::disconnect);
        }
        BleConnection connection = new BleConnection(this, device, callback);
        // FastBle keeps at most its max connect count of devices, 7 by default, and disconnects
        // the eldest beyond it; this stub has no limit.
        connections.put(device.getKey(), connection);
        log("connect " + device.getMac());
        return connection.connect();
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        runOnMain(() -> {
            BleConnection connection = getConnected(device);
            if (connection == null) {
                callback.onNotifyFailure(notConnected());
            } else {
                connection.notify(serviceUuid, notifyUuid, callback);
            }
        });
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        runOnMain(() -> {
            BleConnection connection = getConnected(device);
            if (connection == null) {
                callback.onWriteFailure(notConnected());
            } else {
                connection.write(serviceUuid, writeUuid, data, splitWriteNum, callback);
            }
        });
    }

    /**
     * FastBle fails an MTU above 512 or below 23 through onSetMTUFailure without asking the gatt;
     * this stub passes any value on.
     */
    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        runOnMain(() -> {
            BleConnection connection = getConnected(device);
            if (connection == null) {
                callback.onSetMTUFailure(notConnected());
            } else {
                connection.setMtu(mtu, callback);
            }
        });
    }

    /**
     * FastBle asks BluetoothManager for the device's GATT state, so links made elsewhere count
     * too; this stub counts only its own connections that finished service discovery.
     */
    public boolean isConnected(BleDevice device) {
        return getConnected(device) != null;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (BleConnection connection : connections.values()) {
            if (connection.isConnected()) {
                devices.add(connection.device);
            }
        }
        return devices;
    }

    public void disconnect(BleDevice device) {
        runOnMain(() -> {
            BleConnection connection = device == null ? null : connections.get(device.getKey());
            if (connection != null) {
                connection.disconnect();
            }
        });
    }

    public void disconnectAllDevice() {
        runOnMain(() -> {
            for (BleConnection connection : new ArrayList<>(connections.values())) {
                connection.disconnect();
            }
        });
    }

    private BleConnection getConnected(BleDevice device) {
        BleConnection connection = device == null ? null : connections.get(device.getKey());
        return connection != null && connection.isConnected() ? connection : null;
    }

    void remove(BleConnection connection) {
        connections.remove(connection.device.getKey(), connection);
    }

    private BluetoothAdapter getAdapter() {
        Application app = context;
        BluetoothManager manager = app == null ? null : app.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    void log(String message) {
        if (log) {
            Log.d(TAG, message);
        }
    }

    private static BleException bluetoothOff() {
        return new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!");
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }
}
