/*
 * Keeps one shared copy of an air conditioner's last known state, decodes status bytes into it,
 * and encodes command frames from it. processCallBack unpacks bytes 3, 4 and 6 of a status frame
 * into bit fields and saves them as JSON in SharedPreferences, and loadSavedState restores them.
 * Most build methods repack the same fields into a 4-byte frame: byte 0 holds power, swing, light
 * and the temperature nibble, byte 1 holds mode and wind level, byte 2 a command code and byte 3
 * an argument. Each of them replaces one field, and only buildSleepCmd changes stored state. The
 * getters map mode, wind level and swing to asset paths and R.string ids.
 */
package cn.vallanor.smart.remote.bean

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.pritevio.smart.remote.R

/**
 * The constructor is private, so the lazy instance getter in the companion is the only place an
 * object is created.
 */
class ACMetaFromAJ private constructor() {
    /**
     * These come from status byte 3: isOpen is bit 7, upWindDirection bit 6, lightState bit 5,
     * leftWindDirection bit 4 and temp the low nibble 0..15. The build methods add shifted values,
     * so a value outside its range would spill into the neighbouring bits.
     */
    var isOpen: Int = 0
    var upWindDirection: Int = 0
    var leftWindDirection: Int = 0
    var lightState: Int = 1
    var temp: Int = 0
    /**
     * ACMode and windLevel are the high and low nibbles of status byte 4. Both start at auto until
     * a status frame or saved state arrives.
     */
    var ACMode: Int = ACMODE_AUTO
    var windLevel: Int = ACWIND_LEVEL_AUTO
    /**
     * Bit 7 of status byte 6, flipped locally by buildSleepCmd and sent in bit 7 of byte 3 by
     * buildTimerCmd.
     */
    var sleepMode: Int = 0

    companion object {
        // Lazily created singleton instance
        private var instance: ACMetaFromAJ? = null
            get() {
                if (field == null) {
                    field = ACMetaFromAJ()
                }
                return field
            }

        val AC_CMD_POWER: Int = 0
        val AC_CMD_MODE: Int = 1
        val AC_CMD_WINDLEVEL: Int = 2
        val AC_CMD_WINDDIRECTION: Int = 3
        val AC_CMD_TEMPMINUS: Int = 4
        val AC_CMD_TEMPPLUS: Int = 5
        val AC_CMD_SLEEP: Int = 6
        val AC_CMD_TIMER: Int = 7
        val AC_CMD_MF_SET: Int = 8
        val AC_CMD_MF_SEARCH: Int = 9
        val ACMODE_AUTO: Int = 0
        val ACMODE_COLD: Int = 1
        val ACMODE_CLEAN: Int = 2
        val ACMODE_WIND: Int = 3
        val ACMODE_HOT: Int = 4
        val ACWIND_LEVEL_AUTO: Int = 0
        val ACWIND_LEVEL_1: Int = 1
        val ACWIND_LEVEL_2: Int = 2
        val ACWIND_LEVEL_3: Int = 3
        val ACPOWER_OFF: Int = 0
        val ACPOWER_ON: Int = 1

        /**
         * Synchronizing here makes the lazy creation in the instance getter run once, even if the
         * first calls come from several threads.
         */
        @Synchronized
        fun get(): ACMetaFromAJ {
            return instance!!
        }
    }

    fun ACMetaFromAJ() {}

    fun processKey(keyCode: Byte) {}

    private fun processState(state: Byte) {
        // Every field is masked before shifting, so a negative byte's sign extension does no harm.
        // For example, 0xA5 gives isOpen 1, upWind 0, light 1, leftWind 0 and temp 5.
        this.leftWindDirection = (state.toInt() and 0x10) shr 4
        this.isOpen = (state.toInt() and 0x80) shr 7
        this.lightState = (state.toInt() and 0x20) shr 5
        this.upWindDirection = (state.toInt() and 0x40) shr 6
        this.temp = state.toInt() and 0xf
    }

    private fun processMode(state: Byte) {
        // The mask after the shift drops sign-extended bits. For example, 0x13 gives ACMode 1
        // (cold) and windLevel 3.
        this.ACMode = (state.toInt() shr 4) and 0xf
        this.windLevel = state.toInt() and 0xf
    }

    private fun processSleepMode(state: Byte) {
        this.sleepMode = (state.toInt() shr 7) and 0x1
    }

