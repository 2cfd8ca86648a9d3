/*
 * A round direction pad whose OK and four arrow buttons each send a TV function key to the default
 * device. init makes this view the shared click listener, and onClick maps the clicked id to a
 * function id for sendPulseByFId. For a Bluetooth device of the HID category, that method sends a
 * keyboard code from HIDHelper.HIDREMOTEMAP on a background thread. For any other device it looks
 * up the key's IR pulses in the Remote given to initData and sends them with the remote's
 * frequency. onMeasure applies the same small-display resizing as RoundMousePanel, but with 35dp
 * spacer margins.
 */
package cn.vallanor.smart.remote.ui.view

import android.content.Context
import android.os.Handler
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.controller.ControllerBaseActivity
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.HIDHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ViewExtensions.getDp

import com.pritevio.smart.remote.R

class RoundPanel : ConstraintLayout, View.OnClickListener {
    private lateinit var _context: Context
    private var _rcontext: Context? = null
    private var mRemote: Remote? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        this._rcontext = context
        init(context)
    }


    private val TAG = "RoundPanel"


    /**
     * Same rule as in RoundMousePanel: it only acts when the display is under 1440 pixels tall and
     * rewrites the OK button size and the spacer margins.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (display.height < 1440) {
            val ok_params = findViewById<View>(R.id.round_panel_ok).layoutParams
            ok_params.width = 60.getDp()
            ok_params.height = 60.getDp()
            findViewById<View>(R.id.round_panel_ok).layoutParams = ok_params
            val up_margin = 0.getDp();
            // Two sides of each spacer get 35dp, the other two 0dp, in the left, top, right,
            // bottom order of setMargins.
            val up_padding = 35.getDp();
            val space_up_params =
                findViewById<View>(R.id.space_up).layoutParams as ConstraintLayout.LayoutParams
            space_up_params.setMargins(
                up_margin, up_margin, up_padding, up_padding
            )
            findViewById<View>(R.id.space_up).setLayoutParams(space_up_params)
            val space_down_params =
                findViewById<View>(R.id.space_down).layoutParams as ConstraintLayout.LayoutParams
            space_down_params.setMargins(
                up_padding, up_padding, up_margin, up_margin
            )
            findViewById<View>(R.id.space_down).setLayoutParams(space_down_params)
            val space_left_params =
                findViewById<View>(R.id.space_left).layoutParams as ConstraintLayout.LayoutParams
            space_left_params.setMargins(
                up_margin, up_padding, up_padding, up_margin
            )
            findViewById<View>(R.id.space_left).setLayoutParams(space_left_params)
            val space_right_params =
                findViewById<View>(R.id.space_right).layoutParams as ConstraintLayout.LayoutParams
            space_right_params.setMargins(
                up_padding, up_margin, up_margin, up_padding
            )
            findViewById<View>(R.id.space_right).setLayoutParams(space_right_params)
        }
    }

    /**
     * Must be called before IR sends can work; while mRemote is null, the key lookup in
     * sendPulseByFId returns without sending.
     */
    fun initData(remote: Remote) {
        mRemote = remote
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.round_panel, this, true)
        background = context.resources.getDrawable(R.drawable.round_panel_bg)
        _context = context
        // All five buttons share this listener, and onClick tells them apart by view id.
        findViewById<View>(R.id.round_panel_ok).setOnClickListener(this)
        findViewById<View>(R.id.round_panel_left).setOnClickListener(this)
        findViewById<View>(R.id.round_panel_right).setOnClickListener(this)
        findViewById<View>(R.id.round_panel_up).setOnClickListener(this)
        findViewById<View>(R.id.round_panel_down).setOnClickListener(this)
        Handler()
    }

    private fun sendPulseByFId(fid: Int) {
        // Vibration comes before the device check, so a press vibrates even when no default device
        // exists.
        if (Constants.getSetting(_context, "shock") == 1L) {
            val vibrator = _context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
        }
        // Uses the default device, not the currently connected one that RoundMousePanel uses.
        val al: ALDevice = DeviceHelper.defaultDevice ?: return
        // HID devices get a keyboard code, others an IR pulse
        al.btDevice?.let {
            if (it.category == RemoteUtils.TYPE_HID) {
                // A function id missing from the map yields -1, and that key then sends nothing.
                val hidCode = HIDHelper.HIDREMOTEMAP.getOrDefault(fid, -1)
                if (hidCode == -1) return
                runOnNonUiThread {
                    // All four special-key slots are HID_KB_SP_KEY_UP, so only hidCode varies
                    // between keys.
                    BluetoothHelper.get()!!.sendKBViaHID(
                        _context,
                        al,
                        HIDHelper.HID_KB_SP_KEY_UP,
                        HIDHelper.HID_KB_SP_KEY_UP,
                        HIDHelper.HID_KB_SP_KEY_UP,
                        HIDHelper.HID_KB_SP_KEY_UP,
                        hidCode,
                        {},
                        {}
                    )
                }
                // The early return keeps a HID device from also falling through to the IR path.
                return
            }
        }
        // Reached when the device has no btDevice or its category is not HID. The first key whose
        // key_id matches is used, and the method returns silently if no key matches.
        val key = mRemote?.apiIrData?.keys?.firstOrNull { fid == it.key_id } ?: return
        val pulse = key.pulse
        val ag_pulse = key.ag_pulse
        val agKeyId = key.ag_key_id
        // The frequency is stored as a string, so a non-numeric value makes parseInt throw, and a
        // null value makes the !! throw.
        val frequency = Integer.parseInt(mRemote?.apiIrData?.frequency!!)
        // Unlike the HID branch, this call runs on the calling thread, which is the UI thread when
        // it comes from onClick; both result callbacks ignore their arguments.
        BluetoothHelper.get()!!.send_code(_context, al,
            frequency,
            agKeyId,
            ag_pulse,
            pulse,
            { status, progress, message -> },
            { status, exception -> })
    }

    /**
     * Ids other than these five buttons fall through the when and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.round_panel_ok -> {
                sendPulseByFId(ControllerBaseActivity.FunctionIdTvOk)
            }
            R.id.round_panel_up -> {
                sendPulseByFId(ControllerBaseActivity.FunctionIdTvUp)
            }
            R.id.round_panel_down -> {
                sendPulseByFId(ControllerBaseActivity.FunctionIdTvDown)
            }
            R.id.round_panel_left -> {
                sendPulseByFId(ControllerBaseActivity.FunctionIdTvLeft)
            }
            R.id.round_panel_right -> {
                sendPulseByFId(ControllerBaseActivity.FunctionIdTvRight)
            }
        }
    }
}
