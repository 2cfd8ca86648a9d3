/*
 * Static helpers for a remote-control app: they build spinner progress dialogs, turn integer
 * device-type codes into display strings, icons, avatar paths and drawable ids, and find which of
 * a device's key ids have no matching remote key. A type code goes through getDefaultTypeInfoById,
 * which takes its name from getTypeName and sets an avatar path; that path can then be passed to
 * getRemoteSvgResourceId for a packaged drawable. Every lookup compares against the type-code
 * fields of this object, so they all share that state. The dialog helpers return a dialog that is
 * not yet shown, except showDisConnectionLoading, which shows its own and closes it after a delay.
 */
package cn.vallanor.smart.remote.utils

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.ImageView
import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.entity.Type
import com.pritevio.smart.remote.R
import java.util.Timer
import java.util.TimerTask

/**
 * As a Kotlin object this is one instance for the whole process, so the var type codes below are
 * shared by every caller, and reassigning one changes what every comparison in this object
 * matches.
 */
object RemoteUtils {
    /**
     * Like showDownloadLoading, this only fills in title and message from string resources; the
     * dialog it returns is not visible until the caller calls show(), and the caller must dismiss
     * it later.
     */
    fun showConnectionLoading(context: Context): ProgressDialog {
        return showLoading(
            context,
            context.getString(R.string.loading_title),
            context.getString(R.string.device_connecting)
        )
    }

    fun showDownloadLoading(context: Context): ProgressDialog {
        return showLoading(
            context,
            context.getString(R.string.loading_title),
            context.getString(R.string.downloading_label)
        )
    }

    /**
     * Creates an indeterminate spinner ProgressDialog but does not show it, so callers decide when
     * it appears; STYLE_SPINNER means no percentage bar is drawn.
     */
    fun showLoading(
        context: Context,
        title: String,
        msg: String,
        timeout: Int = 0
    ): ProgressDialog {
        val loadingDialog = ProgressDialog(context)
        loadingDialog.setTitle(title)
        loadingDialog.setMessage(msg)
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        return loadingDialog
    }

    fun dismissLoading(context: Context, dialog: ProgressDialog) {
        dialog.dismiss()
    }

    val ERROR_MSG_INVALID_CONNECT = 0
    val ERROR_MSG_INVALID_TYPE = 1

    /**
     * These values overlap the appliance codes below (TYPE_DOWNLOAD and STB are both 1), so an Int
     * alone cannot tell which group it came from.
     */
    val TYPE_DOWNLOAD = 1
    val TYPE_FLOAT = 2
    val TYPE_HID = 3

    /**
     * Returns the ids in device.keys, a comma-separated list of integers, that match no ag_key_id
     * among the remote keys, keeping the device's order and any duplicates. Example: keys "3,5,7"
     * with remote keys whose ag_key_id values are 5 and 9 gives [3, 7]; the 9 is ignored because
     * only device ids are walked.
     */
    fun findZeroifyList(device: BTDevice, remotekeys: ArrayList<RemoteKeyInfo>): ArrayList<Int> {
        // Each piece goes to toInt without trimming, so a piece such as " 5" or any non-numeric
        // text throws NumberFormatException and the whole call fails.
        val deviceList = device.keys.split(",").map { it.toInt() }
        val keysList = remotekeys.map { it.ag_key_id }
        val zeroifyList = deviceList.filter { !keysList.contains(it) }
        // The cast succeeds only while the list that filter builds is an ArrayList at runtime;
        // otherwise it throws ClassCastException.
        return zeroifyList as ArrayList<Int>
    }


    val TAG: String = "RemoteUtils"
    /**
     * Negative codes for the AJ device family, kept apart from the positive appliance codes below
     * so one Int can hold either kind without a clash.
     */
    var DEVICE_AJ_LIGHT = -1
    var DEVICE_AJ_AC = -2
    var DEVICE_AJ_HID = -3
    var DEVICE_AJ_HID_KB = -4
    var DEVICE_AJ_HID_TV = -5
    var DEVICE_AJ_HID_PPT = -6
    var DEVICE_AJ_HID_ST = -7
    var DEVICE_AJ_HID_MOUSE = -8