    val currentModeImage: String get() {
        // An ACMode value outside the five known modes keeps this auto icon.
        var str = "remotes/imgs/icon_ac_mode_auto.svg"
        when (ACMode) {
            ACMODE_AUTO -> str = "remotes/imgs/icon_ac_mode_auto.svg"
            ACMODE_COLD -> str = "remotes/imgs/icon_ac_mode_cold.svg"
            ACMODE_WIND -> str = "remotes/imgs/icon_ac_mode_wind.svg"
            ACMODE_CLEAN -> str = "remotes/imgs/icon_ac_mode_dry.svg"
            ACMODE_HOT -> str = "remotes/imgs/icon_ac_mode_hot.svg"
            else -> {}
        }
        return str
    }

    val currentModeName: Int get() {
        when (ACMode) {
            ACMODE_AUTO -> return R.string.ac_running_mode_auto
            ACMODE_COLD -> return R.string.ac_running_mode_cold
            ACMODE_WIND -> return R.string.ac_running_mode_wind
            ACMODE_CLEAN -> return R.string.ac_running_mode_dry
            ACMODE_HOT -> return R.string.ac_running_mode_hot
            else -> return R.string.ac_running_mode_auto
        }
    }

    val currentWindLevelImage: String get() {
        // Both the auto level and any unknown level show the mode-auto icon.
        var str = "remotes/imgs/icon_ac_mode_auto.svg"
        when (windLevel) {
            ACWIND_LEVEL_1 -> str = "remotes/imgs/icon_ac_wind_slow.svg"
            ACWIND_LEVEL_2 -> str = "remotes/imgs/icon_ac_wind_middle.svg"
            ACWIND_LEVEL_3 -> str = "remotes/imgs/icon_ac_wind_high.svg"
            ACWIND_LEVEL_AUTO -> str = "remotes/imgs/icon_ac_mode_auto.svg"
            else -> {}
        }
        return str
    }

    val currentWindLevelName: Int get() {
        when (windLevel) {
            ACWIND_LEVEL_1 -> return R.string.ac_wind_level_low
            ACWIND_LEVEL_2 -> return R.string.ac_wind_level_middle
            ACWIND_LEVEL_3 -> return R.string.ac_wind_level_high
            ACWIND_LEVEL_AUTO -> return R.string.ac_wind_level_auto
            else -> return R.string.ac_wind_level_auto
        }
    }

    val currentWindDirectionImage: String get() {
        // The direction counts as manual if either the up or the left swing bit is set.
        if (this.upWindDirection == 1 || this.leftWindDirection == 1) {
            return "remotes/imgs/icon_ac_wind_direction_manual.svg"
        }
        return "remotes/imgs/icon_ac_wind_direction_auto.svg"
    }

    val currentWindDirectionName: Int get() {
        if (this.upWindDirection == 1 || this.leftWindDirection == 1) {
            return R.string.ac_wind_direction_on
        }
        return R.string.ac_wind_direction_off
    }

    fun processCallBack(stateData: ByteArray, sharedPreferences: SharedPreferences) {
        // stateData must have at least 7 bytes, and byte 5 is not read. Each status update then
        // overwrites the saved copy.
        processState(stateData[3])
        processMode(stateData[4])
        processSleepMode(stateData[6])
        saveState(sharedPreferences)
    }

    fun loadSavedState(sharedPreferences: SharedPreferences): Boolean {
        val string = sharedPreferences.getString("lastACState", "")
        // When no state has been saved, the default "" returns false and leaves the fields as they
        // are.
        if (string == "") {
            return false
        }
        val gson = Gson()

        val type = HashMap::class.java

        val map = gson.fromJson(string, type)
        Log.e("READFROMSRF", map.toString())
        // Gson puts JSON numbers into an untyped HashMap as Double, so "3.0" is parsed through
        // Float. All seven keys must be present.
        this.leftWindDirection = map["leftwind"].toString().toFloat().toInt()
        this.isOpen = map["isOpen"].toString().toFloat().toInt()
        this.lightState = map["isLightOn"].toString().toFloat().toInt()
        this.upWindDirection = map["upwind"].toString().toFloat().toInt()
        this.temp = map["temp"].toString().toFloat().toInt()
        this.ACMode = map["acMode"].toString().toFloat().toInt()
        this.windLevel = map["windLevel"].toString().toFloat().toInt()
        return true
    }

