package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Shows the registration site in a WebView, with an interstitial ad offered when back is pressed.
 */
class E_Register : Activity() {
    private lateinit var web_Viewss: WebView
    lateinit var progress_Barss: ProgressBar
    private var m_InterstitialAdss: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eregister)
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous, so m_InterstitialAdss stays null until onAdLoaded runs. A
        // failed load resets it to null so show_theInterstitial skips it.
        InterstitialAd.load(this,
            getString(R.string.f1), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    m_InterstitialAdss = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    m_InterstitialAdss = interstitialAd
                    load_the_Interstitial()
                }
            })

        web_Viewss = findViewById(R.id.webView)
        progress_Barss = findViewById(R.id.progressBar)
        web_Viewss.webViewClient = WebViewClient()
        web_Viewss.loadUrl("https://8171.bisp.gov.pk/")
    }

    private fun load_the_Interstitial() {
        // Clearing the field after dismissal or a failed show means each loaded ad is shown at
        // most once.
        m_InterstitialAdss?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                m_InterstitialAdss = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                m_InterstitialAdss = null
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
            }
        }
    }

    /**
     * When no ad is ready this only logs, and back handling goes on as normal.
     */
    private fun show_theInterstitial() {
        if (m_InterstitialAdss != null) {
            m_InterstitialAdss?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }

        /**
         * Hides the spinner once a page finishes. Nothing in this class makes it visible again.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progress_Barss.visibility = View.GONE
        }
    }

    /**
     * The ad is offered first. Back then steps through WebView history, and leaves the screen only
     * when there is no history left.
     */
    override fun onBackPressed() {
        show_theInterstitial()
        if (web_Viewss.canGoBack()) {
            web_Viewss.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
