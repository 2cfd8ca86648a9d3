package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.View

import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.HIDHelper
import cn.vallanor.smart.remote.utils.runOnNonUiThread

import com.pritevio.smart.remote.R

class APLPPTActivity: ControllerBaseActivity(), View.OnClickListener,KeyEvent.Callback {
    private val TAG="APLPPTActivity"
    private var that: APLPPTActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aplpptactivity)
        initView()
        initTopView(that)
    }

    /**
     * Local toggle flipped on every fullpage press; it is never read back from the device, so it
     * only records what this screen sent last.
     */
    private var is_ppt_on: Boolean = false

    fun initView(){
        // HID usage codes: 82 = up arrow, 81 = down arrow, 41 = Esc, 62 = F5
        findViewById<View>(R.id.apl_laser_pg_up).setOnClickListener {
            sendKey(82)
        }
        findViewById<View>(R.id.apl_laser_pg_down).setOnClickListener {
            sendKey(81)
        }
        findViewById<View>(R.id.apl_laser_fullpage).setOnClickListener {
            // Alternates between Esc and F5 with right Shift held, starting with Shift+F5 on the
            // first press. With no connected device nothing is sent and the state stays.
            DeviceHelper.getCurrentConnectedDevice() ?: return@setOnClickListener
            if (is_ppt_on){
                sendKey(41)
                is_ppt_on=false
            }else{
                sendKey(62,HIDHelper.HID_KB_SP_KEY_RSHIFT)
                is_ppt_on=true
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * shift fills the Shift slot and every other slot is HID_KB_SP_KEY_UP. With no connected
     * device this returns before vibrating or sending.
     */
    private fun sendKey(hidCode: Int,shift: Int= HIDHelper.HID_KB_SP_KEY_UP) {
        val device = DeviceHelper.getCurrentConnectedDevice()?:return
        if (Constants.getSetting(this, "shock") == 1L){
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
        }
        // The Bluetooth send runs off the UI thread, and both callbacks are empty, so success and
        // failure are ignored.
        runOnNonUiThread {
            BluetoothHelper.get()!!.sendKBViaHID(this, device, HIDHelper.HID_KB_SP_KEY_UP, HIDHelper.HID_KB_SP_KEY_UP, shift, HIDHelper.HID_KB_SP_KEY_UP, hidCode, {

            }, {

            })
        }
    }

    /**
     * Volume keys mirror the page buttons (up 82, down 81). Returning true consumes them, so they
     * do not change the system volume on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {       //点击了音量+
                sendKey(82)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {     //点击了音量-
                Log.e(TAG, "抓到声音")
                sendKey(81)
                true
            }
            else -> {
                false
            }
        }
    }
}
