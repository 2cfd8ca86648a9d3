package cn.vallanor.smart.remote.standins

// Placeholder: filled by the job that needs it.
object IrEmitterStandIn {
    fun install() {
    }
}
