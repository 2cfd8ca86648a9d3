/*
 * Shows a product page in an embedded WebView with JavaScript on. It loads the address that
 * Constants.getProductUrl returns for this context and keeps link clicks inside the same view.
 */
package cn.vallanor.smart.remote.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.vallanor.smart.remote.utils.Constants

import com.pritevio.smart.remote.R

class ProductActivity : BaseActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_product)
        initView()
    }

    private fun initView() {
        webView = findViewById(R.id.wv_product)
        webView.settings.javaScriptEnabled = true

        webView.settings.javaScriptEnabled = true
        // Keep page navigation inside this WebView
        webView.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView this method handled the navigation, so the link
            // loads here rather than in an outside app; a null or empty url returns false and the
            // WebView handles it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (null == url || url.isEmpty()) {
                    return false
                }
                view?.loadUrl(url)
                return true
            }
        }
        val buyUrl = Constants.getProductUrl(this)
        webView.loadUrl(buyUrl)

        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

}
