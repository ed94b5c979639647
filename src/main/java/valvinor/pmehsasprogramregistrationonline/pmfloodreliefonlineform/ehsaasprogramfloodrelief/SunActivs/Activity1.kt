/*
 * Shows a fixed web page in a WebView with a progress bar, and on back it may show an interstitial
 * ad loaded when the screen opens. onCreate starts both the ad load (ad unit string f2) and the
 * page load. The load callback stores the ad and attaches a full-screen callback that clears the
 * stored ad once it is dismissed or fails to show. Back shows the stored ad if there is one, then
 * steps back through the WebView history or closes the screen.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs

import android.app.Activity
import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.ProgressBar

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.R

class Activity1 : Activity() {

    private lateinit var webView : WebView
    lateinit var progressBar : ProgressBar

    /**
     * This is null until the load succeeds, and null again after the ad is dismissed or fails to
     * show. No new load is ever made, so a loaded ad can be shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_1)

        MobileAds.initialize(this){}
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.f2),adRequest,object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                // Called only here, right after the field is set, so the null check inside
                // setInterstitialCallback always passes.
                setInterstitialCallback()
            }
        })

        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)

        // Refers to the inner class below, which shares its name with the platform class.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://info-site.example/ehsaas-kafalat-program/")
    }

    private fun setInterstitialCallback(){

        if (mInterstitialAd != null){
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback(){
                override fun onAdClicked() {
                    Log.d(ContentValues.TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(ContentValues.TAG, "Ad dismissed fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    Log.e(ContentValues.TAG, "Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    Log.d(ContentValues.TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(ContentValues.TAG, "Ad showed fullscreen content.")
                }
            }
        }
    }
    private fun showInterstitial(){
        if (mInterstitialAd != null){
            mInterstitialAd?.show(this)
        }else{
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
    inner class WebViewClient : android.webkit.WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Keeps tapped links loading inside this WebView instead of another app.
            view.loadUrl(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hidden after the first page finishes and never shown again in this class, so later
            // navigation has no indicator.
            progressBar.visibility = android.view.View.GONE
        }
    }

    override fun onBackPressed() {
        // The lines below run as soon as show returns, without waiting for the ad to be dismissed.
        showInterstitial()
        if (webView.canGoBack()){
            webView.goBack()
        }else{
            super.onBackPressed()
        }

    }
}
