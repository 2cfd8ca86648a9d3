// Part of the stand-in replacement for FastBle (library not served): one GATT connection of BleManager. Connects
// (retrying as BleManager's reconnect count says), discovers the services, then runs one GATT operation at a time
// (enable notify through the CCCD descriptor, write in packets with the next packet sent on onCharacteristicWrite,
// request MTU), each under BleManager's operate timeout. As in FastBle, onStartConnect comes on the thread that
// calls connect; every later callback on the main thread.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
final class BleConnection extends BluetoothGattCallback {

    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final BleDevice device;
    private final BleManager manager;
    private final BleGattCallback callback;

    private BluetoothGatt gatt;
    private volatile boolean connected;
    private boolean closed;
    private int retries;

    private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final ArrayDeque<Operation> operations = new ArrayDeque<>();
    private Operation current;

    private final Runnable connectTimeout = () -> connectFailed(
            new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
    private final Runnable retry = this::open;
    private final Runnable operationTimeout = () -> failCurrent(
            new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));

    BleConnection(BleManager manager, BleDevice device, BleGattCallback callback) {
        this.manager = manager;
        this.device = device;
        this.callback = callback;
    }

    boolean isConnected() {
        return connected;
    }

    /** Starts connecting; onStartConnect is called first on the caller's thread, as FastBle does. */
    BluetoothGatt connect() {
        callback.onStartConnect();
        return open();
    }

    private BluetoothGatt open() {
        gatt = device.getDevice().connectGatt(manager.getContext(), false, this, BluetoothDevice.TRANSPORT_LE);
        manager.handler.postDelayed(connectTimeout, manager.getConnectOverTime());
        return gatt;
    }

    private void connectFailed(BleException exception) {
        manager.handler.removeCallbacks(connectTimeout);
        closeGatt();
        if (closed) {
            return;
        }
        if (retries < manager.getReConnectCount()) {
            retries++;
            manager.log("connect " + device.getMac() + " failed (" + exception + "), retry " + retries);
            manager.handler.postDelayed(retry, manager.getReConnectInterval());
            return;
        }
        closed = true;
        manager.remove(this);
        manager.log("connect " + device.getMac() + " failed: " + exception);
        callback.onConnectFail(device, exception);
    }

    /** The app ends the connection, or abandons the attempt. */
    void disconnect() {
        if (closed) {
            return;
        }
        closed = true;
        manager.handler.removeCallbacks(connectTimeout);
        manager.handler.removeCallbacks(retry);
        manager.remove(this);
        BluetoothGatt g = gatt;
        closeGatt();
        if (connected) {
            connected = false;
            failAll();
            manager.log("disconnected " + device.getMac());
            callback.onDisConnected(true, device, g, BluetoothGatt.GATT_SUCCESS);
        } else {
            callback.onConnectFail(device,
                    new BleException(BleException.ERROR_CODE_OTHER, "Disconnected before the connection was made"));
        }
    }

    private void lost(BluetoothGatt g, int status) {
        closed = true;
        connected = false;
        manager.remove(this);
        closeGatt();
        failAll();
        manager.log("connection to " + device.getMac() + " lost, status " + status);
        callback.onDisConnected(false, device, g, status);
    }

