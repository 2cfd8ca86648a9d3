package cn.vallanor.smart.remote.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import cn.vallanor.smart.remote.utils.Constants

import com.pritevio.smart.remote.R

class PrivacyActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_privacy)
        initView()
    }

    private fun initView() {
        webView = findViewById(R.id.wv_product)
        webView.settings.javaScriptEnabled = true
        // Links open inside this WebView instead of being handed to another app.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return false
                view?.loadUrl(url)
                return true
            }
        }

        // The page address comes from Constants.getPrivacyUrl.
        val url = Constants.getPrivacyUrl(this)
        webView.loadUrl(url)
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
