/*
 * Shows a web page inside a WebView and keeps one interstitial ad ready for the back button.
 * onCreate starts the ad load and the page load side by side. The load callback stores the ad and
 * attaches its content callback, which clears mInterstitialAd once the ad is dismissed or fails to
 * show. onBackPressed shows the stored ad, if any, and then steps back in the WebView history or
 * leaves the screen. Once cleared, the ad is not loaded again while this activity lives.
 */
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

class E_Register : Activity() {
    private lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eregister)
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs. A
        // failed load resets it to null so showInterstitial skips it.
        InterstitialAd.load(this,
            getString(R.string.f1), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    setInterstitialCallback()
                }
            })

        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        // Uses the inner WebViewClient below rather than the platform default, so that
        // onPageFinished can reach progressBar.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://8171.bisp.gov.pk/")
    }

    /**
     * Must run after mInterstitialAd is set, which onAdLoaded ensures; if the field is null, the
     * safe call makes this a no-op.
     */
    private fun setInterstitialCallback() {
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                mInterstitialAd = null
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
     * Shows the stored ad if one has loaded and has not yet been dismissed or failed; otherwise it
     * only logs.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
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
         * Runs for every finished page, and nothing sets the bar visible again, so it stays hidden
         * after the first load.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * The ad is shown before the navigation step, so a single back press both shows a ready ad and
     * goes back a page or closes the screen.
     */
    override fun onBackPressed() {
        showInterstitial()
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