    /**
     * Positive appliance codes 1 to 19; getTypeName, setImageRes, getNoticeByType and
     * getDefaultTypeInfoById branch on these values.
     */
    var STB = 1
    var TV = 2
    var BOX = 3
    var DVD = 4
    var AC = 5
    var PRO = 6
    var PA = 7
    var FAN = 8
    var SLR = 9
    var LIGHT = 10
    var AIR_CLEANER = 11
    var WATER_HEATER = 12
    var ELECTRIC_HEATER = 13
    var ROBOT_VACUUM = 14
    var BLIND = 15
    var HUMIDIFIER = 16
    var AIRER = 17
    var FOOT_BATH = 18
    var TOILET = 19

    /**
     * Codes 25 to 29 are declared out of numeric order (MOBILEAC 25, CLOTHESHORSE 26, FOOTTUB 27,
     * NEWHUMIDIFIER 28, SOUNDCARD 29), and 20 to 24 are not declared here.
     */
    var MOBILEAC = 25
    var FOOTTUB = 27

    var CLOTHESHORSE = 26
    var SOUNDCARD = 29
    var NEWHUMIDIFIER = 28


    /**
     * extra is read only for TV, DVD, BOX and STB, where 1 selects the volume string and any other
     * value the power string; SLR always gets the photo string and every other type the power
     * string. Example: (DVD, 1) gives tv_volumn, but (AC, 1) gives tv_power because AC has no
     * branch.
     */
    fun getNoticeByType(context: Context, type: Int, extra: Int = 0): String {
        if (type == TV) {
            return when (extra) {
                1 -> context.getString(R.string.tv_volumn)
                else -> context.getString(R.string.tv_power)
            }
        }

        if (type == DVD) {
            return when (extra) {
                1 -> context.getString(R.string.tv_volumn)
                else -> context.getString(R.string.tv_power)
            }
        }

        if (type == BOX) {
            return when (extra) {
                1 -> context.getString(R.string.tv_volumn)
                else -> context.getString(R.string.tv_power)
            }
        }

        if (type == STB) {
            return when (extra) {
                1 -> context.getString(R.string.tv_volumn)
                else -> context.getString(R.string.tv_power)
            }
        }

        if (type == SLR) {
            return context.getString(R.string.tv_photo)
        }

        return context.getString(R.string.tv_power)
    }


    /**
     * Returns true for exactly TV, DVD, BOX and STB, the same four types for which getNoticeByType
     * reads extra, and false for every other code, the negative AJ codes included.
     */
    fun needConfirm(type: Int): Boolean {
        if (type == TV) {
            return true
        }

        if (type == DVD) {
            return true
        }

        if (type == BOX) {
            return true
        }

        if (type == STB) {
            return true
        }

        return false
    }

