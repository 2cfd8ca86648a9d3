/*
 * A round direction pad that turns taps, long presses and drags on its four arrow views into HID
 * mouse-move messages sent over Bluetooth to the currently connected device. Every constructor
 * routes through init, which inflates the layout and attaches all listeners. Each listener ends in
 * sendMove, the single exit point. sendMove drops move 0 and the no-device case, optionally
 * vibrates, then hands the send to a background thread. onMeasure shrinks the centre button and
 * re-margins four spacer views when the display is less than 1440 pixels tall.
 */
package cn.vallanor.smart.remote.ui.view

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ViewExtensions.getDp

import com.pritevio.smart.remote.R

import me.jessyan.autosize.internal.CustomAdapt

class RoundMousePanel : ConstraintLayout, View.OnClickListener, CustomAdapt {

    /**
     * Assigned in init and read by sendMove for the setting lookup, the vibrator and the Bluetooth
     * call; every constructor runs init, so it is set before any listener can fire.
     */
    private lateinit var _context: Context
    private var context: Context? = null
    private var mRemote: Remote? = null

    /**
     * All four constructors call init, so the children and listeners exist whether the view is
     * built in code or inflated from XML.
     */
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
        init(context)
    }


    private val TAG = "RoundPanel"


    /**
     * Runs after the normal measure and rewrites child layout params. The values are the same on
     * every pass, so repeated measures settle on one layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Compares raw display pixels: a 1280-pixel-tall screen takes this branch, while a
        // 1440-pixel one keeps the sizes from the inflated layout.
        if (display.height < 1440) {
            val ok_params = findViewById<View>(R.id.round_panel_ok).layoutParams
            ok_params.width = 60.getDp()
            ok_params.height = 60.getDp()
            findViewById<View>(R.id.round_panel_ok).layoutParams = ok_params
            // Each spacer gets 0dp on two sides and 47dp on the other two.
            val up_margin = 0.getDp();
            val up_padding = 47.getDp();
            val space_up_params =
                findViewById<View>(R.id.space_up).layoutParams as ConstraintLayout.LayoutParams
            // setMargins takes left, top, right, bottom, so space_up ends up with 47dp on its
            // right and bottom edges.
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

    fun initData(remote: Remote) {
        mRemote = remote
    }

    private fun init(context: Context) {
        // Attaching to this view makes the inflated children its own, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.round_mouse_panel, this, true)
        background = context.resources.getDrawable(R.drawable.round_panel_bg)
        _context = context
        findViewById<View>(R.id.round_panel_ok).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // no use
            }

        })
        // Only ACTION_MOVE is consumed. DOWN and UP return false and fall through to the view's
        // own handling, so tap and long-press detection still run. A drag that produces ten move
        // events sends ten up-moves.
        findViewById<View>(R.id.round_panel_up).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_MOVE) {
                    // shock is false so a drag does not vibrate once per move event; the codes
                    // follow the table above sendMove.
                    sendMove(1, false)
                    return true
                }
                return false
            }

        })
        findViewById<View>(R.id.round_panel_down).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_MOVE) {
                    sendMove(2, false)
                    return true
                }
                return false
            }

        })
        findViewById<View>(R.id.round_panel_left).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_MOVE) {
                    sendMove(3, false)
                    return true
                }
                return false
            }

        })
        findViewById<View>(R.id.round_panel_right).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_MOVE) {
                    sendMove(4, false)
                    return true
                }
                return false
            }

        })

        // Returning true consumes the long press, so the click that would otherwise follow on
        // release is not performed and one press sends one move.
        findViewById<View>(R.id.round_panel_up).setOnLongClickListener(object :
            OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                sendMove(1)
                return true
            }

        })
        findViewById<View>(R.id.round_panel_down).setOnLongClickListener(object :
            OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                sendMove(2)
                return true
            }

        })
        findViewById<View>(R.id.round_panel_left).setOnLongClickListener(object :
            OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                sendMove(3)
                return true
            }

        })
        findViewById<View>(R.id.round_panel_right).setOnLongClickListener(object :
            OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                sendMove(4)
                return true
            }

        })

        // A plain tap sends a single move with the vibration check enabled.
        findViewById<View>(R.id.round_panel_up).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                sendMove(1)
            }

        })
        findViewById<View>(R.id.round_panel_down).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                sendMove(2)
            }

        })
        findViewById<View>(R.id.round_panel_left).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                sendMove(3)
            }

        })
        findViewById<View>(R.id.round_panel_right).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                sendMove(4)
            }

        })
    }

    // move: 1 up, 2 down, 3 left, 4 right; 0 sends nothing
    private fun sendMove(move: Int, shock:Boolean = true) {
        // Guard for the code that the table marks as sending nothing.
        if (move == 0) return
        // Returns before the vibration step, so with no connected device a press neither vibrates
        // nor sends.
        val al: ALDevice = DeviceHelper.currentConnectedDevice ?: return
        if (shock) {
            // Only a stored value of exactly 1 enables vibration; any other value skips it.
            if (Constants.getSetting(_context, "shock") == 1L) {
                val vibrator = _context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Vibrates for 100 milliseconds on the calling thread, before the send is queued.
                vibrator.vibrate(100)
            }
        }
        // The send leaves the UI thread, and its success and status callbacks are empty, so this
        // view never learns the outcome.
        runOnNonUiThread {
            // The !! throws if BluetoothHelper.get() returns null.
            BluetoothHelper.get()!!.sendMSMoveViaHID(_context, al, move, {
            }, { status ->
            })
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * AutoSize treats 667 dp as the design size of this view, measured along the height because
     * isBaseOnWidth returns false.
     */
    override fun getSizeInDp(): Float {
        return 667F
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
