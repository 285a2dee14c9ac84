package com.belrevan.base.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dradaria.erect.R

/**
 * Online customer service: a web page on the customer_service_url setting.
 */
class OnlineCustomerServiceWebViewActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OnlineCustomerServiceWebViewActivity::class.java)
            // Started from a non-activity context the page needs its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        // Links open inside this page instead of handing off to a browser.
        web.webViewClient = WebViewClient()
        setContentView(web)
        webView = web
        web.loadUrl(getString(R.string.customer_service_url))
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
