package cn.vallanor.smart.remote

/**
 * Stand-ins for what the app talks to and cannot be had here (see README): installed by the start command and
 * the tests before the app starts.
 */
object StandIns {
    fun install() {
    }
}