    /**
     * A type with no branch here, such as HUMIDIFIER or SOUNDCARD, clears the ImageView, so a
     * recycled list row shows no icon rather than the previous row's.
     */
    fun setImageRes(type: Int, holder: ImageView) {
        if (type == STB) {
            holder.setImageResource(R.drawable.icon_set_top_box)
        } else if (type == BOX) {
            holder.setImageResource(R.drawable.icon_smart_box)
        } else if (type == TV) {
            holder.setImageResource(R.drawable.icon_tv)
        } else if (type == AC) {
            holder.setImageResource(R.drawable.icon_air_conditioner)
        } else if (type == FAN) {
            holder.setImageResource(R.drawable.icon_fan)
        } else if (type == PA) {
            holder.setImageResource(R.drawable.icon_amplifier)
        } else if (type == DVD) {
            holder.setImageResource(R.drawable.icon_dvd_player)
        } else if (type == PRO) {
            holder.setImageResource(R.drawable.icon_projector)
        } else if (type == SLR) {
            holder.setImageResource(R.drawable.icon_camera)
        } else if (type == LIGHT) {
            holder.setImageResource(R.drawable.icon_light_bulb)
        } else if (type == AIR_CLEANER) {
            holder.setImageResource(R.drawable.icon_air_purifier)
        } else if (type == WATER_HEATER) {
            holder.setImageResource(R.drawable.icon_water_heater)
        } else if (type == ELECTRIC_HEATER) {
            holder.setImageResource(R.drawable.icon_electricheater_fast)
        } else if (type == ROBOT_VACUUM) {
            holder.setImageResource(R.drawable.icon_robotvacuum_fast)
        } else if (type == BLIND) {
            holder.setImageResource(R.drawable.icon_blind_fast)
        } else if (type == MOBILEAC) {
            holder.setImageResource(R.drawable.icon_mobile_ac_24)
        } else {
            holder.setImageDrawable(null)
        }
    }


    /**
     * Compares type with each code in turn and returns the first matching string resource. Among
     * the negative codes only DEVICE_AJ_AC has a branch, and HUMIDIFIER, AIRER, FOOT_BATH and
     * TOILET have none, so all of those reach the fixed text at the end.
     */
    fun getTypeName(type: Int, context: Context): String {

        if (type == STB) {
            return context.getString(R.string.set_top_box)
        }

        if (type == BOX) {
            return context.getString(R.string.smart_box)
        }

        if (type == TV) {
            return context.getString(R.string.television)
        }

        if (type == AC) {
            return context.getString(R.string.air_conditioner)
        }

        if (type == FAN) {
            return context.getString(R.string.fan)
        }

        if (type == PA) {
            return context.getString(R.string.amplifier)
        }

        if (type == DVD) {
            return context.getString(R.string.dvd_player)
        }

        if (type == PRO) {
            return context.getString(R.string.projector)
        }

        if (type == SLR) {
            return context.getString(R.string.camera)
        }

        if (type == LIGHT) {
            return context.getString(R.string.light_bulb)
        }

        if (type == AIR_CLEANER) {
            return context.getString(R.string.air_purifier)
        }

        if (type == WATER_HEATER) {
            return context.getString(R.string.water_heater)
        }

        if (type == ELECTRIC_HEATER) {

            return context.getString(R.string.label_name_Radiator)
        }

        if (type == ROBOT_VACUUM) {
            return context.getString(R.string.label_name_ROBOT_VACUUM)
        }

        if (type == MOBILEAC) {
            return context.getString(R.string.label_name_MOBILEAC)
        }

        if (type == BLIND) {
            return context.getString(R.string.label_name_BLIND)
        }


        if (type == DEVICE_AJ_AC) {
            return context.getString(R.string.airman_ac)
        }

        if (type == FOOTTUB) {
            return context.getString(R.string.label_name_FOOTTUB)
        }

        if (type == NEWHUMIDIFIER) {
            return context.getString(R.string.label_name_NEWHUMIDIFIER)
        }
        if (type == SOUNDCARD) {
            return context.getString(R.string.label_name_SoundCard)
        }
        if (type == CLOTHESHORSE) {
            return context.getString(R.string.label_name_Clotheshorse)
        }

        // This fallback is a literal in the code, not a string resource, so it comes back in the
        // same language whatever the device locale.
        return "未定义设备"
    }

