/*
 * Runs a smart box remote. initView wires the power, home, back, menu and both volume buttons to
 * one onClick and gives the round panel mRemote; onCreate calls initTopView after that. onClick
 * maps each id to a function id for the inherited sendPulseByFId.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel

import com.pritevio.smart.remote.R

class SmartBoxControllerActivity : ControllerBaseActivity(), View.OnClickListener {


    private var that = this
    private val TAG = "SmartBoxController"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_box_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(that)
    }

    private fun initView() {
        findViewById<View>(R.id.layout_power).setOnClickListener(this)

        findViewById<View>(R.id.layout_home).setOnClickListener(this)
        findViewById<View>(R.id.layout_back).setOnClickListener(this)
        findViewById<View>(R.id.layout_menu).setOnClickListener(this)
        findViewById<View>(R.id.layout_back).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_reduce).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_up).setOnClickListener(this)
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
    }


    override fun onClick(view: View?) {
        val k = view?.id
        // Only this branch closes the activity. Every other branch sends a function id and keeps
        // the screen open.
        if (k == R.id.iv_back) {
            finish()

        } else if (k == R.id.layout_menu) {
            sendPulseByFId(FunctionIdTvMenu)

        } else if (k == R.id.layout_volume_up) {
            sendPulseByFId(FunctionIdVolumeUp)

        } else if (k == R.id.layout_volume_reduce) {
            // Volume down uses FunctionIdTvVolumeDown and volume up uses FunctionIdVolumeUp, the
            // same pair the TV and set-top box screens use.
            sendPulseByFId(FunctionIdTvVolumeDown)

        } else if (k == R.id.layout_power) {
            // Power sends FunctionIdPower, the same id used by every other controller here.
            sendPulseByFId(FunctionIdPower)

        } else if (k == R.id.layout_back) {
            sendPulseByFId(FunctionIdTvBack)

        } else if (k == R.id.layout_home) {
            sendPulseByFId(FunctionIdTvHome)

        }
    }


}
