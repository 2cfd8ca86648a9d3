/*
 * Runs a radiator remote, which has no round panel. initView wires the power, temperature up and
 * down, timer and show-more buttons. onClick maps each id to a function id for sendPulseByFId;
 * show-more opens the extra board instead.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class RadiatorControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_radiator_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        initView()
    }

    private fun initView() {

        // initTopView runs inside initView here. Like the findViewById calls, it therefore comes
        // after setContentView in onCreate.
        initTopView(that)
        findViewById<View>(R.id.show_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_power).setOnClickListener(this)
        findViewById<View>(R.id.iv_temperature_reduce).setOnClickListener(this)
        findViewById<View>(R.id.iv_temperature_plus).setOnClickListener(this)
        findViewById<View>(R.id.iv_time).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view leaves k null, so no branch matches and nothing is sent.
        val k = v?.id
        if (k == R.id.show_more) {
            initExtraBoard(that)
        } else if (k == R.id.iv_power) {
            sendPulseByFId(FunctionIdPower)

        } else if (k == R.id.iv_temperature_plus) {
            sendPulseByFId(FunctionIdTemperatureUp)

        } else if (k == R.id.iv_temperature_reduce) {
            sendPulseByFId(FunctionIdTemperatureDown)

        } else if (k == R.id.iv_time) {
            sendPulseByFId(FunctionIdTiming)

        }
    }
}
