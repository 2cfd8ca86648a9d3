package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.pritevio.smart.remote.R

/**
 * Air-conditioner remote. Every button sends a fixed function id, except show_more, which opens
 * the extra board.
 */
class MobileACControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this@MobileACControllerActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_mobile_accontroller)
        // Set after setContentView so the status bar icons are drawn dark over the light layout.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {
        initTopView(that)
        findViewById<View>(R.id.iv_power).setOnClickListener(that)
        findViewById<View>(R.id.show_more).setOnClickListener(that)
        findViewById<View>(R.id.iv_cool).setOnClickListener(that)
        findViewById<View>(R.id.iv_hot).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_reduce).setOnClickListener(that)
        findViewById<View>(R.id.iv_temperature_plus).setOnClickListener(that)
        findViewById<View>(R.id.iv_time).setOnClickListener(that)
        findViewById<View>(R.id.iv_ac_wind_reduce).setOnClickListener(that)
        findViewById<View>(R.id.iv_ac_wind_plus).setOnClickListener(that)
    }

    /**
     * Ids not listed here, and a null view, do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_power -> sendPulseByFId(1)
            R.id.show_more -> initExtraBoard(that)
            R.id.iv_hot -> sendPulseByFId(9407)
            R.id.iv_cool -> sendPulseByFId(9402)
            R.id.iv_temperature_plus -> sendPulseByFId(3)
            R.id.iv_temperature_reduce -> sendPulseByFId(4)
            R.id.iv_ac_wind_plus -> sendPulseByFId(9387)
            R.id.iv_ac_wind_reduce -> sendPulseByFId(9382)
            R.id.iv_time -> sendPulseByFId(23)
        }
    }
}
