/*
 * Plain text feedback screen. On submit it reads the phone and message fields and sends them
 * through NetIOUtil.sendFeedBackInfo with an empty first string. Success toasts and closes the
 * screen, while failure only toasts, keeping the input for a retry.
 */
package cn.vallanor.smart.remote.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import cn.vallanor.smart.remote.utils.NetIOUtil
import cn.vallanor.smart.remote.utils.ToastUtil

import com.pritevio.smart.remote.R

import java.util.regex.Pattern

class FeedbackMsgActivity : BaseActivity(), View.OnClickListener {

    /**
     * Alias for the activity used inside the network callbacks.
     */
    private val that: FeedbackMsgActivity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_msg)
        initView()
    }

    fun isPhoneNum(num: String): Boolean {
        val check = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9])|)\\d{8}$"
        val pattern = Pattern.compile(check)
        val matcher = pattern.matcher(num)
        return matcher.matches()
    }

    fun initView() {
        findViewById<Button>(R.id.btn_add_feedback).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * Both the submit button and the back icon are routed here by id.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_add_feedback -> {
                // Both fields are sent exactly as typed, without trimming or format checks on this
                // path.
                var tel = findViewById<EditText>(R.id.feedback_phone).text.toString()
                var text = findViewById<EditText>(R.id.feedback_info).text.toString()

                // If NetIOUtil.get() returns null, nothing is sent and no toast appears. UI work
                // in the callbacks runs on the main thread.
                NetIOUtil.get()?.sendFeedBackInfo(that,"",tel,text,{
                    runOnUiThread {
                        ToastUtil.show(R.string.feedback_success)
                        finish()
                    }
                },{
                    runOnUiThread {
                        ToastUtil.show(R.string.network_error_msg)
                    }
                })
            }

            R.id.iv_back -> finish()
        }
    }
}