    /**
     * Builds a Type from the name getTypeName gives for the code, an avatar asset path and a
     * code_name label, with the same three fields set in every branch. A new type therefore needs
     * a branch here and, for a proper name and drawable, entries in getTypeName and
     * getRemoteSvgResourceId. For example, DEVICE_AJ_HID_KB (-4) gets getTypeName's fallback text
     * as its name, since only -2 among the negative codes has a branch there.
     */
    fun getDefaultTypeInfoById(_id: Int, context: Context): Type {
        // The id is set first, as each branch looks the name up by it.
        val type = Type("", "", _id, "")
        if (_id == RemoteUtils.DEVICE_AJ_LIGHT) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            // These avatar paths are also the keys looked up by getRemoteSvgResourceId, and a
            // path missing from that map resolves to 0 there.
            type.avatar = "remotes/imgs/icon_airman.svg"
            type.id = _id
            type.code_name = "AJ LIGHT"
        } else if (_id == RemoteUtils.DEVICE_AJ_AC) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_airman_ac.svg"
            type.id = _id
            type.code_name = "AJ AC"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_aj_keyboard.svg"
            type.id = _id
            type.code_name = "AJ HID"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID_KB) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_aj_keyboard.svg"
            type.id = _id
            type.code_name = "AJ Keyboard"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID_TV) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/ic_univer_remote.svg"
            type.id = _id
            type.code_name = "AJ TV"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID_MOUSE) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/ic_aj_mouser.svg"
            type.id = _id
            type.code_name = "AJ Mouse"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID_ST) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/ic_ir_remote.svg"
            type.id = _id
            type.code_name = "AJ Set TOP BOX"
        } else if (_id == RemoteUtils.DEVICE_AJ_HID_PPT) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_aj_laser_pointer.svg"
            type.id = _id
            type.code_name = "AJ Laser Pointer"
        } else if (_id == RemoteUtils.STB) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_stb.svg"
            type.id = _id
            type.code_name = "Set top box"
        } else if (_id == RemoteUtils.BOX) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_box.svg"
            type.id = _id
            type.code_name = "Smart Box"
        } else if (_id == RemoteUtils.TV) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_tv.svg"
            type.id = _id
            type.code_name = "Telvision"
        } else if (_id == RemoteUtils.AC) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_ac.svg"
            type.id = _id
            type.code_name = "Air Conditioner"
        } else if (_id == RemoteUtils.FAN) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_fan.svg"
            type.id = _id
            type.code_name = "Fan"
        } else if (_id == RemoteUtils.PA) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_pa.svg"
            type.id = _id
            type.code_name = "Amplifier"
        } else if (_id == RemoteUtils.DVD) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_dvd.svg"
            type.id = _id
            type.code_name = "DVD"
        } else if (_id == RemoteUtils.PRO) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_pro.svg"
            type.id = _id
            type.code_name = "Projector"
        } else if (_id == RemoteUtils.SLR) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_slr.svg"
            type.id = _id
            type.code_name = "Camera"
        } else if (_id == RemoteUtils.LIGHT) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_light.svg"
            type.id = _id
            type.code_name = "Light"
        } else if (_id == RemoteUtils.AIR_CLEANER) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_aircleaner.svg"
            type.id = _id
            type.code_name = "Air Purifier"
        } else if (_id == RemoteUtils.WATER_HEATER) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_waterheater.svg"
            type.id = _id
            type.code_name = "Water heater"
        } else if (_id == RemoteUtils.ELECTRIC_HEATER) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_electricheater.svg"
            type.id = _id
            type.code_name = "Electric heater"
        } else if (_id == RemoteUtils.ROBOT_VACUUM) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_robotvacuum.svg"
            type.id = _id
            type.code_name = "Robot vacuum"
        } else if (_id == RemoteUtils.BLIND) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_blind.svg"
            type.id = _id
            type.code_name = "Blind"
        } else if (_id == RemoteUtils.MOBILEAC) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_acmobile.svg"
            type.id = _id
            type.code_name = "AC Mobile"
        } else if (_id == RemoteUtils.SOUNDCARD) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_soundcard.svg"
            type.id = _id
            type.code_name = "Sound Card"
        } else if (_id == RemoteUtils.FOOTTUB) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_soundcard.svg"
            type.id = _id
            type.code_name = "Foot Tub"
        } else if (_id == RemoteUtils.CLOTHESHORSE) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_clotheshorse.svg"
            type.id = _id
            type.code_name = "Clothes Horse"
        } else if (_id == RemoteUtils.NEWHUMIDIFIER) {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_humidifier.svg"
            type.id = _id
            type.code_name = "HUMIDIFIER"
        } else {
            type.name = RemoteUtils.getTypeName(type.id, context)
            type.avatar = "remotes/imgs/icon_stb.svg"
            type.id = _id
            type.code_name = "Unkonwn"
        }

        return type
    }

    /**
     * Maps an avatar path to a packaged drawable id. The paths set by getDefaultTypeInfoById for
     * all six AJ HID codes (-3 to -8) and for MOBILEAC, SOUNDCARD, FOOTTUB, CLOTHESHORSE and
     * NEWHUMIDIFIER are not keys here, so those types get 0.
     */
    fun getRemoteSvgResourceId(path: String): Int {
        val keyMap = HashMap<String, Int>()
        keyMap["remotes/imgs/icon_stb.svg"] = R.drawable.icon_stb_fast
        keyMap["remotes/imgs/icon_tv.svg"] = R.drawable.icon_tv_fast
        keyMap["remotes/imgs/icon_box.svg"] = R.drawable.icon_box_fast
        keyMap["remotes/imgs/icon_dvd.svg"] = R.drawable.icon_dvd_fast
        keyMap["remotes/imgs/icon_pro.svg"] = R.drawable.icon_pro_fast
        keyMap["remotes/imgs/icon_pa.svg"] = R.drawable.icon_pa_fast
        keyMap["remotes/imgs/icon_fan.svg"] = R.drawable.icon_fan_fast
        keyMap["remotes/imgs/icon_slr.svg"] = R.drawable.icon_slr_fast
        keyMap["remotes/imgs/icon_light.svg"] = R.drawable.icon_light_fast
        keyMap["remotes/imgs/icon_aircleaner.svg"] = R.drawable.icon_aircleaner_fast
        keyMap["remotes/imgs/icon_waterheater.svg"] = R.drawable.icon_waterheater_fast
        keyMap["remotes/imgs/icon_electricheater.svg"] = R.drawable.icon_electricheater_fast
        keyMap["remotes/imgs/icon_robotvacuum.svg"] = R.drawable.icon_robotvacuum_fast
        keyMap["remotes/imgs/icon_blind.svg"] = R.drawable.icon_blind_fast
        keyMap["remotes/imgs/icon_airman.svg"] = R.drawable.icon_airman_fast
        keyMap["remotes/imgs/icon_airman_ac.svg"] = R.drawable.icon_airman_ac_fast
        val resId = keyMap[path]


        // Android never assigns 0 as a resource id, so callers can test for 0 to detect a path
        // that has no drawable.
        return resId ?: 0

    }


    /**
     * Shows a disconnecting spinner and dismisses it itself about 300 ms later; it returns
     * nothing, so callers get no handle to the dialog.
     */
    fun showDisConnectionLoading(context: Context){
        Log.e(TAG,"展示断开链接的弹窗")
        val loadingDialog=showLoading(
            context,
            context.getString(R.string.loading_title),
            context.getString(R.string.device_disconnecting)

        )
        loadingDialog.show()
        // Each call creates a new Timer, and each Timer runs its tasks on a background thread of
        // its own.
        val timer = Timer()
        // The delay of 300 is in milliseconds, and the task runs once because no period is given.
        timer.schedule(object :TimerTask(){
            // run executes on the Timer's thread, not the main thread, so the dialog is not
            // touched here but handed to runOnUiThread.
            override fun run() {
                // The Timer's thread ends with its one task.
                timer.cancel()
                runOnUiThread {
                    // The check skips dismiss if the dialog was already closed during the 300 ms
                    // wait, for example by the user cancelling it.
                    if (loadingDialog.isShowing){
                        loadingDialog.dismiss()
                    }
                }
            }

        },300)

    }


}
