/*
 * Shows a DVD player remote. Eleven buttons covering power, eject, track navigation, transport and
 * volume each map one-to-one to a function-id constant, sent as a single pulse through the
 * inherited sendPulseByFId. A RoundPanel is given the inherited mRemote. onCreate sets the layout,
 * wires the views in initView, then calls initTopView.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel

import com.pritevio.smart.remote.R

class DvdPlayerControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that: DvdPlayerControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dvd_player_controller)
        // Requests dark status bar icons. The assignment replaces any other flags already on the
        // decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        // The top bar is set up last, after every button listener is in place.
        initTopView(that)
    }

    private fun initView() {
        findViewById<View>(R.id.layout_power).setOnClickListener(this)
        findViewById<View>(R.id.layout_eject).setOnClickListener(this)
        findViewById<View>(R.id.layout_previous).setOnClickListener(this)
        findViewById<View>(R.id.layout_rewind).setOnClickListener(this)
        findViewById<View>(R.id.layout_fast_forward).setOnClickListener(this)
        findViewById<View>(R.id.layout_next).setOnClickListener(this)
        findViewById<View>(R.id.layout_stop).setOnClickListener(this)
        findViewById<View>(R.id.layout_play).setOnClickListener(this)
        findViewById<View>(R.id.layout_pause).setOnClickListener(this)

        findViewById<View>(R.id.layout_volume_down).setOnClickListener(this)
        findViewById<View>(R.id.layout_volume_up).setOnClickListener(this)
        // The panel is not registered with onClick; it only receives the inherited mRemote. This
        // lookup needs the layout already set so that round_panel is found.
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
    }

    /**
     * Each id sends exactly one pulse and nothing else. A null view or an unlisted id matches no
     * branch and sends nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_power -> {
                sendPulseByFId(FunctionIdPower)
            }
            R.id.layout_eject -> {
                sendPulseByFId(FunctionIdEject)
            }
            R.id.layout_previous -> {
                sendPulseByFId(FunctionIdPrevious)
            }
            R.id.layout_rewind -> {
                sendPulseByFId(FunctionIdRewind)
            }
            R.id.layout_fast_forward -> {
                sendPulseByFId(FunctionIdFastForward)
            }
            R.id.layout_next -> {
                sendPulseByFId(FunctionIdNext)
            }
            R.id.layout_stop -> {
                sendPulseByFId(FunctionIdStop)
            }
            R.id.layout_play -> {
                sendPulseByFId(FunctionIdPlay)
            }
            R.id.layout_pause -> {
                sendPulseByFId(FunctionIdPause)
            }
            R.id.layout_volume_up -> {
                sendPulseByFId(FunctionIdVolumeUp)
            }
            R.id.layout_volume_down -> {
                sendPulseByFId(FunctionIdTvVolumeDown)
            }
        }
    }
}
