package cn.vallanor.smart.remote.standins

/*
 * The Bluetooth LE devices of BleStandIns (see README): what each one does with the frames and reports it is sent.
 * Every 0xA5 frame is [A5, length, code, ..., CRC-16/ARC high byte, low byte]; each is answered by a notification
 * whose byte 2 echoes the code.
 */

/**
 * IR blaster (category 1): 0x01 sends a key's pulse as IR ([3] device id, [4] key id, then the pulse bytes);
 * 0x02 loads a key slot of the download in progress (93 zero bytes empty the slot); 0x05 stores the download;
 * 0x06 ends the session.
 */
class IrBlasterStandIn : BleDeviceStandIn("IRB-01", "F0:12:34:56:78:01", 1,
    "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb",
    "0000ffe2-0000-1000-8000-00805f9b34fb", "1,2,3,4,5,6,7,8") {

    /** Each key sent as IR (0x01): key id to the pulse bytes, in order. */
    val sent = ArrayList<Pair<Int, ByteArray>>()
    /** The stored key slots (key id to pulse bytes), as the last completed download left them. */
    val slots = HashMap<Int, ByteArray>()
    private val loading = HashMap<Int, ByteArray>()
    var sessionsClosed = 0

    override fun reset() {
        super.reset()
        sent.clear(); slots.clear(); loading.clear(); sessionsClosed = 0
    }

    override fun onWrite(link: Link, bytes: ByteArray) = reassemble(link, bytes) { f ->
        val code = f[2].toInt() and 0xff
        val key = f[4].toInt() and 0xff
        val pulse = f.copyOfRange(5, f.size - 2)
        when (code) {
            0x01 -> { sent.add(key to pulse); log("<- ${BleStandIns.hex(f)}  IR out: key $key, pulse ${BleStandIns.hex(pulse)}") }
            0x02 -> {
                loading[key] = pulse
                log("<- ${BleStandIns.hex(f)}  slot $key " + if (pulse.all { it.toInt() == 0 }) "emptied" else "loaded")
            }
            0x05 -> {
                slots.clear(); slots.putAll(loading.filterValues { p -> !p.all { it.toInt() == 0 } }); loading.clear()
                log("<- ${BleStandIns.hex(f)}  download stored, keys ${slots.keys.sorted()}")
            }
            0x06 -> { sessionsClosed++; log("<- ${BleStandIns.hex(f)}  session closed") }
            else -> log("<- ${BleStandIns.hex(f)}  unknown code")
        }
        link.notify(BleStandIns.frame(code, 0, key))
    }
}

/**
 * "AJ" light and air conditioner (category 2). Light: 0x10 [power, level, breath] sets it, 0x12 asks; both are
 * answered [power, level, breath]. AC: 0x11 [state, mode<<4|wind, function, extra] takes the whole state of its
 * first two bytes and runs one function (0 power, 1 swing, 3/4 temperature up/down, 5 mode, 6 wind level, 8 timer
 * in half hours, 9 sleep), 0x13 asks, 0x15 [brand] sets the brand code, 0x14 [n] moves the brand search n brands on
 * and tries that brand's code; each is answered with the AC state [state bits, mode<<4|wind, timer, sleep<<7, brand].
 */
class AjLightAcStandIn : BleDeviceStandIn("AJ-01", "F0:12:34:56:78:02", 2,
    "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",
    "0000fff2-0000-1000-8000-00805f9b34fb", "1") {

    var lightOn = false
    var lightLevel = 0
    var breathing = false

    var acOn = false
    var upSwing = 0
    var leftSwing = 0
    var acLight = 1
    /** 0..15, shown as 16..31 degrees. */
    var temp = 8
    var mode = 0
    var wind = 0
    var sleep = 0
    /** Half hours until switch-off, 0 for none. */
    var timer = 0
    var brand = 0

    override fun reset() {
        super.reset()
        lightOn = false; lightLevel = 0; breathing = false
        acOn = false; upSwing = 0; leftSwing = 0; acLight = 1; temp = 8; mode = 0; wind = 0; sleep = 0; timer = 0
        brand = 0
    }

    private fun acState() = intArrayOf(
        ((if (acOn) 1 else 0) shl 7) or (upSwing shl 6) or (acLight shl 5) or (leftSwing shl 4) or temp,
        (mode shl 4) or wind, timer, sleep shl 7, brand)

    private fun light() = intArrayOf(if (lightOn) 1 else 0, lightLevel, if (breathing) 1 else 0)

    override fun onWrite(link: Link, bytes: ByteArray) = reassemble(link, bytes) { f ->
        val code = f[2].toInt() and 0xff
        val p = IntArray(f.size - 5) { f[3 + it].toInt() and 0xff }
        val what: String
        var answer = acState()
        when (code) {
            0x10 -> {
                if (p[2] == 1) { lightOn = true; breathing = true; what = "light breathing, speed ${p[1]}" }
                else { lightOn = p[0] == 1; lightLevel = p[1]; breathing = false; what = "light " + if (lightOn) "on, level $lightLevel" else "off" }
                answer = light()
            }
            0x12 -> { what = "light state asked"; answer = light() }
            0x11 -> {
                val s = p[0]
                acOn = s shr 7 == 1; upSwing = (s shr 6) and 1; acLight = (s shr 5) and 1; leftSwing = (s shr 4) and 1
                temp = s and 0xf; mode = p[1] shr 4; wind = p[1] and 0xf
                what = when (p[2]) {
                    0 -> "AC power " + if (acOn) "on" else "off"
                    1 -> "AC swing up/down $upSwing left/right $leftSwing"
                    3, 4 -> "AC temperature ${temp + 16}"
                    5 -> "AC mode $mode"
                    6 -> "AC wind level $wind"
                    8 -> { timer = p[3] and 0x7f; "AC timer ${timer / 2.0} h" }
                    9 -> { sleep = 1 - sleep; "AC sleep " + if (sleep == 1) "on" else "off" }
                    else -> "AC function ${p[2]} unknown"
                }
                answer = acState()
            }
            0x13 -> what = "AC state asked"
            0x14 -> { brand += p[0]; what = "AC brand search: trying brand $brand"; answer = acState() }
            0x15 -> { brand = p[0]; what = "AC brand set to $brand"; answer = acState() }
            else -> what = "unknown code"
        }
        log("<- ${BleStandIns.hex(f)}  $what")
        link.notify(BleStandIns.frame(code, *answer))
    }
}

/**
 * HID dongle (category 3): every write is one raw HID report (report id first: 1 consumer keys, 2 keyboard,
 * 3 mouse), passed to the host it is plugged into and kept in [reports]; each is acknowledged by [report id, 0].
 */
class HidDongleStandIn : BleDeviceStandIn("HID-01", "F0:12:34:56:78:03", 3,
    "0000ffd0-0000-1000-8000-00805f9b34fb", "0000ffd1-0000-1000-8000-00805f9b34fb",
    "0000ffd2-0000-1000-8000-00805f9b34fb", "1") {

    /** The raw reports written, in order. */
    val reports: List<ByteArray> get() = received

    override fun onWrite(link: Link, bytes: ByteArray) {
        received.add(bytes)
        val kind = when (bytes.firstOrNull()?.toInt()) { 1 -> "consumer"; 2 -> "keyboard"; 3 -> "mouse"; else -> "unknown" }
        log("<- ${BleStandIns.hex(bytes)}  $kind report")
        link.notify(byteArrayOf(bytes.firstOrNull() ?: 0, 0))
    }
}
