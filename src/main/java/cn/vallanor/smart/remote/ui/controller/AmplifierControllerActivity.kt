/*
 * Shows an amplifier remote whose power, mute and volume buttons each send one pulse via the
 * inherited sendPulseByFId. Its menu opens the extra board, and its RoundPanel is given the
 * inherited mRemote. Every button, the menu included, routes through onClick.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel

import com.pritevio.smart.remote.R

class AmplifierControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that: AmplifierControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amplifier_controller)
        // Assigning replaces the decor view's flags with only the light-status-bar flag, which
        // asks for dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.layout_power).setOnClickListener(this)
        findViewById<View>(R.id.layout_menu).setOnClickListener(this)
        findViewById<View>(R.id.iv_mute).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_plus).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_reduce).setOnClickListener(this)
        // The panel gets the inherited mRemote and is not registered with onClick.
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
        initTopView(that)
    }

    /**
     * A null view matches no branch, so a click without a view sends nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_power -> {
                sendPulseByFId(FunctionIdPower)
            }
            R.id.layout_menu -> {
                initExtraBoard(that)
            }
            R.id.iv_mute -> {
                sendPulseByFId(FunctionIdTvMute)
            }
            R.id.layout_volume_plus -> {
                sendPulseByFId(FunctionIdVolumeUp)
            }
            R.id.layout_volume_reduce -> {
                sendPulseByFId(FunctionIdTvVolumeDown)
            }
        }
    }
}
