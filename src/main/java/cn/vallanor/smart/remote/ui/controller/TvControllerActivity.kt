/*
 * Runs a TV remote. initView first shrinks the round panel and top area on short screens, then
 * wires thirteen buttons to one onClick and gives the round panel mRemote; onCreate calls
 * initTopView afterwards. onClick sends the matching function id through the inherited
 * sendPulseByFId. The keyboard opens the number panel and show-more opens the extra board.
 */
package cn.vallanor.smart.remote.ui.controller

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.vallanor.smart.remote.ui.view.RoundPanel
import cn.vallanor.smart.remote.utils.ViewExtensions

import com.pritevio.smart.remote.R

class TvControllerActivity : ControllerBaseActivity(), View.OnClickListener {

    private var that = this
    private val TAG = "TvControllerActivity"
    var flag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_controller)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        initView()
        initTopView(that)
    }

    private fun initView() {
        // The display height is in pixels. For example, a 1280 px tall display takes the compact
        // branch, while 1440 px or more keeps the sizes from the layout file.
        val height = windowManager.defaultDisplay.height
        if (height < 1440) {
            // setPadding takes raw pixels, so this top padding is 10 px at any density.
            findViewById<View>(R.id.layout_page).setPadding(0, 10, 0, 0)
            // The cast needs round_panel's parent to be a ConstraintLayout. Any other parent type
            // makes this line throw ClassCastException.
            val params = findViewById<View>(R.id.round_panel).layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewExtensions.getDp(160)
            params.height = ViewExtensions.getDp(160)
            // Only the top margin gets getDp(10); the other three margins are set to getDp(0).
            params.setMargins(ViewExtensions.getDp(0), ViewExtensions.getDp(10), ViewExtensions.getDp(0), ViewExtensions.getDp(0))
            // Assigning the params back requests a new layout with the changed size and margins.
            findViewById<View>(R.id.round_panel).layoutParams = params
            val topParams = findViewById<View>(R.id.layout_top).layoutParams
            topParams.height = ViewExtensions.getDp(110)
            findViewById<View>(R.id.layout_top).layoutParams = topParams
        }

        findViewById<View>(R.id.iv_power).setOnClickListener(this)
        findViewById<View>(R.id.iv_source).setOnClickListener(this)
        findViewById<View>(R.id.iv_home).setOnClickListener(this)
        findViewById<View>(R.id.iv_keyboard).setOnClickListener(this)
        findViewById<View>(R.id.iv_tv_menu).setOnClickListener(this)
        findViewById<View>(R.id.iv_volume_plus).setOnClickListener(this)
        findViewById<View>(R.id.iv_volume_reduce).setOnClickListener(this)
        findViewById<View>(R.id.iv_mute).setOnClickListener(this)
        findViewById<View>(R.id.iv_ch_up).setOnClickListener(this)
        findViewById<View>(R.id.iv_ch_down).setOnClickListener(this)
        findViewById<View>(R.id.show_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_tv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_tv_exit).setOnClickListener(this)
        findViewById<RoundPanel>(R.id.round_panel).initData(mRemote)
    }

    override fun onClick(view: View?) {
        // A null view leaves k null, so no branch matches and nothing is sent.
        val k = view?.id
        if (k == R.id.iv_tv_menu) {
            sendPulseByFId(FunctionIdTvMenu)

        } else if (k == R.id.iv_power) {
            sendPulseByFId(FunctionIdPower)

        } else if (k == R.id.iv_source) {
            // The source button sends FunctionInput.
            sendPulseByFId(FunctionInput)

        } else if (k == R.id.iv_home) {
            sendPulseByFId(FunctionIdTvHome)

        } else if (k == R.id.iv_keyboard) {
            // The keyboard button sends no pulse. It opens the number panel for this activity.
            initNumberPanel(that)

        } else if (k == R.id.iv_volume_plus) {
            sendPulseByFId(FunctionIdVolumeUp)

        } else if (k == R.id.iv_volume_reduce) {
            sendPulseByFId(FunctionIdTvVolumeDown)

        } else if (k == R.id.iv_mute) {
            sendPulseByFId(FunctionIdTvMute)

        } else if (k == R.id.iv_ch_up) {
            sendPulseByFId(FunctionIdTvChannelUp)

        } else if (k == R.id.iv_ch_down) {
            sendPulseByFId(FunctionIdTvChannelDown)

        } else if (k == R.id.show_more) {
            initExtraBoard(that)

        }   else if (k == R.id.iv_tv_back) {
            // Back and exit are separate buttons with separate function ids.
            sendPulseByFId(FunctionIdTvBack)

        }  else if (k == R.id.iv_tv_exit) {
            sendPulseByFId(FunctionIdTvExit)

        }
    }


}
