/*
 * Mouse-button screen for a Bluetooth HID connection. The left and right buttons each call
 * sendMouseClick, which reads the connected device from DeviceHelper, vibrates if the setting
 * allows, then hands the click to BluetoothHelper off the UI thread. initView also gives the title
 * status light to BluetoothHelper and shrinks the round panel on short displays. CustomAdapt
 * scales the layout from a 667 dp screen height.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.vallanor.smart.remote.ui.view.StatusLightWithText
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ViewExtensions

import com.pritevio.smart.remote.R

import me.jessyan.autosize.internal.CustomAdapt

class HIDMouseActivity : ControllerBaseActivity(), View.OnClickListener, KeyEvent.Callback,
    CustomAdapt {
    
    private val TAG = "HIDMouse"
    private var that = this
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidmouse)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        
        initView()
        initTopView(that)
    }
    
    
    private fun initView() {
        light = findViewById<StatusLightWithText>(R.id.title)
        light.title = mRemote.name
        light.setCurrentStatus(DeviceHelper.currentDeviceStatus)
        // The !! assertion throws if BluetoothHelper.get() returns null.
        BluetoothHelper.get()!!.setStatusLight(light)
        
        // Shrink the round panel on small screens
        if (windowManager.defaultDisplay.height < 1440) {
            // The display height is in pixels, so a 1280 px tall screen takes this branch. The
            // panel becomes 180 by 180 dp with a 10 dp top margin, and with(ViewExtensions) brings
            // the dp extension into scope.
            val lp = findViewById<View>(R.id.round_panel).layoutParams as ConstraintLayout.LayoutParams
            with(ViewExtensions) {
                lp.width = 180.dp
                lp.height = 180.dp
                lp.setMargins(
                    0.dp,
                    10.dp,
                    0.dp,
                    0.dp
                )
            }
            // Assigning layoutParams again applies the changed size and margins to the view.
            findViewById<View>(R.id.round_panel).layoutParams = lp
        }
        
        findViewById<View>(R.id.btn_mouse_left).setOnClickListener {
            sendMouseClick(true)
        }
        findViewById<View>(R.id.btn_mouse_right).setOnClickListener {
            sendMouseClick(false)
        }
    }
    
    private fun sendMouseClick(isLeft: Boolean) {
        // With no connected device the click returns before the vibration, so nothing happens at
        // all.
        val device = DeviceHelper.currentConnectedDevice ?: return
        
        val vibrate = Constants.getSetting(this, "shock")
        // Only a stored value of exactly 1 turns on the 100 ms vibration.
        if (vibrate == 1L) {
            val vb = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vb.vibrate(100)
        }
        
        runOnNonUiThread {
            BluetoothHelper.get()!!.sendMSClickViaHID(that, device, isLeft,
                {}, {})
        }
    }
    
    override fun onClick(v: View?) {
    }
    
    override fun getSizeInDp(): Float = 667f
    
    /**
     * With this false, AutoSize fits 667 dp to the screen height and not its width.
     */
    override fun isBaseOnWidth() = false
}
