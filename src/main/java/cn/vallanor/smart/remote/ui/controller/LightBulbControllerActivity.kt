/*
 * Drives a light-bulb remote screen in one of two modes. AJ mode is chosen when the remote's
 * device type is the AJ light type, or when the intent carries an AJLights message of 0 or more.
 * In AJ mode the screen works with the currently connected device through BluetoothHelper: it
 * reads the light state to set the bulb image and the seek bar, and it writes brightness levels
 * from the seek bar and the buttons. In the other mode the plain layout is shown and each button
 * sends a pulse for a fixed function id. AJLights keeps the last level written, which these
 * commands share.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar

import cn.vallanor.smart.remote.utils.AJLights
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.RemoteUtils

import com.pritevio.smart.remote.R

class LightBulbControllerActivity : ControllerBaseActivity(), View.OnClickListener {
    /**
     * Alias for the activity, used as context inside the anonymous seek bar listener, where a bare
     * this would name the listener object.
     */
    private var that = this@LightBulbControllerActivity
    private val TAG = "LightBulbController"
    private lateinit var lightSeeker : SeekBar
    private lateinit var lightBg : ImageView
    /**
     * Picks the layout in onCreate and the branch taken in customClick. It is set before any view
     * is inflated.
     */
    private var isAJ : Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either this device type check or a valid intent message below turns AJ mode on.
        if (mRemote.deviceType == RemoteUtils.DEVICE_AJ_LIGHT) {
            isAJ = true
        }

        // The default of -1 stands for "no message", so only values of 0 or more are acted on.
        val message = intent.getIntExtra(AJLights.MESSAGE_NAME, -1)
        if (message > -1) {
            isAJ = true
            val alDevice = DeviceHelper.currentConnectedDevice
            if (alDevice != null && !alDevice.isEmptyOrNull) {
                // Down and up messages write AJLights.downLevel or upLevel, and the no-argument
                // callback records that level in AJLights.lightLevel.
                if (message == AJLights.AJLIGHT_LIGHT_DOWN) {
                    val lightLevel = AJLights.downLevel

                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice,{

                        AJLights.lightLevel = lightLevel

                    }, fun(_) {  }, lightLevel)

                } else if (message == AJLights.AJLIGHT_LIGHT_UP) {
                    val lightLevel = AJLights.upLevel

                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice,{

                        AJLights.lightLevel = lightLevel

                    }, fun(_) {  }, lightLevel)

                } else if (message == AJLights.AJLIGHT_POWER_OFF) {
                    // nothing to do for power off
                } else if (message == AJLights.AJLIGHT_LIGHT_BREATH) {

                    // Breath writes level 0 with an extra trailing argument of 1, and records
                    // level 0.
                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice,{

                        AJLights.lightLevel = 0

                    }, fun(_) {  }, 0, 1)

                } else if (message == AJLights.AJLIGHT_POWER_ON) {

                    // Power on first reads the state. It shows the off image for 0 and the on
                    // image otherwise, stores the state in AJLights.currentLightState, then calls
                    // toggle_power_flash without a level.
                    BluetoothHelper.get()?.getLightState(that, alDevice, fun() { }, fun(_){ }, {

                        if (it == 0) {

                            this@LightBulbControllerActivity.lightBg.setImageResource(R.drawable.light_off)

                        } else {

                            this@LightBulbControllerActivity.lightBg.setImageResource((R.drawable.light_on))

                        }

                        AJLights.currentLightState = it

                        BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() { }, fun(_){})

                    })

                }

            }
        }

        // lightSeeker and lightBg are bound only in this branch, so any code that touches them
        // must run in AJ mode.
        if (isAJ) {
            setContentView(R.layout.activity_light_bulb_controller_aj)
            val alDevice = DeviceHelper.currentConnectedDevice
            lightSeeker = findViewById(R.id.seekbar_lightly)
            this.lightBg = findViewById(R.id.light_status)

            if (alDevice != null && !alDevice.isEmptyOrNull) {

                    // The first read syncs the screen. An off state sets progress to 0 and shows
                    // the off image. Any other state becomes the progress directly, so a state of
                    // 60 puts the bar at 60.
                    BluetoothHelper.get()?.getLightState(that, alDevice, fun() { }, fun(_){ }, {

                        if (it == AJLights.AJLIGHT_POWER_OFF) {
                            Log.e(TAG, "Light --> 设置到： 0")
                            lightSeeker.progress = 0
                            this.lightBg.setImageResource(R.drawable.light_off)
                        } else {
                            Log.e(TAG, "Light --> 设置到： 1")
                            this.lightBg.setImageResource((R.drawable.light_on))
                            lightSeeker.progress = it
                        }

                    })

                // fromUser is never checked, so changes set from code, such as the power toggle in
                // customClick, also reach this listener and trigger a state read.
                lightSeeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        BluetoothHelper.get()?.getLightState(that, alDevice, fun() { }, fun(_){ }, { state ->

                            if (state == 0) {
                                this@LightBulbControllerActivity.lightBg.setImageResource(R.drawable.light_off)
                            } else {
                                this@LightBulbControllerActivity.lightBg.setImageResource((R.drawable.light_on))
                            }
                            Log.e(TAG, "Light 2 --> 状态值 Progress: $progress, state = $state")
                            // A write happens only when the device differs from the bar. Progress
                            // 30 against a state of 50 writes 30 and records it in
                            // AJLights.lightLevel. Progress 50 against 50 writes nothing.
                            if (state != progress) {

                                if (progress > 0) {
                                    AJLights.lightLevel = 100
                                }
                                BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() {
                                    Log.e(TAG, "设置状态值1: $progress")
                                    AJLights.lightLevel = progress
                                }, fun(_){ }, progress)

                            }

                        })

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {

                    }

                })

            } else {
                // without a usable connected device the screen is left without further setup
                return
            }



        } else {
            // The plain layout has no seek bar or bulb image, so lightSeeker and lightBg stay
            // unbound.
            setContentView(R.layout.activity_light_bulb_controller)
        }


        // Uses dark status bar icons. initView and initTopView are reached only when onCreate has
        // not returned early.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(this@LightBulbControllerActivity)

    }

    /**
     * Registers the activity as click listener for the inflated layout. The AJ layout gets only
     * the breath button, the plain one gets sleep, warm light, lights off and extend, and both get
     * power.
     */
    private fun initView() {
        if (isAJ) {
            findViewById<View>(R.id.tv_light_breath).setOnClickListener(this)
        } else {
            findViewById<View>(R.id.tv_sleep).setOnClickListener(this)
            findViewById<View>(R.id.tv_warm_light).setOnClickListener(this)
            findViewById<View>(R.id.tv_lights_off).setOnClickListener(this)
            findViewById<View>(R.id.tv_extend).setOnClickListener(this)
        }
        findViewById<View>(R.id.layout_power).setOnClickListener(this)
    }

    /**
     * Branches on isAJ, so a screen put into AJ mode by an intent message also writes to the light.
     */
    private fun customClick(id: Int) {
        if (isAJ) {
            // Each AJ click vibrates for 100 ms first, but only when the shock setting reads 1L.
            when (Constants.getSetting(this, "shock")) {
                1L -> {
                    val service = this.getSystemService(VIBRATOR_SERVICE) as Vibrator

                    service.vibrate(100L)
                }
            }

            val alDevice = DeviceHelper.currentConnectedDevice

            // Without a usable connected device, an AJ click sends nothing.
            if (alDevice != null && !alDevice.isEmptyOrNull) {



                if (id == R.id.layout_power) {

                        BluetoothHelper.get()?.getLightState(that, alDevice, fun() { }, fun(_){ }, {
                            Log.e(TAG, "Light 3 --> 得到状态值： $it")
                            // Power toggles between off and full. A read state of 40 gives 0, and
                            // a state of 0 gives 100.
                            val newLevel = if (it > 0) 0 else 100
                            if (newLevel == 0) {
                                Log.e(TAG, "Light 5 --> 设置状态值：Poweroff")
                                this@LightBulbControllerActivity.lightBg.setImageResource(R.drawable.light_off)
                            } else {
                                this@LightBulbControllerActivity.lightBg.setImageResource((R.drawable.light_on))
                            }
                            Log.e(TAG, "设置状态值：$newLevel")
                            // This also triggers the seek bar listener. It re-reads the state and
                            // writes again only if it differs from newLevel.
                            this@LightBulbControllerActivity.lightSeeker.progress = newLevel

                            BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() { }, fun(_){ }, newLevel)

                        })

                } else if (id == R.id.tv_light_breath) {

                    // This is the same breath command as the intent message: level 0 with trailing
                    // argument 1.
                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() {

                        AJLights.lightLevel = 0

                    }, fun(_){ }, 0, 1)



                } else if (id == R.id.tv_sleep) {

                        BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() {
                            AJLights.lightLevel = 0
                        }, fun(_){ }, 0)

                } else if (id == R.id.tv_warm_light) {

                    // Warm light and lights off write AJLights.upLevel and downLevel, the same
                    // levels the up and down intent messages use.
                    val lightLevel = AJLights.upLevel
                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() {

                        AJLights.lightLevel = lightLevel

                    }, fun(_){ }, lightLevel)

                } else if (id == R.id.tv_lights_off) {

                    val lightLevel = AJLights.downLevel
                    BluetoothHelper.get()?.toggle_power_flash(that, alDevice, fun() {

                        AJLights.lightLevel = lightLevel

                    }, fun(_){ }, lightLevel)

                }

            }

        } else {
            // In plain mode each button maps to one function id sent by sendPulseByFId, while
            // tv_extend opens the extra board instead.
            when (id) {
                R.id.layout_power -> {
                    sendPulseByFId(FunctionIdPower)
                }
                R.id.tv_sleep -> {
                    sendPulseByFId(FunctionIdSleep)
                }
                R.id.tv_warm_light -> {
                    sendPulseByFId(FunctionWarmLight)
                }
                R.id.tv_lights_off -> {
                    sendPulseByFId(FunctionColdLight)
                }
                R.id.tv_extend -> {
                    initExtraBoard(that)
                }
            }
        }
    }

    override fun onClick(v: View?) {
         when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
            else -> {
                // Every id other than iv_back goes to customClick, which sends nothing for ids it
                // does not handle.
                customClick(v!!.id)
            }
        }
    }
}
