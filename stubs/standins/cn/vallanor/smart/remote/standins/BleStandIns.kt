package cn.vallanor.smart.remote.standins

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.util.ReflectionHelpers
import java.util.UUID

/**
 * Stand-in for the Bluetooth LE devices the app drives (see README), played through Robolectric's Bluetooth shadows:
 * the phone's Bluetooth switch (with its ACTION_STATE_CHANGED broadcasts, see [BluetoothHostShadow]) and, in range,
 * an IR blaster (config category 1), an "AJ" light + air conditioner (category 2) and a HID dongle (category 3).
 * Each advertises its configured name, offers one service with a write and a notify characteristic, answers every
 * write by notification (once the app has enabled notifications), keeps its state and prints every frame it gets.
 * The names and UUIDs are the ones the cloud config lists in `valid_service_list` ([CONFIG_JSON]).
 */
object BleStandIns {
    val blaster = IrBlasterStandIn()
    val aj = AjLightAcStandIn()
    val hid = HidDongleStandIn()
    val devices: List<BleDeviceStandIn> = listOf(blaster, aj, hid)

    /** The `valid_service_list` entries of the cloud config that name these devices. */
    val CONFIG_JSON: String get() = devices.joinToString(",", "[", "]") { it.configJson() }

    private val main = Handler(Looper.getMainLooper())

    /** Bluetooth on, every device reset to its factory state and in range. */
    fun install() {
        devices.forEach { it.reset() }
        setBluetooth(true)
    }

    val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    /**
     * Switches the phone's Bluetooth as the system does: connections drop when it goes off, the devices in range
     * advertise again when it comes on, and ACTION_STATE_CHANGED is broadcast (turning on/off, then on/off).
     */
    fun setBluetooth(on: Boolean) {
        val shadow = Shadow.extract<ShadowBluetoothAdapter>(adapter)
        val from = adapter.state
        val to = if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF
        if (from == to && (!on || devices.all { it.advertised })) return
        println("[BLE] Bluetooth " + if (on) "on" else "off")
        shadow.setState(to)
        if (on) devices.forEach { it.advertise() } else devices.forEach { it.dropAll(); it.advertised = false }
        if (from == to) return
        val app = RuntimeEnvironment.getApplication()
        for (state in listOf(if (on) BluetoothAdapter.STATE_TURNING_ON else BluetoothAdapter.STATE_TURNING_OFF, to)) {
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, from).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        }
    }

    internal fun post(r: () -> Unit) {
        main.post(r)
    }

    /** The phone's scanner; it lists the devices in the order they advertised, alike on every run. */
    internal fun scanner(): ShadowBluetoothLeScanner? =
        adapter.bluetoothLeScanner?.let { Shadow.extract<ShadowBluetoothLeScanner>(it) }?.also {
            val results = ReflectionHelpers.getField<MutableSet<ScanResult>>(it, "scanResults")
            if (results !is LinkedHashSet) ReflectionHelpers.setField(it, "scanResults", LinkedHashSet(results))
        }

    internal fun hex(bytes: ByteArray): String = bytes.joinToString(" ") { String.format("%02X", it) }

    /** CRC-16/ARC (poly 0x8005 reflected, init 0), as the 0xA5 frames carry it, high byte first. */
    fun crc16(data: ByteArray, len: Int): Int {
        var crc = 0
        for (i in 0 until len) {
            crc = crc xor (data[i].toInt() and 0xff)
            repeat(8) { crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1 }
        }
        return crc
    }

    /** A 0xA5 frame [A5, length, code, payload..., crc hi, crc lo] as the devices answer. */
    fun frame(code: Int, vararg payload: Int): ByteArray {
        val out = ByteArray(payload.size + 5)
        out[0] = 0xA5.toByte()
        out[1] = out.size.toByte()
        out[2] = code.toByte()
        payload.forEachIndexed { i, b -> out[3 + i] = b.toByte() }
        val crc = crc16(out, out.size - 2)
        out[out.size - 2] = (crc shr 8).toByte()
        out[out.size - 1] = crc.toByte()
        return out
    }
}

/**
 * One BLE device in range: its advertisement, its GATT service (write + notify characteristic with the client
 * configuration descriptor) and each connection the app opens to it.
 */
