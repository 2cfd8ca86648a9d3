/*
 * Humidifier remote screen. The power row and the timer, sleep, anion and night-light buttons
 * share one onClick, which turns each view id into a function id for sendPulseByFId. initView must
 * run after setContentView because it looks up views by id. The menu row calls initExtraBoard
 * directly, and initTopView is called after the buttons are wired.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class HumidifierControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    
    private var that = this
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_humidifier_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        
        initView()
    }
    
    private fun initView() {
        findViewById<View>(R.id.layout_switch).setOnClickListener(this)
        findViewById<View>(R.id.btn_timing).setOnClickListener(this)
        findViewById<View>(R.id.btn_sleep).setOnClickListener(this)
        findViewById<View>(R.id.btn_anion).setOnClickListener(this)
        findViewById<View>(R.id.btn_night_lighter).setOnClickListener(this)
        
        findViewById<View>(R.id.layout_menu).setOnClickListener {
            initExtraBoard(that)
        }
        
        initTopView(that)
    }
    
    
    /**
     * A null or unmatched view id does nothing, and iv_back closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_switch -> sendPulseByFId(FunctionIdPower)
            R.id.btn_timing -> sendPulseByFId(FunctionTIMER)
            R.id.btn_sleep -> sendPulseByFId(FunctionSLEEP)
            R.id.btn_anion -> sendPulseByFId(FunctionAnion)
            R.id.btn_night_lighter -> sendPulseByFId(FunctionNightLighter)
            
            R.id.iv_back -> finish()
        }
    }
}
