package cn.vallanor.smart.remote.standins

/**
 * Stand-ins for what the app talks to and cannot be had here (see README): the cloud API, the phone's IR emitter
 * and the Bluetooth LE devices. The start command and the tests install them before the app starts.
 */
object StandIns {
    fun install() {
        ApiStandIn.start()
        IrEmitterStandIn.install()
        BleStandIns.install()
    }
}
