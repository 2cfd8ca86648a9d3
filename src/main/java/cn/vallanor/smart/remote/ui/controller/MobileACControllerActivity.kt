/*
 * Shows a mobile air conditioner remote and turns each button tap into one function pulse.
 * onCreate enables edge-to-edge display and inflates the layout, then initView wires the top bar
 * and registers the activity as click listener for nine controls. onClick maps each control id to
 * a function id for sendPulseByFId, except show_more, which opens the extra board.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.pritevio.smart.remote.R

class MobileACControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    /**
     * Alias of the activity, passed both as the top-view context and as the click listener.
     */
    private var that = this@MobileACControllerActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_mobile_accontroller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        initTopView(that)
        findViewById<View>(R.id.iv_power).setOnClickListener(that)
        findViewById<View>(R.id.show_more).setOnClickListener(that)
        findViewById<View>(R.id.iv_cool).setOnClickListener(that)
        findViewById<View>(R.id.iv_hot).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_reduce).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_plus).setOnClickListener(that)
        findViewById<View>(R.id.iv_time).setOnClickListener(that)
        findViewById<View>(R.id.iv_ac_wind_reduce).setOnClickListener(that)
        findViewById<View>(R.id.iv_ac_wind_plus).setOnClickListener(that)
    }

    /**
     * Ids not listed here, and a null view, fall through with no action.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_power -> sendPulseByFId(FunctionIdPower)
            R.id.show_more -> initExtraBoard(that)
            R.id.iv_hot -> sendPulseByFId(FunctionIdACHot)
            R.id.iv_cool -> sendPulseByFId(FunctionIdACCool)
            R.id.iv_temperature_plus -> sendPulseByFId(FunctionIdTemperatureUp)
            R.id.iv_temperature_reduce -> sendPulseByFId(FunctionIdTemperatureDown)
            R.id.iv_ac_wind_plus -> sendPulseByFId(FunctionIdWindSpeedUp)
            R.id.iv_ac_wind_reduce -> sendPulseByFId(FunctionIdWindSpeedDown)
            R.id.iv_time -> sendPulseByFId(FunctionIdTiming)
        }
    }
}
