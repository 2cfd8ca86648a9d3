/*
 * Shows the help page in a WebView with JavaScript enabled, loading the address from
 * Constants.getHelpUrl. Links tapped inside the page open in the same WebView instead of handing
 * off to an external browser.
 */
package cn.vallanor.smart.remote.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.vallanor.smart.remote.utils.Constants

import com.pritevio.smart.remote.R

class HelpActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_help)
        initView()
    }

    private fun initView() {
        webView = findViewById(R.id.wv_product)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null or empty URL returns false, so the WebView handles it itself. Otherwise
                // returning true after loadUrl marks the navigation as handled here.
                if (url.isNullOrEmpty()) return false
                view?.loadUrl(url)
                return true
            }
        }
        val helpUrl = Constants.getHelpUrl(this)
        webView.loadUrl(helpUrl)
        findViewById<View>(R.id.iv_back).setOnClickListener({finish()})
    }
}
