/*
 * Builds the settings screen: four switches mirror numeric settings kept through Constants, where
 * 1 means on and any other value reads as off, and links open the privacy, terms and permission
 * screens. When the extra under KEY_FROM equals "remote", it also shows a feedback row that
 * forwards the remote name and type to RemoteFeedBackActivity. onCreate sets the layout and fills
 * the version label, then calls initView, which registers every switch listener before it loads
 * the stored values.
 */
package cn.vallanor.smart.remote.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Switch
import android.widget.TextView

import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.PhoneInfoUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread

import com.pritevio.smart.remote.R

class SettingActivity : BaseActivity(), View.OnClickListener {
    private val TAG: String = "SettingActivity";
    /**
     * Extra keys read from the starting intent; RemoteFeedBackActivity uses its own keys for the
     * forwarded values.
     */
    companion object {
        var KEY_FROM : String = "remote";
        var KEY_REMOTE_TYPE : String = "remote_type";
        var KEY_REMOTE_NAME : String = "remote_name";
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // A missing extra becomes an empty string, so the comparison below fails and the feedback
        // row keeps the visibility set by the layout.
        val from = intent.getStringExtra(KEY_FROM) ?: "";
        val fromRemote = "remote";
        Log.e(TAG, "From: ${from}");
        setContentView(R.layout.activity_setting)

        if (from == fromRemote) {
            // Both values are read once here and captured by the click lambda, so every tap
            // forwards the same name and type.
            val remoteName = intent.getStringExtra(KEY_REMOTE_NAME).toString();
            val remoteType = intent.getStringExtra(KEY_REMOTE_TYPE).toString();
            findViewById<View>(R.id.permission_feedback).visibility = View.VISIBLE;
            findViewById<View>(R.id.permission_feedback).setOnClickListener {
                val feedbackIntent = Intent(this@SettingActivity, RemoteFeedBackActivity::class.java)
                feedbackIntent.putExtra(RemoteFeedBackActivity.KEY_REMOTE_NAME, remoteName);
                feedbackIntent.putExtra(RemoteFeedBackActivity.KEY_REMOTE_TYPE, remoteType);
                startActivity(feedbackIntent);
            }
        }

        findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.appversion_name) + PhoneInfoUtils.getVersionName(this)

        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        val shockView = findViewById<Switch>(R.id.btn_shock)
        // Each of the four switches follows the same pattern: the checked state becomes 1 or 0 and
        // is written under its own key (shock, lock, confirm_after_number, use_online). The write
        // is handed to runOnNonUiThread rather than made directly in the listener.
        shockView.setOnCheckedChangeListener { compoundButton, b ->
            val value: Long = if (b) {
                1
            } else {
                0
            }
            runOnNonUiThread {
                Constants.setSetting(this@SettingActivity, "shock", value);
            }
        }

        val lockView = findViewById<Switch>(R.id.show_on_lockscreen)
        lockView.setOnCheckedChangeListener { compoundButton, b ->
            val value: Long = if (b) {
                1
            } else {
                0
            }
            runOnNonUiThread {
                Constants.setSetting(this@SettingActivity, "lock", value);
            }
        }

        val confirming = findViewById<Switch>(R.id.confirm_after_number)
        confirming.setOnCheckedChangeListener { compoundButton, b ->
            val value: Long = if (b) {
                1
            } else {
                0
            }
            runOnNonUiThread {
                Constants.setSetting(this@SettingActivity, "confirm_after_number", value);
            }
        }

        val online = findViewById<Switch>(R.id.use_online_data)
        online.setOnCheckedChangeListener { compoundButton, b ->
            val value: Long = if (b) {
                1
            } else {
                0
            }
            runOnNonUiThread {
                Constants.setSetting(this@SettingActivity, "use_online", value);
            }
        }

        //read settings
        shockView.isChecked = Constants.getSetting(this, "shock") == 1L
        // Stored values are applied after the listeners are set. Any switch whose state differs
        // from its layout default therefore fires its listener and writes the same value back.
        online.isChecked = Constants.getSetting(this, "use_online") == 1L
        confirming.isChecked = Constants.getSetting(this, "confirm_after_number") == 1L
        lockView.isChecked = Constants.getSetting(this, "lock") == 1L

        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    PrivacyActivity::class.java
                )
            )
        }
        findViewById<View>(R.id.tv_term).setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    TermActivity::class.java
                )
            )
        }
        findViewById<View>(R.id.permission_setting).setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    PermissionSettingActivity::class.java
                )
            )
        }
    }

    /**
     * Only the back arrow, registered in initView, is handled; clicks from any other view, or a
     * null view, fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

}