    private void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    // BluetoothGattCallback: each event is handled on the main thread, for the current gatt only

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        manager.handler.post(() -> {
            if (g != gatt || closed) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!g.discoverServices()) {
                    connectFailed(gattError("discoverServices", BluetoothGatt.GATT_FAILURE));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                if (connected) {
                    lost(g, status);
                } else {
                    connectFailed(gattError("connect", status));
                }
            }
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        manager.handler.post(() -> {
            if (g != gatt || closed || connected) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectFailed(gattError("discoverServices", status));
                return;
            }
            manager.handler.removeCallbacks(connectTimeout);
            connected = true;
            manager.log("connected " + device.getMac());
            callback.onConnectSuccess(device, g, status);
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        manager.handler.post(() -> {
            if (g == gatt && current != null) {
                current.onDescriptorWrite(descriptor, status);
            }
        });
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        manager.handler.post(() -> {
            if (g == gatt && current != null) {
                current.onCharacteristicWrite(characteristic, status);
            }
        });
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        manager.handler.post(() -> {
            if (g == gatt && current != null) {
                current.onMtuChanged(mtu, status);
            }
        });
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
        changed(g, characteristic, characteristic.getValue());
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
        changed(g, characteristic, value);
    }

    private void changed(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
        byte[] data = value == null ? new byte[0] : value.clone();
        manager.handler.post(() -> {
            BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
            if (g == gatt && notifyCallback != null) {
                manager.log("notified by " + device.getMac() + ": " + Arrays.toString(data));
                notifyCallback.onCharacteristicChanged(data);
            }
        });
    }

    // operations, one at a time, all on the main thread

    void notify(String serviceUuid, String notifyUuid, BleNotifyCallback notifyCallback) {
        enqueue(new NotifyOperation(UUID.fromString(serviceUuid), UUID.fromString(notifyUuid), notifyCallback));
    }

    void write(String serviceUuid, String writeUuid, byte[] data, int splitNum, BleWriteCallback writeCallback) {
        enqueue(new WriteOperation(UUID.fromString(serviceUuid), UUID.fromString(writeUuid), data, splitNum,
                writeCallback));
    }

    void setMtu(int mtu, BleMtuChangedCallback mtuCallback) {
        enqueue(new MtuOperation(mtu, mtuCallback));
    }

    /**
     * FastBle hands each notify, write or MTU request to the gatt as soon as it is made; this stub
     * holds them in a queue and starts one only when the one before has ended.
     */
    private void enqueue(Operation operation) {
        operations.add(operation);
        if (current == null) {
            next();
        }
    }

    private void next() {
        manager.handler.removeCallbacks(operationTimeout);
        current = operations.poll();
        if (current != null) {
            manager.handler.postDelayed(operationTimeout, manager.getOperateTimeout());
            current.start();
        }
    }

    /** The current operation is done; the next one starts. */
    private void complete() {
        next();
    }

    private void failCurrent(BleException exception) {
        Operation failed = current;
        current = null;
        manager.handler.removeCallbacks(operationTimeout);
        if (failed != null) {
            failed.fail(exception);
        }
        if (current == null) {
            next();
        }
    }

    private void failAll() {
        manager.handler.removeCallbacks(operationTimeout);
        List<Operation> pending = new ArrayList<>();
        if (current != null) {
            pending.add(current);
        }
        pending.addAll(operations);
        current = null;
        operations.clear();
        notifyCallbacks.clear();
        for (Operation operation : pending) {
            operation.fail(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
        }
    }

    private BluetoothGattCharacteristic findCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    private static BleException gattError(String what, int status) {
        return new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! " + what + " status " + status);
    }

    private static BleException otherError(String description) {
        return new BleException(BleException.ERROR_CODE_OTHER, description);
    }

    private abstract static class Operation {
        abstract void start();

        abstract void fail(BleException exception);

        void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
        }

        void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        }

        void onMtuChanged(int mtu, int status) {
        }
    }

    private final class NotifyOperation extends Operation {
        private final UUID serviceUuid;
        private final UUID characteristicUuid;
        private final BleNotifyCallback notifyCallback;
        private BluetoothGattDescriptor descriptor;

        NotifyOperation(UUID serviceUuid, UUID characteristicUuid, BleNotifyCallback notifyCallback) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.notifyCallback = notifyCallback;
        }

