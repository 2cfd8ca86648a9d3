/*
 * Shows a clothes-horse remote. The power, up, down, stop and clean buttons each send one pulse
 * through the inherited sendPulseByFId. The menu area opens the inherited extra board through a
 * separate lambda rather than onClick. The layout is set before initView so the id lookups find
 * their views.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class ClotheshorseControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that: ClotheshorseControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clotheshorse_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.layout_switch).setOnClickListener(this)
        findViewById<View>(R.id.btn_ch_up).setOnClickListener(this)
        findViewById<View>(R.id.btn_ch_down).setOnClickListener(this)
        findViewById<View>(R.id.btn_ch_stop).setOnClickListener(this)
        findViewById<View>(R.id.btn_ch_clean).setOnClickListener(this)
        findViewById<View>(R.id.layout_menu).setOnClickListener { initExtraBoard(that) }
        initTopView(that)
    }

    /**
     * A null view or a view not listed here matches no branch and sends nothing. iv_back ends the
     * activity when its click is routed to this listener.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.layout_switch -> {
                sendPulseByFId(FunctionIdPower)
            }
            R.id.btn_ch_up -> {
                sendPulseByFId(FunctionGoUp)
            }
            R.id.btn_ch_down -> {
                sendPulseByFId(FunctionGoDown)
            }
            R.id.btn_ch_stop -> {
                sendPulseByFId(FunctionStop)
            }
            R.id.btn_ch_clean -> {
                sendPulseByFId(FunctionClean)
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
