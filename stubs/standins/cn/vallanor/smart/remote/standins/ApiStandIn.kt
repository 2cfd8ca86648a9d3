package cn.vallanor.smart.remote.standins

// Placeholder: filled by the job that needs it.
object ApiStandIn {
    fun start() {
    }
}
