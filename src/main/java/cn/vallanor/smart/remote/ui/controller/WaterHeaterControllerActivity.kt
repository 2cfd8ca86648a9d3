/*
 * Water heater remote screen: onCreate inflates the layout, switches to a light status bar, hooks
 * four views to this activity as the click listener, then lets the base class set up the top bar.
 * The power area and the temperature minus and plus icons each pass a function id to
 * sendPulseByFId. The extend label opens the extra board instead.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View
import com.pritevio.smart.remote.R

class WaterHeaterControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_water_heater_controller)
        // Plain assignment replaces the whole flag set, so any system UI flags set earlier are
        // cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(that)
    }

    private fun initView() {
        // Runs after setContentView, because findViewById only finds views in the inflated layout.
        findViewById<View>(R.id.layout_switch).setOnClickListener(that)
        findViewById<View>(R.id.tv_extend).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_reduce).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_plus).setOnClickListener(that)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_switch ->{
                sendPulseByFId(FunctionIdPower)
            }
            R.id.tv_extend -> {
                initExtraBoard(that)
            }
            R.id.iv_temperature_reduce -> {
                sendPulseByFId(FunctionIdTemperatureDown)
            }
            R.id.iv_temperature_plus -> {
                sendPulseByFId(FunctionIdTemperatureUp)
            }
        }
    }
}
