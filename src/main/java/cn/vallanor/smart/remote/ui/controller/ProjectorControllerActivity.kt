/*
 * Runs a projector remote screen. onCreate sets the layout, asks for dark status bar icons, wires
 * the buttons, then calls initTopView. Every wired button reports to the single onClick, which
 * sends the matching function id through the inherited sendPulseByFId; the menu button opens the
 * extra board instead. The round panel is given the base class's mRemote.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel

import com.pritevio.smart.remote.R

class ProjectorControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_projector_controller)
        // Assigning the flag replaces any other system UI flags on the decor view. It asks for
        // dark status bar icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // initView has to come after setContentView. Before the layout is set, findViewById finds
        // nothing, and the setOnClickListener calls on that result would throw.
        initView()
        initTopView(that)
    }

    private fun initView() {
        findViewById<View>(R.id.layout_home).setOnClickListener(this)
        findViewById<View>(R.id.layout_power).setOnClickListener(this)
        findViewById<View>(R.id.layout_menu).setOnClickListener(this)
        findViewById<View>(R.id.layout_tv_menu).setOnClickListener(this)
        findViewById<View>(R.id.layout_back).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_up).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_down).setOnClickListener(this)
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
    }

    override fun onClick(view: View?) {
        // A null view leaves k null, so no branch matches and nothing is sent. An id with no
        // branch is ignored the same way.
        val k = view?.id
        if (k == R.id.layout_menu) {
            initExtraBoard(that)
        } else if (k == R.id.layout_home) {
            sendPulseByFId(FunctionIdTvHome)
        } else if (k == R.id.layout_power) {
            sendPulseByFId(FunctionIdPower)
        } else if (k == R.id.layout_tv_menu) {
            sendPulseByFId(FunctionIdTvMenu)
        } else if (k == R.id.layout_back) {
            sendPulseByFId(FunctionIdTvBack)
        } else if (k == R.id.layout_volume_up) {
            sendPulseByFId(FunctionIdVolumeUp)
        } else if (k == R.id.layout_volume_down) {
            sendPulseByFId(FunctionIdTvVolumeDown)
        }
    }
}
