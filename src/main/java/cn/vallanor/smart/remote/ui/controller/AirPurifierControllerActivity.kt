/*
 * Shows the air purifier remote. Each of four buttons sends one pulse through the inherited
 * sendPulseByFId, keyed by a function-id constant, while the menu area opens the inherited extra
 * board. onCreate installs the layout before initView looks up views, and initView wires the
 * listeners and then calls initTopView.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class AirPurifierControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    private var that: AirPurifierControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_purifier_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.layout_switch).setOnClickListener(this)
        findViewById<View>(R.id.tv_auto).setOnClickListener(this)
        findViewById<View>(R.id.tv_sleep).setOnClickListener(this)
        findViewById<View>(R.id.tv_wind_speed).setOnClickListener(this)
        // The menu uses its own lambda, so its clicks never reach onClick.
        findViewById<View>(R.id.layout_menu).setOnClickListener { initExtraBoard(that) }
        initTopView(that)
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing is sent.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_switch -> {
                sendPulseByFId(FunctionIdPower)
            }
            R.id.tv_auto -> {
                sendPulseByFId(FunctionIdTvAuto)
            }
            R.id.tv_sleep -> {
                sendPulseByFId(FunctionIdSleep)
            }
            R.id.tv_wind_speed -> {
                sendPulseByFId(FunctionIdWindSpeed)
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
