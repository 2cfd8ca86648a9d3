/*
 * Collects a free-text feedback message about one remote. The launching intent may carry the
 * remote's name and a numeric type as strings, which set the title, the type icon and the device
 * name sent with the message. Submitting hands the text to NetIOUtil; the success callback toasts
 * and closes the screen, while the failure callback only toasts.
 */
package cn.vallanor.smart.remote.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.NetIOUtil
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.ToastUtil

import com.pritevio.smart.remote.R

class RemoteFeedBackActivity : BaseActivity() {
    private var TAG = "RemoteFeedBackActivity"
    
    companion object {
        /**
         * Intent extra keys read in onCreate. Callers must put values as strings, since the type
         * is read with getStringExtra and then parsed.
         */
        public var KEY_REMOTE_NAME = "remote_name"
        public var KEY_REMOTE_TYPE = "remote_type"
        public var KEY_REMOTE_BRAND_NAME = "brand_name"
    }
    
    private var that = this
    private var deviceName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_remote_feed_back)

        val remoteName = intent.getStringExtra(KEY_REMOTE_NAME)
        val remoteType = intent.getStringExtra(KEY_REMOTE_TYPE)
        if (!remoteName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_remote_name).setText(remoteName)
        }
        if (!remoteType.isNullOrEmpty()) {
            // The type is parsed as an int to look up its default icon and its display name;
            // deviceName stays empty when no type was passed.
            var type = remoteType.toInt()
            DisplayUtil.loadSvgToImage(
                that,
                RemoteUtils.getDefaultTypeInfoById(type, that).avatar,
                findViewById(R.id.iv_type)
            )
            deviceName = RemoteUtils.getTypeName(type, this)
        }
        initView()
    }

    fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btn_add_feedback).setOnClickListener {
            val feedbackMsg = findViewById<TextView>(R.id.fb_msg).text.toString()
            // When NetIOUtil.get() returns null, the click does nothing at all and shows no toast.
            NetIOUtil.get()?.let { it ->
                it.sendFeedBackInfo(
                    that,
                    deviceName,
                    "",
                    feedbackMsg,
                    {
                        ToastUtil.show(R.string.feedback_success)
                        that.finish()
                    },
                    {
                        ToastUtil.show(R.string.network_error_msg)
                    })
            }
        }
    }
}
