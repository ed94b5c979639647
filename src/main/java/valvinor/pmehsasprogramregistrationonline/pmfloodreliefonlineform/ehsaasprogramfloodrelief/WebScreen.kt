package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * Shows one page the way SunActivs.Activity1 does, without its ad: the spinner hides when a page
 * finishes, links open in the same WebView, and back walks its history before leaving.
 */
open class WebScreen(private val layout: Int, private val url: String) : Activity() {
    private lateinit var web_Viewss: WebView
    lateinit var progress_Barss: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        web_Viewss = findViewById(R.id.webView)
        progress_Barss = findViewById(R.id.progressBar)
        web_Viewss.webViewClient = WebViewClient()
        web_Viewss.loadUrl(url)
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progress_Barss.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        if (web_Viewss.canGoBack()) {
            web_Viewss.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
