/*
 * Shows a curtain remote where open, close and stop each send one pulse via the inherited
 * sendPulseByFId, and the extend button opens the inherited extra board. All four buttons go
 * through onClick.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.pritevio.smart.remote.R

class CurtainControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    private var that: CurtainControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on before the layout is set. The flag assignment below then
        // replaces the decor view's flags with the light-status-bar flag alone.
        enableEdgeToEdge()
        setContentView(R.layout.activity_curtain_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        initTopView(that)
        findViewById<View>(R.id.tv_open).setOnClickListener(that)
        findViewById<View>(R.id.tv_close).setOnClickListener(that)
        findViewById<View>(R.id.tv_stop).setOnClickListener(that)
        findViewById<View>(R.id.tv_extend).setOnClickListener(that)
    }

    /**
     * A null view matches no branch, so nothing is sent.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_open -> {
                sendPulseByFId(FunctionIdOpen)
            }
            R.id.tv_stop -> {
                sendPulseByFId(FunctionIdStop)
            }
            R.id.tv_close -> {
                sendPulseByFId(FunctionIdClose)
            }
            R.id.tv_extend -> {
                initExtraBoard(that)
            }
        }
    }
}
