/*
 * Shows a camera remote with one shutter button that sends FunctionIdTookPhoto through the
 * inherited sendPulseByFId. onCreate calls initTopView after initView.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class CameraControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    private var that: CameraControllerActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(that)
    }

    private fun initView() {
        findViewById<View>(R.id.iv_camera).setOnClickListener(this)
    }

    /**
     * Only iv_camera is registered here, so any other view or a null view falls through with no
     * effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_camera -> {
                sendPulseByFId(FunctionIdTookPhoto)
            }
        }
    }
}