        @Override
        void start() {
            BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
            if (characteristic == null) {
                failCurrent(otherError("this characteristic not found!"));
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                failCurrent(otherError("this characteristic not support notify!"));
            } else if (!gatt.setCharacteristicNotification(characteristic, true)) {
                failCurrent(otherError("gatt setCharacteristicNotification fail"));
            } else if ((descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)) == null) {
                failCurrent(otherError("this characteristic has no client configuration descriptor!"));
            } else if (!writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                failCurrent(otherError("gatt writeDescriptor fail"));
            }
        }

        @Override
        void onDescriptorWrite(BluetoothGattDescriptor written, int status) {
            if (written != descriptor) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failCurrent(gattError("writeDescriptor", status));
                return;
            }
            notifyCallbacks.put(characteristicUuid, notifyCallback);
            notifyCallback.onNotifySuccess();
            complete();
        }

        @Override
        void fail(BleException exception) {
            notifyCallback.onNotifyFailure(exception);
        }
    }

    private final class WriteOperation extends Operation {
        private final UUID serviceUuid;
        private final UUID characteristicUuid;
        private final List<byte[]> packets = new ArrayList<>();
        private final BleWriteCallback writeCallback;
        private BluetoothGattCharacteristic characteristic;
        private int written;

        WriteOperation(UUID serviceUuid, UUID characteristicUuid, byte[] data, int splitNum,
                       BleWriteCallback writeCallback) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.writeCallback = writeCallback;
            int size = splitNum > 0 ? splitNum : 20;
            for (int from = 0; data != null && from < data.length; from += size) {
                packets.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + size)));
            }
        }

        @Override
        void start() {
            characteristic = findCharacteristic(serviceUuid, characteristicUuid);
            if (packets.isEmpty()) {
                failCurrent(otherError("the data to be written is empty"));
            } else if (characteristic == null) {
                failCurrent(otherError("this characteristic not found!"));
            } else if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
                failCurrent(otherError("this characteristic not support write!"));
            } else {
                writeNext();
            }
        }

        private void writeNext() {
            manager.handler.removeCallbacks(operationTimeout);
            manager.handler.postDelayed(operationTimeout, manager.getOperateTimeout());
            byte[] packet = packets.get(written);
            manager.log("write to " + device.getMac() + ": " + Arrays.toString(packet));
            if (!writeCharacteristic(characteristic, packet)) {
                failCurrent(otherError("gatt writeCharacteristic fail"));
            }
        }

        @Override
        void onCharacteristicWrite(BluetoothGattCharacteristic target, int status) {
            if (target != characteristic) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failCurrent(gattError("writeCharacteristic", status));
                return;
            }
            byte[] packet = packets.get(written);
            written++;
            writeCallback.onWriteSuccess(written, packets.size(), packet);
            if (current != this) {
                return;
            }
            if (written < packets.size()) {
                writeNext();
            } else {
                complete();
            }
        }

        @Override
        void fail(BleException exception) {
            writeCallback.onWriteFailure(exception);
        }
    }

    private final class MtuOperation extends Operation {
        private final int mtu;
        private final BleMtuChangedCallback mtuCallback;

        MtuOperation(int mtu, BleMtuChangedCallback mtuCallback) {
            this.mtu = mtu;
            this.mtuCallback = mtuCallback;
        }

        @Override
        void start() {
            if (!gatt.requestMtu(mtu)) {
                failCurrent(otherError("gatt requestMtu fail"));
            }
        }

        @Override
        void onMtuChanged(int changed, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failCurrent(gattError("requestMtu", status));
                return;
            }
            mtuCallback.onMtuChanged(changed);
            complete();
        }

        @Override
        void fail(BleException exception) {
            mtuCallback.onSetMTUFailure(exception);
        }
    }

    private boolean writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return gatt.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS;
        }
        descriptor.setValue(value);
        return gatt.writeDescriptor(descriptor);
    }

    private boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return gatt.writeCharacteristic(characteristic, value, characteristic.getWriteType())
                    == BluetoothStatusCodes.SUCCESS;
        }
        characteristic.setValue(value);
        return gatt.writeCharacteristic(characteristic);
    }
}
