/*
 * Foot tub remote screen. Seven controls (the power row and six buttons) all go through one
 * onClick, which maps each view id to a function id and passes it to sendPulseByFId. initView
 * looks up views by id, so it must run after setContentView. The menu row has its own handler that
 * calls initExtraBoard, and initTopView runs once the buttons are wired.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class FoottubControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    
    private var that = this
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_foottub_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        
        initView()
    }
    
    private fun initView() {
        findViewById<View>(R.id.layout_switch).setOnClickListener(this)
        findViewById<View>(R.id.btn_ft_auto).setOnClickListener(this)
        findViewById<View>(R.id.btn_manual).setOnClickListener(this)
        findViewById<View>(R.id.btn_time_plus).setOnClickListener(this)
        findViewById<View>(R.id.btn_time_minus).setOnClickListener(this)
        findViewById<View>(R.id.btn_speed_plus).setOnClickListener(this)
        findViewById<View>(R.id.btn_speed_minus).setOnClickListener(this)
        
        // The menu row uses its own lambda and not this activity's onClick, so its id has no
        // branch in the when below.
        findViewById<View>(R.id.layout_menu).setOnClickListener {
            initExtraBoard(that)
        }
        
        initTopView(that)
    }
    
    /**
     * A null view or an id not listed falls through the when and does nothing. The iv_back branch
     * only runs if a listener set outside initView sends that click here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_switch -> sendPulseByFId(FunctionIdPower)
            R.id.btn_ft_auto -> sendPulseByFId(FunctionAuto)
            R.id.btn_manual -> sendPulseByFId(FunctionManual)
            R.id.btn_time_plus -> sendPulseByFId(FunctionTimePlus)
            R.id.btn_time_minus -> sendPulseByFId(FunctionTimeMinus)
            R.id.btn_speed_plus -> sendPulseByFId(FunctionSpeedPlus)
            R.id.btn_speed_minus -> sendPulseByFId(FunctionSpeedMinus)
            
            R.id.iv_back -> finish()
        }
    }
}
