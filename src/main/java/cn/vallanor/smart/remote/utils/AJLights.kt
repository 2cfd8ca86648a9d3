/*
 * Keeps one light's power state and brightness level as process-wide object state. Setting the
 * power state resets the level. upLevel and downLevel compute the level one 20-step away without
 * storing it.
 */
package cn.vallanor.smart.remote.utils

object AJLights {
    val AJLIGHT_POWER_OFF: Int = 0
    val AJLIGHT_POWER_ON: Int = 1
    private var _current_light_state: Int = AJLIGHT_POWER_OFF
    val AJLIGHT_LIGHT_UP: Int = 2
    val AJLIGHT_LIGHT_DOWN: Int = 3
    val AJLIGHT_LIGHT_BREATH: Int = 4
    private var _light_level = 0 // 0 为最暗, 100 为最亮
    val MESSAGE_NAME = AJLights::class.java.getSimpleName() + "Message"

    var currentLightState: Int
        get() = _current_light_state

        set(s) {
        if (s == AJLIGHT_POWER_OFF) _light_level = 100
        else _light_level = 0
        _current_light_state = s
    }

    /**
     * From level 40 this gives 60. Only a level of exactly 100 is held, so 90 gives 110.
     */
    val upLevel: Int get() {
        return if (_light_level == 100) 100
        else _light_level + 20
    }

    val downLevel: Int get() {
        return if (_light_level == 0) 0
        else _light_level - 20
    }

    var lightLevel: Int
        get() = _light_level
        set(s) {
        _light_level = s
    }

    private val TAG = AJLights::class.java.getSimpleName()
}
