/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that no registry here serves: only the
 * members the app calls, and no network. Loads answer later on the main looper with an ad for the
 * unit asked; show() logs the unit under the tag "Ads" and tells the ad's callback that it showed
 * and was dismissed; AdView is a plain view that logs loadAd.
 */
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View

internal const val TAG = "Ads"

internal fun later(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        later { listener.onInitializationComplete() }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {
        Log.i(TAG, "banner loadAd")
    }
}

open class AdError

class LoadAdError : AdError()

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** What the app-open and interstitial ads share: the unit they were loaded for, and show(). */
abstract class FullScreenAd(private val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        Log.i(TAG, "show $adUnitId")
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }
}
