/*
 * Shows a fan remote. The power, timer, wind speed, wind mode and head-shake buttons each send one
 * pulse through the inherited sendPulseByFId, and show_more opens the inherited extra board. All
 * six views share the single onClick dispatcher, and initTopView runs only after initView has
 * wired them.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class FanControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    private var that: FanControllerActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fan_controller)
        // Replaces the decor view's flags with the light-status-bar flag to get dark status bar
        // icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(that)
    }

    private fun initView() {

        findViewById<View>(R.id.layout_power).setOnClickListener(this)
        findViewById<View>(R.id.tv_timing).setOnClickListener(this)
        findViewById<View>(R.id.tv_wind_speed).setOnClickListener(this)
        findViewById<View>(R.id.tv_wind_type).setOnClickListener(this)
        findViewById<View>(R.id.tv_shake_head).setOnClickListener(this)
        findViewById<View>(R.id.show_more).setOnClickListener(this)
    }

    /**
     * Dispatch is by view id only, so a null view or an id not registered in initView matches no
     * branch and sends nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_power -> {
                sendPulseByFId(FunctionIdPower)
            }
            R.id.tv_timing -> {
                sendPulseByFId(FunctionIdTiming)
            }
            R.id.tv_wind_speed -> {
                sendPulseByFId(FunctionIdWindSpeed)
            }
            R.id.tv_wind_type -> {
                sendPulseByFId(FunctionIdWindMode)
            }
            R.id.tv_shake_head -> {
                sendPulseByFId(FunctionIdWindShakeHead)
            }
            R.id.show_more -> {
                initExtraBoard(that)
            }
        }
    }
}