    fun saveState(sharedPreferences: SharedPreferences) {
        // These keys must match the ones read in loadSavedState.
        val hashMap = HashMap<String, Any>()
        hashMap["leftwind"] = this.leftWindDirection
        hashMap["isOpen"] = this.isOpen
        hashMap["isLightOn"] = this.lightState
        hashMap["upwind"] = this.upWindDirection
        hashMap["temp"] = this.temp
        hashMap["acMode"] = this.ACMode
        hashMap["windLevel"] = this.windLevel
        val string = Gson().toJson(hashMap).toString()
        val edit = sharedPreferences.edit()
        edit.putString("lastACState", string)
        // apply() writes to disk in the background, while the in-memory preferences update at
        // once.
        edit.apply()
    }

    fun buildPowerCmd(isOpen: Int): ByteArray {
        val cmd = ByteArray(4)
        // The power bit comes from the argument, not from the stored isOpen. Bytes 2 and 3 keep
        // their default of 0.
        cmd[0] =
            (((if (isOpen == 1) 128 else 0) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + this.temp).toByte())
        cmd[1] = ((this.windLevel + (this.ACMode shl 4)).toByte())
        return cmd
    }

    fun buildTempCmd(step: Int): ByteArray {
        var newTemp = this.temp + step
        // The result is clamped to the 4-bit field. With temp 15 and step +1, the 16 becomes 15,
        // and with temp 0 and step -1 it becomes 0.
        if (newTemp <= 0) {
            newTemp = 0
        }
        if (newTemp > 15) {
            newTemp = 15
        }
        val cmd = ByteArray(4)
        // Only the frame carries newTemp; this.temp is left unchanged.
        cmd[0] = (((this.isOpen shl 7) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + newTemp).toByte())
        cmd[1] = ((this.windLevel + (this.ACMode shl 4)).toByte())
        // Code 3 means up and 4 means down, so a step of 0 is sent as down.
        cmd[2] = (if (step > 0) 3 else 4).toByte()
        cmd[3] = 0.toByte()
        return cmd
    }
    fun buildModeCmd(mode: Int): ByteArray {
        val cmd = ByteArray(4)
        cmd[0] = (((this.isOpen shl 7) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + this.temp).toByte())
        // The requested mode goes into the high nibble in place of the stored ACMode.
        cmd[1] = ((this.windLevel + (mode shl 4)).toByte())
        cmd[2] = 5.toByte()
        cmd[3] = 0.toByte()
        return cmd
    }
    fun buildWindCmd(): ByteArray {
        // Toggles the swing direction bits
        val direction = Math.abs(this.upWindDirection - 1)
        val cmd = ByteArray(4)
        cmd[0] =
            (((this.isOpen shl 7) + (direction shl 6) + (this.lightState shl 5) + (direction shl 4) + this.temp).toByte())
        cmd[1] = ((this.windLevel + (this.ACMode shl 4)).toByte())
        cmd[2] = 1.toByte()
        cmd[3] = 0.toByte()
        return cmd
    }

    fun buildWindLevelCmd(level: Int): ByteArray {
        val cmd = ByteArray(4)
        cmd[0] =
            (((this.isOpen shl 7) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + this.temp).toByte())
        // The requested level replaces the low nibble, and code 6 marks a wind-level change.
        cmd[1] = ((level + (this.ACMode shl 4)).toByte())
        cmd[2] = 6.toByte()
        cmd[3] = 0.toByte()
        return cmd
    }

    fun buildSleepCmd(): ByteArray {
        val cmd = ByteArray(4)
        cmd[0] = (((this.isOpen shl 7) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + this.temp).toByte())
        cmd[1] = ((this.windLevel + (this.ACMode shl 4)).toByte())
        cmd[2] = 9.toByte()
        // Sends the current sleep mode and toggles the stored one
        val previousSleepMode = sleepMode
        sleepMode = Math.abs(previousSleepMode - 1)
        // With a previous sleepMode of 1, byte 3 is 0x80 and the stored value becomes 0.
        cmd[3] = ((previousSleepMode shl 7).toByte())
        return cmd
    }

    fun buildTimerCmd(timer: Int): ByteArray {
        val cmd = ByteArray(4)
        cmd[0] =
            (((this.isOpen shl 7) + (this.upWindDirection shl 6) + (this.lightState shl 5) + (this.leftWindDirection shl 4) + this.temp).toByte())
        cmd[1] = ((this.windLevel + (this.ACMode shl 4)).toByte())
        cmd[2] = 8.toByte()
        // timer must stay within 0..127, or it collides with the sleep bit.
        cmd[3] = ((timer + (this.sleepMode shl 7)).toByte())
        return cmd
    }

    fun buildMFSetCmd(brandCode: Int): ByteArray {
        // Only the low 8 bits of brandCode are kept.
        return byteArrayOf(brandCode.toByte())
    }
}
