/*
 * Shows a personal menu screen where each row opens another screen of the app, closes this one, or
 * hands a fixed web address to the system viewer. Back and settings go through the activity's own
 * onClick, while the other rows use their own click lambdas.
 */
package cn.vallanor.smart.remote.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.pritevio.smart.remote.R

class PersonalActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag makes the system draw dark status bar icons over a light
        // background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_personal)
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.layout_setting).setOnClickListener(this)
        findViewById<View>(R.id.layout_bt_devices).setOnClickListener {
            startActivity(Intent(this, BTManagerActivity::class.java))
        }
        findViewById<View>(R.id.layout_buy_devices).setOnClickListener {
            startActivity(Intent(this, ProductActivity::class.java))
        }

        findViewById<View>(R.id.layout_feed_back_info).setOnClickListener {
            startActivity(Intent(this, FeedbackMsgActivity::class.java))
        }

        findViewById<View>(R.id.layout_help).setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        // Builds an implicit ACTION_VIEW intent, so whichever installed app handles web links
        // shows the page.
        findViewById<View>(R.id.app_cert_id).setOnClickListener {
            val intent = Intent()
            intent.data = Uri.parse("https://beian.miit.gov.cn/")
            intent.action = Intent.ACTION_VIEW
            startActivity(intent)
        }
    }

    /**
     * Only the two views registered with this listener reach here; any other id matches no branch
     * and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.layout_setting -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }
        }
    }
}
