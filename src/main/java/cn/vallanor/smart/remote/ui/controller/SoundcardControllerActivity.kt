/*
 * Runs a sound card remote. onCreate turns on edge-to-edge drawing before setting the layout, then
 * initView wires the switch and the phone and mic volume buttons to onClick. onClick maps each id
 * to a function id for sendPulseByFId. The menu button gets its own lambda that opens the extra
 * board, so its clicks never reach onClick.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge

import com.pritevio.smart.remote.R

class SoundcardControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_soundcard_controller)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun initView() {

        initTopView(that)

        findViewById<View>(R.id.layout_switch).setOnClickListener(this)
        findViewById<View>(R.id.btn_phone_vol_plus).setOnClickListener(this)
        findViewById<View>(R.id.btn_phone_vol_minus).setOnClickListener(this)
        findViewById<View>(R.id.btn_mic_vol_mute).setOnClickListener(this)
        findViewById<View>(R.id.btn_mic_vol_plus).setOnClickListener(this)
        findViewById<View>(R.id.btn_mic_vol_minus).setOnClickListener(this)
        // This lambda replaces onClick for the menu button only. Adding a layout_menu branch to
        // onClick would have no effect.
        findViewById<View>(R.id.layout_menu).setOnClickListener {

            initExtraBoard(that)
        }
    }

    override fun onClick(v: View?) {
        val k = v?.id
        // A null view or an unmapped id matches no branch and sends nothing.
        if (k == R.id.btn_mic_vol_minus) {
            sendPulseByFId(FunctionMicVolMinus)

        } else if (k == R.id.btn_mic_vol_plus) {
            sendPulseByFId(FunctionMicVolPlus)

        } else if (k == R.id.btn_mic_vol_mute) {
            sendPulseByFId(FunctionMicVolMute)

        } else if (k == R.id.btn_phone_vol_minus) {
            sendPulseByFId(FunctionPhoneVolMinus)

        } else if (k == R.id.btn_phone_vol_plus) {
            sendPulseByFId(FunctionPhoneVolPlus)

        } else if (k == R.id.layout_switch) {
            // The switch button sends the power function id.
            sendPulseByFId(FunctionIdPower)

        }
    }

}