abstract class BleDeviceStandIn(
    val name: String, val mac: String, val category: Int,
    val service: String, val write: String, val notify: String, val keys: String
) {
    /** When false the device is out of range: its links drop, scans do not find it and connections to it fail. */
    var inRange = true
        set(value) {
            field = value
            if (!value) { dropAll(); advertised = false } else if (BleStandIns.adapter.isEnabled) advertise()
        }
    internal var advertised = false
    /** Every write the app made, one entry per complete frame (0xA5 devices) or report (HID). */
    val received = ArrayList<ByteArray>()
    /** Frames whose CRC did not match. */
    var crcErrors = 0
    /** When true the device fails each write (a GATT error), as one that takes no more data. */
    var refusing = false
    private val links = ArrayList<Link>()
    val connected: Boolean get() = links.any { it.connected }

    fun configJson() = """{"type":$category,"service_uuid":"$service","write_uuid":"$write",""" +
        """"notify_uuid":"$notify","keys":"$keys","by":0,"name":"$name"}"""

    open fun reset() {
        links.clear()
        advertised = false
        inRange = true
        received.clear()
        crcErrors = 0
        refusing = false
    }

    protected fun log(msg: String) = println("[BLE $name] $msg")

    internal fun device(): BluetoothDevice = BleStandIns.adapter.getRemoteDevice(mac)

    internal fun advertise() {
        if (!inRange || advertised) return
        val device = device()
        val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
        shadow.setName(name)
        shadow.setGattConnectionInterceptor { gatt -> connect(gatt) }
        val adName = name.toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(2, 0x01, 0x06, (adName.size + 1).toByte(), 0x09) + adName) as ScanRecord
        val result = ScanResult(device, record, -50, System.nanoTime())
        val scanner = BleStandIns.scanner() ?: return
        scanner.addScanResult(result)
        scanner.scanCallbacks.forEach { it.onScanResult(1, result) }
        advertised = true
    }

    internal fun dropAll() {
        links.filter { it.connected }.forEach { it.drop() }
    }

    private fun connect(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val app = shadow.gattCallback
        if (!inRange || !BleStandIns.adapter.isEnabled) {
            log("connection attempt, device not in range" + if (inRange) " (Bluetooth off)" else "")
            BleStandIns.post { app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
            return
        }
        val link = Link(gatt, app)
        links.add(link)
        shadow.addDiscoverableService(link.gattService)
        shadow.allowCharacteristicNotification(link.notifyChar)
        shadow.setGattCallback(link)
        BleStandIns.post {
            log("connected")
            link.connected = true
            shadow.notifyConnection(mac)
        }
    }

    /** Handles one complete write of the app on this link. */
    protected abstract fun onWrite(link: Link, bytes: ByteArray)

    /** Splits the written packets into 0xA5 frames by their length byte, checks each CRC and hands it on. */
    protected fun reassemble(link: Link, packet: ByteArray, handle: (ByteArray) -> Unit) {
        link.buffer += packet
        while (link.buffer.size >= 2) {
            val len = link.buffer[1].toInt() and 0xff
            if (link.buffer[0] != 0xA5.toByte() || len < 5) {
                log("<- ${BleStandIns.hex(link.buffer)}  not a 0xA5 frame, dropped")
                link.buffer = ByteArray(0)
                return
            }
            if (link.buffer.size < len) return
            val frame = link.buffer.copyOfRange(0, len)
            link.buffer = link.buffer.copyOfRange(len, link.buffer.size)
            received.add(frame)
            val crc = BleStandIns.crc16(frame, len - 2)
            val sent = ((frame[len - 2].toInt() and 0xff) shl 8) or (frame[len - 1].toInt() and 0xff)
            if (crc != sent) {
                crcErrors++
                log("<- ${BleStandIns.hex(frame)}  CRC ${String.format("%04X", sent)} wrong (expected ${String.format("%04X", crc)}), refused")
                link.notify(BleStandIns.frame(0xEE, frame[2].toInt()))
                continue
            }
            handle(frame)
        }
    }

    /** One GATT connection from the app: the device side of it, between the shadow gatt and the app's callback. */
    inner class Link(val gatt: BluetoothGatt, private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        val gattService = BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notifyChar = BluetoothGattCharacteristic(UUID.fromString(notify),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        private val writeChar = BluetoothGattCharacteristic(UUID.fromString(write),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        var connected = false
        var notifying = false
        internal var buffer = ByteArray(0)

        init {
            notifyChar.addDescriptor(BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            gattService.addCharacteristic(writeChar)
            gattService.addCharacteristic(notifyChar)
        }

        /** Sends a notification, as the device does only while the app has notifications enabled. */
        fun notify(bytes: ByteArray) {
            if (!connected || !notifying) {
                log("-> ${BleStandIns.hex(bytes)}  not sent (notifications off)")
                return
            }
            log("-> ${BleStandIns.hex(bytes)}")
            BleStandIns.post {
                if (connected) {
                    notifyChar.value = bytes
                    app.onCharacteristicChanged(gatt, notifyChar, bytes)
                }
            }
        }

        /** The link is lost on the device's side (Bluetooth off, out of range). */
        fun drop() {
            connected = false
            notifying = false
            log("connection lost")
            BleStandIns.post { app.onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED) }
        }

        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && connected) {
                connected = false
                notifying = false
                log("disconnected by the app")
            }
            app.onConnectionStateChange(g, status, newState)
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            if (d.uuid == CCCD) {
                notifying = d.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true
                log("notifications " + if (notifying) "on" else "off")
            }
            app.onDescriptorWrite(g, d, status)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val bytes = c.value?.clone() ?: ByteArray(0)
            if (refusing && c.uuid == writeChar.uuid) return app.onCharacteristicWrite(g, c, BluetoothGatt.GATT_FAILURE)
            app.onCharacteristicWrite(g, c, status)
            if (c.uuid == writeChar.uuid && connected) onWrite(this, bytes)
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
