/*
 * Runs a set-top box remote. initView first shrinks the layout on short screens, then wires the
 * buttons to one onClick and gives the round panel mRemote; onCreate calls initTopView only after
 * that. onClick sends the matching function id through sendPulseByFId. The keyboard button opens
 * the number panel, show-more opens the extra board, and the TV button does nothing.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import cn.vallanor.smart.remote.ui.view.RoundPanel
import cn.vallanor.smart.remote.utils.ViewExtensions

import com.pritevio.smart.remote.R

class SetTopBoxControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_top_box_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
        initTopView(that)
    }

    private fun initView() {

        // The display height is in pixels. A 1280 px tall display takes the compact branch, while
        // a 1440 px one keeps the sizes from the layout file.
        val height = windowManager.defaultDisplay.height
        if (height < 1440) {
            // setPadding takes raw pixels, so this top padding is 10 px whatever the screen
            // density.
            findViewById<View>(R.id.layout_page).setPadding(0, 10, 0, 0)
            val params = findViewById<View>(R.id.round_panel).layoutParams
            params.width = ViewExtensions.getDp(160)
            params.height = ViewExtensions.getDp(160)
            // Assigning layoutParams back makes the view lay out again with the new size. Changing
            // the fields alone does not request a new layout.
            findViewById<View>(R.id.round_panel).layoutParams = params
            val topParams = findViewById<View>(R.id.layout_top).layoutParams
            topParams.height = ViewExtensions.getDp(110)
            findViewById<View>(R.id.layout_top).layoutParams = topParams
        }

        findViewById<View>(R.id.iv_power).setOnClickListener(this)
        findViewById<View>(R.id.iv_menu_1).setOnClickListener(this)
        findViewById<View>(R.id.iv_keyboard).setOnClickListener(this)


        findViewById<View>(R.id.iv_mute).setOnClickListener(this)
        findViewById<View>(R.id.iv_keyboard).setOnClickListener(this)

        findViewById<View>(R.id.layout_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_volume_plus).setOnClickListener(this)
        findViewById<View>(R.id.iv_volume_reduce).setOnClickListener(this)
        findViewById<View>(R.id.iv_ch_up).setOnClickListener(this)
        findViewById<View>(R.id.iv_ch_down).setOnClickListener(this)
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)

        findViewById<View>(R.id.show_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_tv).setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        val k = view?.id
        // Each click runs at most one branch. A null view or an unmatched id does nothing.
        if (k == R.id.iv_menu_1) {
            sendPulseByFId(FunctionIdTvHome)

        } else if (k == R.id.iv_tv) {
            // The TV button sends nothing on this device type

        } else if (k == R.id.iv_ch_up) {
            sendPulseByFId(FunctionIdTvChannelUp)

        } else if (k == R.id.iv_ch_down) {
            sendPulseByFId(FunctionIdTvChannelDown)

        } else if (k == R.id.iv_volume_plus) {
            sendPulseByFId(FunctionIdVolumeUp)

        } else if (k == R.id.iv_volume_reduce) {
            sendPulseByFId(FunctionIdTvVolumeDown)

        } else if (k == R.id.layout_back) {
            sendPulseByFId(FunctionIdTvBack)

        } else if (k == R.id.iv_power) {
            sendPulseByFId(FunctionIdPower)

        } else if (k == R.id.iv_keyboard) {
            // The keyboard button sends no pulse. It opens the number panel and passes this
            // activity, as initExtraBoard and initTopView are passed it.
            initNumberPanel(that)

        } else if (k == R.id.iv_mute) {
            sendPulseByFId(FunctionIdTvMute)

        } else if (k == R.id.show_more) {
            initExtraBoard(that)

        }
    }


}
