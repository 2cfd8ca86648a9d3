package cn.vallanor.smart.remote.standins

import android.content.Context
import android.hardware.IConsumerIrService
import org.robolectric.shadows.ShadowServiceManager

/**
 * Stand-in for the phone's infrared emitter. Robolectric has no consumer IR service, so this registers an
 * IConsumerIrService under "consumer_ir" and the platform's own ConsumerIrManager runs on it: it reports an
 * emitter and the carrier ranges below, prints each transmit(frequency, pattern) it receives and keeps them
 * (in [sent]) for the tests.
 */
object IrEmitterStandIn : IConsumerIrService.Default() {
    /** Carrier frequency ranges reported, as (min, max) pairs in Hz. */
    val RANGES = intArrayOf(30000, 30000, 33000, 33000, 36000, 40000, 56000, 56000)

    class Transmission(val frequency: Int, val pattern: List<Int>) {
        override fun toString() = "$frequency:${pattern.joinToString(",")}"
    }

    /** Every transmission received since [install], in order. */
    val sent: MutableList<Transmission> = java.util.Collections.synchronizedList(ArrayList())

    fun install() {
        sent.clear()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, this)
    }

    override fun hasIrEmitter() = true

    override fun getCarrierFrequencies() = RANGES.clone()

    override fun transmit(packageName: String?, carrierFrequency: Int, pattern: IntArray) {
        val t = Transmission(carrierFrequency, pattern.toList())
        println("[IR] transmit($carrierFrequency, [${t.pattern.joinToString(", ")}]) from $packageName")
        sent.add(t)
    }
}
