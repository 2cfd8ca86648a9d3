/*
 * Drives the air-conditioner remote screen: it picks one of two layouts from the remote's device
 * type, wires the buttons to this activity as click listener, and for the AJ type sends commands
 * over Bluetooth to the currently connected device. Each command's success callback asks the
 * device for its condition again, passes the reply into the shared ACMetaFromAJ singleton and
 * redraws the mode, wind and temperature views from it. Saved state is loaded from the config
 * SharedPreferences before the first query, and the same preferences hold the end time of the
 * sleep timer shown in a bottom sheet. A single java.util.Timer drives that sheet's countdown and
 * is cancelled when the activity is destroyed.
 */
package cn.vallanor.smart.remote.ui.controller

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.children

import cn.vallanor.smart.remote.bean.ACMetaFromAJ
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.AutoSearchActivity
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.RemoteUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

import java.util.Timer
import java.util.TimerTask

class AirConditionerControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    /**
     * Alias for the activity, used inside object expressions, where a bare this would mean the
     * listener or TimerTask instead.
     */
    val that: AirConditionerControllerActivity = this;
    private val TAG = "ACController"

    /**
     * True when the inherited mRemote has type RemoteUtils.DEVICE_AJ_AC; set once in onCreate and
     * decides the layout, the extra buttons and whether showDetail fills in state.
     */
    private var isAJ = false;
    private lateinit var tv_temp: TextView
    /**
     * Reused for every opening of the timer sheet; its content view is replaced on each timer
     * click.
     */
    private lateinit var timerBottomSheetDialog: BottomSheetDialog
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Shared by all countdown tasks; once cancelled in onDestroy it accepts no more tasks.
     */
    private lateinit var close_timer: Timer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isAJ must be known before setContentView, since the two layouts differ and initView
        // looks up buttons that only the AJ layout has.
        isAJ = mRemote.deviceType == RemoteUtils.DEVICE_AJ_AC

        if (isAJ) {
            setContentView(R.layout.activity_air_conditioner_controller_aj)
        } else {
            setContentView(R.layout.activity_air_conditioner_controller)
        }
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // Created after setContentView but before initView, because initView passes
        // sharedPreferences to loadSavedState and to the state callback.
        timerBottomSheetDialog = BottomSheetDialog(that, R.style.BottomDialog)
        sharedPreferences = this.getSharedPreferences(
            this.getString(R.string.config_filename), MODE_PRIVATE
        )
        close_timer = Timer()

        initView()
        initTopView(that)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown task so it no longer posts updates to this activity's views.
        close_timer.cancel();
    }

    /**
     * Caches the temperature view and attaches listeners; the six common control buttons exist in
     * both layouts, while the sleep, timer and extra-options buttons are only looked up for the AJ
     * layout.
     */
    private fun initView() {
        tv_temp = findViewById(R.id.tv_ac_temp)
        if (isAJ) {
            // With no connected device the state is not asked for; the button listeners below are
            // attached all the same.
            val device = DeviceHelper.currentConnectedDevice
            // Loads saved state into the shared ACMetaFromAJ before any device reply is processed.
            ACMetaFromAJ.get().loadSavedState(sharedPreferences)
            // Only the data callback acts: the reply and the preferences go to processCallBack and
            // the views are redrawn; the connect success and failure callbacks do nothing.
            if (device != null && !device.isEmptyOrNull()) BluetoothHelper.get()?.getACCondition(
                that,
                device,
                {
                    // 连接成功

                },
                {
                    // 连接失败

                },
                {
                    // 成功收到数据
                    ACMetaFromAJ.get().processCallBack(it, sharedPreferences)
                    showDetail()
                },
            );
            findViewById<TextView>(R.id.btn_aj_ac_sleep).setOnClickListener(this)
            findViewById<TextView>(R.id.btn_aj_ac_timer).setOnClickListener(this)
            findViewById<View>(R.id.btn_ac_extra_opt).setOnClickListener(this)
        }

        findViewById<FrameLayout>(R.id.btn_ac_power).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_ac_mode).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_ac_wind_level).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_ac_wind_direction).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_ac_temp_plus).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_ac_temp_minus).setOnClickListener(this)

    }

    /**
     * Returns every cell of the manufacturer table to the unselected background and black text, so
     * only the tapped cell looks selected. Assumes each child is a TableRow of TextViews, as
     * show_mf_selector builds them; any other child makes the cast throw.
     */
    private fun reset_mf_selector(table: TableLayout) {
        for (row in table.children) {
            for (item in (row as TableRow).children) {
                (item as TextView).setBackgroundResource(R.drawable.aj_ac_brand_item)
                item.setTextColor(this.resources.getColor(R.color.black))
            }
        }
    }

    /**
     * Builds a bottom sheet listing manufacturers from the aj_ac_mf_scan string array and sends
     * AC_CMD_MF_SET with the chosen id when OK is pressed.
     */
    private fun show_mf_selector() {
        val dialog = BottomSheetDialog(that)
        val brandSheetView = layoutInflater.inflate(R.layout.bottom_dialog_aj_ac_mf_list, null)
        // Id of the highlighted manufacturer; 0 means none chosen, and OK then only closes the
        // sheet.
        var select_mf_id = 0;
        val brandTable = brandSheetView.findViewById<TableLayout>(R.id.tl_aj_ac_mf_list)

        val cancel = brandSheetView.findViewById<Button>(R.id.btn_aj_ac_mf_cancel)
        val ok = brandSheetView.findViewById<Button>(R.id.btn_aj_ac_mf_ok)
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })
        ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                if (select_mf_id > 0) {
                    Log.e(TAG, "准备设置通：" + select_mf_id)
                    actACCmd(ACMetaFromAJ.AC_CMD_MF_SET, select_mf_id)
                }
            }
        })
        val mf_array = resources.getStringArray(R.array.aj_ac_mf_scan);
        val line_params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        line_params.setMargins(0, 0, 10, 20)
        val params = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        params.setMargins(0, 0, 10, 15);
        var row: TableRow? = null
        // Entries are laid out three to a row: indexes 0, 3, 6 and so on start a new TableRow, so
        // 7 entries give rows of 3, 3 and 1.
        for (i in mf_array.indices) {
            if (i % 3 == 0) {
                row = TableRow(that)
                row.layoutParams = line_params
                brandTable.addView(row)
            }
            // 添加条目
            val meta = mf_array[i].split("|")
            // Each entry is split on the pipe: the part before it is parsed as the numeric id on
            // tap, the part after it is shown. An entry without a pipe makes meta[1] throw, and a
            // non-numeric first part makes toInt throw when tapped.
            val item = TextView(that)
            item.text = meta[1]
            item.textSize = 16f
            item.layoutParams = params
            item.gravity = Gravity.CENTER_HORIZONTAL
            item.setTextColor(this.resources.getColor(R.color.black))
            item.setPadding(5, 5, 5, 5)
            item.setBackgroundResource(R.drawable.aj_ac_brand_item)
            item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    reset_mf_selector(brandTable)
                    select_mf_id = meta[0].toInt()
                    v?.setBackgroundResource(R.drawable.aj_ac_brand_item_selected)
                    (v as TextView).setTextColor(resources.getColor(R.color.white))
                }
            })
            row?.addView(item)
        }
        dialog.setContentView(brandSheetView)
        val parentView = brandSheetView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getRealSize(point)
        // Setting the peek height to the screen's full real height makes the sheet open at full
        // height instead of its default partial height.
        bottomSheetBehavior.peekHeight = point.y
        dialog.show()
    }

    /**
     * Does nothing unless the remote is of AJ type, so in the plain layout the buttons have
     * listeners but no effect. The extra-options button is handled first; every other button acts
     * only if it is the power button or isOpen in ACMetaFromAJ equals 1, so with the unit off only
     * power works.
     */
    override fun onClick(view: View?) {
        if (mRemote.deviceType != RemoteUtils.DEVICE_AJ_AC) {
            return
        }
        if (view?.id == R.id.btn_ac_extra_opt) {
            // 显示一个操作 bottom sheet;目前有两个，一个是开始扫描，一个是智能遥控
            val dialog = BottomSheetDialog(this)
            val scanSheetView = layoutInflater.inflate(R.layout.bottom_dialog_aj_ac_scan, null)
            // The sheet is titled with the remote's name; scanning by manufacturer opens
            // show_mf_selector, automatic scanning starts AutoSearchActivity with the AJ type as
            // both search type and source.
            scanSheetView.findViewById<TextView>(R.id.tv_title_bottom).text = mRemote.name
            scanSheetView.findViewById<View>(R.id.btn_ac_aj_mf_scan).setOnClickListener { // 显示品牌选择
                if (dialog.isShowing) dialog.dismiss()
                show_mf_selector()
            }
            scanSheetView.findViewById<View>(R.id.btn_ac_aj_auto_scan).setOnClickListener {
                if (dialog.isShowing) dialog.dismiss()
                val intent = Intent(that, AutoSearchActivity::class.java)
                intent.putExtra(AutoSearchActivity.AUTO_SEARCH_INTENT_KEY_TYPE, RemoteUtils.DEVICE_AJ_AC)
                intent.putExtra(AutoSearchActivity.AUTO_SEARCH_INTENT_KEY_FROM, RemoteUtils.DEVICE_AJ_AC)
                startActivity(intent)
            }

            dialog.setContentView(scanSheetView)
            dialog.show()
            return
        }

        // 检测开关
        if ((view?.id == R.id.btn_ac_power || ACMetaFromAJ.get().isOpen == 1)) {
            // Vibrates for 100 ms before each accepted command when the shock setting equals 1.
            if (Constants.getSetting(this, "shock") == 1L) {
                //定义一个振动器对象；
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                //让手机振动100毫秒
                vibrator.vibrate(100)
            }
            when (view?.id) {
                R.id.btn_ac_power -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_POWER)
                }

                R.id.btn_ac_mode -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_MODE)
                }

                R.id.btn_ac_wind_level -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_WINDLEVEL)
                }

                R.id.btn_ac_wind_direction -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_WINDDIRECTION)
                }

                R.id.btn_ac_temp_plus -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_TEMPPLUS)
                }

                R.id.btn_ac_temp_minus -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_TEMPMINUS)
                }

                R.id.btn_aj_ac_sleep -> {
                    actACCmd(ACMetaFromAJ.AC_CMD_SLEEP)
                }

                R.id.btn_aj_ac_timer -> {
                    // Zero-based spinner position of the chosen duration; option n, at position n
                    // - 1, is used as n in both the stored end time and the command argument.
                    var timerPosition = 1;
                    val view = LayoutInflater.from(that)
                        .inflate(R.layout.bottom_dialog_aj_ac_timer, null)
                    // The stored value is an end time in epoch seconds, or 0 after a cancel.
                    val timerEndTs = sharedPreferences.getLong(
                        getString(R.string.last_aj_ac_timer_start_ts), 0
                    )
                    var ts_now = System.currentTimeMillis() / 1000;
                    // 如果还在时间内，显示已开启，并且更新时间
                    var isCounting = 0
                    Log.e(TAG, "定时器: $timerEndTs, $ts_now")
                    // A timer counts as running only while the stored end lies ahead of now; for
                    // example end 1000 and now 1001 hides the countdown and the OK button keeps
                    // its start label.
                    if (timerEndTs == 0L || ts_now > timerEndTs) {
                        view.findViewById<TextView>(R.id.tv_hover_time_left).visibility = View.GONE
                    } else {
                        isCounting = 1;
                        view.findViewById<TextView>(R.id.tv_hover_time_left).visibility =
                            View.VISIBLE
                        // This runs every 1000 ms from no delay on the Timer's own thread, so the
                        // view update is posted to the UI thread. It stops when the sheet is
                        // dismissed, or when close_timer is cancelled in onDestroy.
                        val countdown = object : TimerTask() {
                            override fun run() {
                                runOnUiThread {
                                    ts_now = System.currentTimeMillis() / 1000
                                    val leftSeconds: Long = timerEndTs - ts_now;
                                    Log.e(TAG, "更新时间：$leftSeconds")
                                    // Splits the remaining seconds into hours, minutes and
                                    // seconds; 3725 seconds gives 01:02:05.
                                    val timeLeftStr = String.format(
                                        "%02d:%02d:%02d",
                                        leftSeconds / 3600,
                                        leftSeconds % 3600 / 60,
                                        leftSeconds % 60
                                    )

                                    view.findViewById<TextView>(R.id.tv_hover_time_left)
                                        .text = that.getString(
                                        R.string.btn_aj_ac_timer_left, timeLeftStr
                                    );
                                }

                            }
                        }
                        close_timer.schedule(countdown, 0, 1000)
                        // Cancelling the task on dismiss stops updates to this sheet's views;
                        // close_timer itself keeps running for later sheets.
                        timerBottomSheetDialog.setOnDismissListener { countdown.cancel() }
                        val ok = view.findViewById<Button>(R.id.bottom_dialog_btn_timer_ok)
                        // With a timer running, OK becomes the cancel action, matching the handler
                        // below which then stores 0.
                        ok.setText(R.string.btn_aj_ac_timer_cancel)
                    }

                    val cancel = view.findViewById<Button>(R.id.bottom_dialog_btn_timer_cancel)
                    cancel.setOnClickListener { timerBottomSheetDialog.dismiss() }

                    val ok = view.findViewById<Button>(R.id.bottom_dialog_btn_timer_ok)
                    ok.setOnClickListener {
                        // 保存终止时间
                        var ts_target = (System.currentTimeMillis() / 1000) + (timerPosition + 1) * 3600
                        // While counting, OK cancels: the stored end time becomes 0, so the next
                        // opening shows no countdown; AC_CMD_TIMER is still sent with the
                        // spinner's value.
                        if (isCounting == 1) {
                            ts_target = 0;
                        }
                        sharedPreferences.edit()
                            .putLong(that.getString(R.string.last_aj_ac_timer_start_ts), ts_target)
                            .apply()
                        actACCmd(ACMetaFromAJ.AC_CMD_TIMER, (timerPosition + 1) * 2)
                        timerBottomSheetDialog.dismiss()
                    }
                    // Eight choices labelled 1 to 8 with the time unit string; spinner positions 0
                    // to 7 map to n = position + 1.
                    val options = arrayOf(
                        "1 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "2 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "3 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "4 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "5 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "6 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "7 " + getString(R.string.btn_aj_ac_timer_timeunit),
                        "8 " + getString(R.string.btn_aj_ac_timer_timeunit),
                    );
                    val arrayAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_item,
                        options
                    );
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    val spinner =
                        view.findViewById<Spinner>(R.id.bottom_dialog_btn_timer_spinner);
                    spinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                selectedView: View?,
                                position: Int,
                                id: Long
                            ) {
                                // 选中项目,position 从0开始
                                timerPosition = position;
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                // 没有选中，但是默认选中的为 0
                            }
                        }
                    spinner.adapter = arrayAdapter
                    arrayAdapter.notifyDataSetChanged()

                    // The view is set again on each timer click, replacing the previous content of
                    // the shared dialog.
                    timerBottomSheetDialog.setContentView(view)
                    timerBottomSheetDialog.show()
                }
            }
        }

    }

    /**
     * Sends cmd to the connected device and, on success, re-reads the device condition so the
     * screen shows what the device reports. Does nothing without a connected device; the failure
     * callback is empty. extraTimer carries the value for AC_CMD_TIMER and the manufacturer id for
     * AC_CMD_MF_SET; other commands pass 0.
     */
    private fun actACCmd(cmd: Int, extraTimer: Int = 0) {
        val device = DeviceHelper.currentConnectedDevice
        if (device == null || device.isEmptyOrNull()) {
            return
        }
        BluetoothHelper.get()?.toggleACCMD(that, device, cmd, {
            refreshData(device);
        }, {
        }, extraTimer = extraTimer)
    }

    /**
     * Queries the device's current condition; only the data callback acts, passing the reply and
     * the preferences to processCallBack and then redrawing.
     */
    private fun refreshData(alDevice: ALDevice) {
        BluetoothHelper.get()?.getACCondition(
            that,
            alDevice,
            {
                // 连接成功
            },
            {
                // 连接失败
            },
            {
                // 成功收到数据
                ACMetaFromAJ.get().processCallBack(it, sharedPreferences)
                showDetail()
            }
        )
    }

    /**
     * Redraws the status area from the ACMetaFromAJ singleton. The three icons are made visible
     * first and hidden again in both blank branches, so they stay visible only when an AJ unit
     * reports isOpen 1.
     */
    private fun showDetail() {
        Log.e(TAG, "得到回调信息：开关状态：" + ACMetaFromAJ.get().isOpen)
        findViewById<ImageView>(R.id.iv_ac_running_mode).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_ac_wind_level).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_ac_wind_direction).visibility = View.VISIBLE

        tv_temp = findViewById(R.id.tv_ac_temp)

        if (isAJ) {
            if (ACMetaFromAJ.get().isOpen == 1) {
                val mode_img: String = ACMetaFromAJ.get().currentModeImage
                val wind_direction_img: String = ACMetaFromAJ.get().currentWindDirectionImage
                val wind_level_img: String = ACMetaFromAJ.get().currentWindLevelImage
                // The current name values are string resource ids resolved with getString; the
                // image strings are handed to DisplayUtil.loadSvg together with the target
                // ImageView id.
                findViewById<TextView>(R.id.tv_ac_running_mode).text =
                    getString(ACMetaFromAJ.get().currentModeName)
                findViewById<TextView>(R.id.tv_ac_wind_direction).text =
                    getString(ACMetaFromAJ.get().currentWindDirectionName)
                findViewById<TextView>(R.id.tv_ac_wind_level).text =
                    getString(ACMetaFromAJ.get().currentWindLevelName)

                DisplayUtil.loadSvg(that, mode_img, R.id.iv_ac_running_mode);
                DisplayUtil.loadSvg(that, wind_level_img, R.id.iv_ac_wind_level);
                DisplayUtil.loadSvg(that, wind_direction_img, R.id.iv_ac_wind_direction)

                // A stored temp of 10, for example, displays as 26.
                tv_temp.text = (ACMetaFromAJ.get().temp + 16).toString() // 温度值加 16 为显示的温度

            } else {
                // Dashes, empty labels and hidden icons show the off state.
                tv_temp.text = "--"
                findViewById<TextView>(R.id.tv_ac_running_mode).text = ""
                findViewById<TextView>(R.id.tv_ac_wind_direction).text = ""
                findViewById<TextView>(R.id.tv_ac_wind_level).text = ""
                findViewById<ImageView>(R.id.iv_ac_running_mode).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_ac_wind_level).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_ac_wind_direction).visibility = View.GONE
            }
        } else {
            // Non-AJ remotes show the same blank status as an AJ unit that is off.
            tv_temp.text = "--"
            findViewById<TextView>(R.id.tv_ac_running_mode).text = ""
            findViewById<TextView>(R.id.tv_ac_wind_direction).text = ""
            findViewById<TextView>(R.id.tv_ac_wind_level).text = ""
            findViewById<ImageView>(R.id.iv_ac_running_mode).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_ac_wind_level).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_ac_wind_direction).visibility = View.GONE
        }
    }
}
