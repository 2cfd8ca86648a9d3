/*
 * Wraps the platform infrared manager in a lazily created singleton: get builds the one instance,
 * whose init stores the manager in a shared companion field, and the instance methods query it or
 * send patterns through it.
 */
package cn.vallanor.smart.remote.utils

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.ConsumerIrManager
import android.util.Log

class IrUtil private constructor(context: Context) {

    // 检测是否有红外发射器
    fun hasIrEmitter(): Boolean {
        // Returns false when no manager is held.
        return service?.hasIrEmitter() ?: false
    }

    /**
     * 传输红外信号
     * pattern使用时间参数,单位：微秒，如33,10,12,11,54,44
     */
    fun transmit(carrierFrequency: Int, pattern: String) {
        if (service != null) {
            // Spaces are stripped before splitting, so "33, 10,12" becomes [33, 10, 12]; a
            // non-integer entry makes toInt throw.
            pattern.replace(" ", "").split(",").map {
                it.toInt()
            }.let {
                val currentTimeMillis = System.currentTimeMillis()
                service!!.transmit(carrierFrequency, it.toIntArray())
                Log.e("IRTransmit", "IR发送: ${System.currentTimeMillis() - currentTimeMillis}")
            }
        }
    }

    // 获取支持的载波频率范围
    fun getCarrierFrequencies(): Array<ConsumerIrManager.CarrierFrequencyRange>? =
        service?.carrierFrequencies

    companion object {
        private const val TAG = "IrUtil"

        @SuppressLint("StaticFieldLeak")
        private var instance: IrUtil? = null

        private var service: ConsumerIrManager? = null

        @Synchronized
        fun get(context: Context): IrUtil? {
            if (instance == null) {
                instance = IrUtil(context)
            }
            return instance
        }
    }

    init {
        // The application context is used, so the singleton holds no activity.
        service = context.applicationContext
            .getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
    }
}
