/*
 * Turns taps on an on-screen KingKeyboard into keyboard reports sent over Bluetooth HID to the
 * connected device, and switches between numeric, alphabetic and finance layouts. initView builds
 * the keyboard and wires a listener whose onKey combines the key code with the keyboard's Ctrl,
 * Caps and Alt state into a HID code plus modifiers, then calls sendKey, which may vibrate and
 * hands the report to BluetoothHelper off the UI thread. The active layout is held in currentKB
 * and mirrored in kingKeyboard.keyboardType; the alphabetic layout goes with landscape and the
 * others with portrait, and onConfigurationChanged reattaches the matching layout after each
 * rotation. Three hidden EditTexts serve only as the views the keyboard is registered to.
 */
package cn.vallanor.smart.remote.ui.controller

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import cn.vallanor.smart.remote.ui.view.StatusLightWithText
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.HIDHelper
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import com.king.keyboard.KeyboardView
import com.king.keyboard.KingKeyboard
import com.pritevio.smart.remote.R

/**
 * Acts as the click listener for the layout buttons wired in initView; the KeyEvent overrides only
 * defer to the superclass.
 */
class HIDActivity : ControllerBaseActivity(), View.OnClickListener,
    KeyEvent.Callback {
    private val TAG: String = "HIDActivity"
    /**
     * Alias of this, passed to the base class's initTopView.
     */
    private var that: HIDActivity = this
    /**
     * ORed with the keyboard's Caps state when choosing the Shift modifier in onKey.
     */
    private var is_Shift_On: Boolean = false
    private lateinit var kingKeyboard: KingKeyboard

    // 键盘类型: 770 数字键盘, 514 字母键盘, 515 财务键盘
    private var currentKB: Int = 770
    /**
     * Registration target for the numeric layout; the next two serve the alphabetic and finance
     * layouts.
     */
    private lateinit var aplhidView: EditText
    private lateinit var aplhidViewalp: EditText
    private lateinit var aplhidViewfinance: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "HID 调用onCreate")
        setContentView(R.layout.activity_hidactivity)
        val decorView: View = this.window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Assigning only the light-status-bar flag replaces any other system UI flags and asks for
        // dark status-bar icons.
        decorView.systemUiVisibility = uiOptions
        initView()

        initTopView(that)
    }


    /**
     * Also called from onRestart after keyboardParent is emptied, so it must be repeatable: each
     * call creates a new KingKeyboard, rewires the buttons and listener, and ends in
     * OpenDecimalKB.
     */
    private fun initView() {
        val keyboardParent: LinearLayout = findViewById<LinearLayout>(R.id.keyboardParent)
        kingKeyboard = KingKeyboard(this, keyboardParent)
        kingKeyboard.setVibrationEffectEnabled(true)

        val btnNumbers = findViewById<View>(R.id.btn_kb_numbers)
        btnNumbers.setOnClickListener(this)
        findViewById<View>(R.id.btn_kb_alpha).setOnClickListener(this)

//        状态灯设置
        light = findViewById<StatusLightWithText>(R.id.title)
        light.setTitle(mRemote.name)
        light.setCurrentStatus(DeviceHelper.currentDeviceStatus)

        // The !! throws if BluetoothHelper.get() returns null, so the helper must exist before
        // this screen opens.
        BluetoothHelper.get()!!.setStatusLight(light)

        aplhidView = findViewById<EditText>(R.id.aplhid_ed)
        // Each field is hidden and transparent; it exists only so the keyboard has a view to
        // register to and focus.
        aplhidView.setVisibility(View.INVISIBLE)
        aplhidView.setBackgroundResource(R.color.apl_color_transparent)

        aplhidViewalp = findViewById<EditText>(R.id.aplhid_ed_alp)
        aplhidViewalp.setVisibility(View.INVISIBLE)
        aplhidViewalp.setBackgroundResource(R.color.apl_color_transparent)

        aplhidViewfinance = findViewById<EditText>(R.id.aplhid_ed_finance)
        aplhidViewfinance.setVisibility(View.INVISIBLE)
        aplhidViewfinance.setBackgroundResource(R.color.apl_color_transparent)


        kingKeyboard.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                keyCodes?.forEach {
                    Log.e(TAG, "AlterKeys: $it")
                }
                // hidCode is overwritten with primaryCode below; negative codes no branch remaps
                // are clamped to 0 before sending.
                var hidCode: Int = -1
                // Modifiers start released.
                var alt: Int = HIDHelper.HID_KB_SP_KEY_UP
                var ctrl: Int = HIDHelper.HID_KB_SP_KEY_UP
                var shift: Int = HIDHelper.HID_KB_SP_KEY_UP
                var win: Int = HIDHelper.HID_KB_SP_KEY_UP

                hidCode = primaryCode
                // Code -10000 sends key 0 with the Left Win modifier, so the host sees Win pressed
                // on its own.
                if (hidCode == -10000) {
                    Log.e(TAG, "Win Key Triggered")
                    hidCode = 0
                    win = HIDHelper.HID_KB_SP_KEY_LWIN
                }

                if (kingKeyboard.isCtrlOn) {
                    ctrl = HIDHelper.HID_KB_SP_KEY_RCTRL
                }
                // Caps or the shift flag gives Right Shift; the special codes below override this
                // with Left Shift.
                if (kingKeyboard.isCapOn || is_Shift_On) {
                    shift = HIDHelper.HID_KB_SP_KEY_RSHIFT
                }
                if (kingKeyboard.isAltOn) {
                    alt = HIDHelper.HID_KB_SP_KEY_RALT
                }

                // Branches on the keyboard's own type, not currentKB; every switch below updates
                // both so they stay equal.
                when (kingKeyboard.keyboardType) {
                    514 -> {
                        when (primaryCode) {
                            -6460 -> {
                                // On the alphabetic layout -6460 hides the keyboard and resets to
                                // the numeric type in portrait without sending a report.
                                kingKeyboard.hide()
                                currentKB = 770
                                kingKeyboard.keyboardType = 770
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                return
                            }

//                            数字切换按钮
                            -6330 -> {
                                // Only sets the type and orientation; unlike the finance branch's
                                // -6330 it does not call OpenDecimalKB itself.
                                currentKB = 770
                                kingKeyboard.keyboardType = 770
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                return
                            }


                        }


                    }

                    515 -> {
                        when (primaryCode) {
//                            字母切换按钮
                            -6430 -> {
                                currentKB = 514
                                kingKeyboard.keyboardType = 514
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                return
                            }
                            -6226 -> {
                                // These three codes map to HID codes 46, 34 and 37 with Left Shift
                                // forced, then fall through to the shared send at the end of
                                // onKey.
                                hidCode = 46
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }

                            -6222 -> {
                                hidCode = 34
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }

                            -6225 -> {
                                hidCode = 37
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }

                            -6474 -> {
                                // Sends HID code 39 twice: the second send is chained in afterSend
                                // with mute set, so it starts only after the first report's
                                // callback and the phone vibrates at most once.
                                hidCode = 39
                                Log.e(TAG, "发送按钮: 0")
                                sendKey(
                                    hidCode,
                                    alt,
                                    ctrl,
                                    shift,
                                    win,
                                    {
                                        sendKey(
                                            hidCode, alt, ctrl, shift, win,
                                            {}, true
                                        )
                                    })

                                return
                            }
                            // 数字切换按钮
                            -6330 -> {
                                currentKB = 770
                                kingKeyboard.keyboardType = 770
                                // Registers and shows the numeric layout before rotating to
                                // portrait.
                                OpenDecimalKB()
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                return

                            }

                            //                            财务键盘按钮
                            -6470 -> {
                                // The finance button is ignored while the finance layout is
                                // already active, as is the number switch on the numeric layout
                                // below.
                                return
                            }
                        }

                    }

                    770 -> {
                        when (primaryCode) {
                            //                            财务键盘按钮
                            -6470 -> {
                                Log.e(TAG, "财务键盘按钮")
                                currentKB = 515
                                kingKeyboard.keyboardType = 515
                                OpenDecimalFinance()
                                requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                return
                            }
                            //数字切换
                            -6330 -> {
                                return
                            }
                            //                            字母切换按钮
                            -6430 -> {
                                currentKB = 514
                                kingKeyboard.keyboardType = 514
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                return
                            }
                            -6226 -> {
                                hidCode = 46
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }
                            -6222 -> {
                                hidCode = 34
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }
                            -6225 -> {
                                hidCode = 37
                                shift = HIDHelper.HID_KB_SP_KEY_LSHIFT
                            }

                        }
                    }
                }

                // Example: -6460 pressed on the finance layout matches no branch, so it is sent as
                // key 0 with whatever modifiers are set.
                if (hidCode < 0) {
                    hidCode = 0
                }

                Log.e(TAG, "发送之前: Key: $hidCode, Win: $win, shift: $shift, ctrl: $ctrl, alt: $alt")

                // Shared path for every key not handled above: one send, vibration allowed,
                // nothing chained afterwards.
                sendKey(
                    hidCode, alt, ctrl, shift, win,
                    {
                    }, false)


            }

            // Reports are sent only from onKey; onPress and onRelease just log, and the text and
            // swipe callbacks do nothing.
            override fun onText(text: CharSequence?) {
            }

            override fun onPress(primaryCode: Int) {
                Log.e(TAG, "onPress: $primaryCode")
            }

            override fun onRelease(primaryCode: Int) {
                Log.e(TAG, "onRelease: $primaryCode")
            }

            override fun swipeLeft() {
            }

            override fun swipeRight() {
            }

            override fun swipeDown() {
            }

            override fun swipeUp() {
            }

        })

        // Opens the layout held in currentKB, numeric on first creation.
        OpenDecimalKB()

    }


    /**
     * Returns before vibrating or sending when no device is connected. mute only suppresses
     * vibration; the report is still sent.
     */
    private fun sendKey(
        hidCode: Int,
        alt: Int,
        ctrl: Int,
        shift: Int,
        win: Int,
        afterSend: (() -> Unit)?,
        mute: Boolean = false
    ) {

        val device = DeviceHelper.currentConnectedDevice ?: return
        // Vibrates for 100 ms only when the stored "shock" setting equals 1L.
        if (Constants.getSetting(this, "shock") == 1L
            && mute.not()
        ) {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(100)
        }

        // The send runs off the UI thread; afterSend runs from sendKBViaHID's first callback, and
        // the second, error callback ignores its argument.
        runOnNonUiThread {
            BluetoothHelper.get()!!.sendKBViaHID(
                this@HIDActivity,
                device,
                alt, ctrl, shift, win, hidCode, {
                    if (afterSend != null) {
                        afterSend()
                    }
                }, { e ->
                    //                            no op
                }
            )
        }
    }

    /**
     * Clears all three fields, then for the chosen button sets the layout type, registers its
     * field, fixes orientation and updates currentKB.
     */
    private fun customClick(viewId: Int) {
        aplhidView.setText("")
        aplhidViewalp.setText("")
        aplhidViewfinance.setText("")

        if (viewId == R.id.btn_kb_numbers) {
            aplhidViewalp.setVisibility(View.GONE)
            // The field is made VISIBLE before requestFocus because a view that is not visible
            // cannot take focus, then set GONE so it takes no space.
            aplhidView.setVisibility(View.VISIBLE)
            aplhidViewfinance.setVisibility(View.GONE)

            kingKeyboard.setKeyboardType(770)
            kingKeyboard.register(aplhidView, 770)
            aplhidView.requestFocus(View.FOCUS_UP)
            aplhidView.setVisibility(View.GONE)
            currentKB = 770
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        } else if (viewId == R.id.btn_kb_finance) {
            aplhidViewalp.setVisibility(View.GONE)
            aplhidView.setVisibility(View.GONE)
            aplhidViewfinance.setVisibility(View.VISIBLE)

            kingKeyboard.setKeyboardType(515)
            kingKeyboard .register(aplhidViewfinance,
                515
            )
            aplhidViewfinance.requestFocus(View.FOCUS_UP)
            aplhidViewfinance.setVisibility(View.GONE)

            currentKB = 515

            OpenDecimalFinance()

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        } else if (viewId == R.id.btn_kb_alpha) {

            aplhidViewfinance.setVisibility(View.GONE)

            currentKB = 514
            kingKeyboard.setKeyboardType(514)

            // The alphabetic branch sets the type and rotates to landscape but registers no field
            // itself.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            kingKeyboard.show()
        }

    }

    /**
     * iv_back closes the screen; any other view id goes to customClick, and a null view throws at
     * the !!.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        } else
            customClick(v?.id!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {


        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded to the keyboard; initView replaces kingKeyboard, so only
        // the newest instance receives them.
        kingKeyboard.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        kingKeyboard.onDestroy()
    }

    /**
     * Uses currentKB rather than a fixed 770, so when onRestart rebuilds the view with currentKB
     * at 514 this reopens the alphabetic layout.
     */
    private fun OpenDecimalKB() {
        aplhidViewalp.setVisibility(View.GONE)
        aplhidViewfinance.setVisibility(View.GONE)
        aplhidView.setVisibility(View.VISIBLE)

        kingKeyboard.setKeyboardType(currentKB)
        kingKeyboard.register(aplhidView, currentKB)
        aplhidView.requestFocus(View.FOCUS_UP)
        aplhidView.setVisibility(View.GONE)
        kingKeyboard.switchKeyboard()
        kingKeyboard.show()
    }

    /**
     * Always forces type 514 regardless of currentKB; callers set currentKB themselves.
     */
    private fun OpenAPLFullKB() {

        aplhidView.setVisibility(View.GONE)
        aplhidViewfinance.setVisibility(View.GONE)
        aplhidViewalp.setVisibility(View.VISIBLE)

        kingKeyboard.setKeyboardType(514)
        kingKeyboard.register(
            aplhidViewalp,
            514
        )
        aplhidViewalp.requestFocus(View.FOCUS_UP)
        aplhidViewalp.setVisibility(View.GONE)
        kingKeyboard.switchKeyboard()
        kingKeyboard.show()
        kingKeyboard.keyboardView?.layoutParams

    }

    /**
     * Same sequence as OpenDecimalKB but hides the finance field only after the keyboard is shown.
     */
    private fun OpenDecimalFinance() {
        aplhidViewalp.setVisibility(View.GONE)
        aplhidView.setVisibility(View.GONE)
        aplhidViewfinance.setVisibility(View.VISIBLE)

        kingKeyboard.setKeyboardType(515)
        kingKeyboard.register(
            aplhidViewfinance,
            515
        )
        aplhidViewfinance.requestFocus(View.FOCUS_UP)

        kingKeyboard.switchKeyboard()
        kingKeyboard.show()
        aplhidViewfinance.setVisibility(View.GONE)
    }

    /**
     * Portrait reopens finance when currentKB is 515 and otherwise calls OpenDecimalKB; landscape
     * always forces the alphabetic layout. Example: tapping the alphabetic switch on finance sets
     * currentKB to 514 and requests landscape, which lands in OpenAPLFullKB.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (currentKB == 515)
                OpenDecimalFinance()
            else
                OpenDecimalKB()
        } else {
            currentKB = 514
            OpenAPLFullKB()
        }
    }

    /**
     * Only when the alphabetic layout was active is the keyboard container emptied and the whole
     * view set up again.
     */
    override fun onRestart() {
        super.onRestart()
        if (currentKB == 514) {
            findViewById<LinearLayout>(R.id.keyboardParent).removeAllViews()
            initView()
        }
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }
}
