/*
 * Runs a robot vacuum remote. After the layout is set, initView wires the power, home, function
 * menu and show-more buttons to one onClick. onClick turns each id into a function id for the
 * inherited sendPulseByFId, or opens the extra board for show-more.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel

import com.pritevio.smart.remote.R

class ROBOTVACUUMControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_robotvacuumcontroller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        initView()
    }

    private fun initView() {
        initTopView(that)
        findViewById<View>(R.id.show_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_power).setOnClickListener(this)
        findViewById<View>(R.id.iv_func_menu).setOnClickListener(this)
        findViewById<View>(R.id.iv_home).setOnClickListener(this)
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
    }

    override fun onClick(v: View?) {
        val k = v?.id
        // The function menu button reuses the TV menu function id. A null view or an unmapped id
        // falls through every branch and sends nothing.
        if (k == R.id.iv_func_menu) {
            sendPulseByFId(FunctionIdTvMenu)

        } else if (k == R.id.iv_power) {
            sendPulseByFId(FunctionIdPower)

        } else if (k == R.id.show_more) {
            initExtraBoard(that)
        } else if (k == R.id.iv_home) {
            sendPulseByFId(FunctionIdTvHome)

        }
    }



}
