// Stand-in for the Yandex mobile ads SDK (an ad service, not served here): an interstitial that
// serves no ad. It checks its ad unit id, keeps its state and reports to its listener at once, on
// the caller's thread.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

interface InterstitialAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
    fun onAdShown()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
    fun onAdDismissed()
    fun onAdClicked()
    fun onLeftApplication()
}

class InterstitialAd(context: Context) {
    private var adUnitId = ""
    private var listener: InterstitialAdEventListener? = null
    private var loaded = false

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setInterstitialAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    /** A blank ad unit id fails with code 2, an invalid request. */
    fun loadAd(adRequest: AdRequest) {
        // The request is ignored here, while the Yandex SDK uses it to load the ad.
        loaded = adUnitId.isNotBlank()
        if (loaded) listener?.onAdLoaded()
        else listener?.onAdFailedToLoad(AdRequestError(2, "The ad unit id is blank"))
    }

    fun isLoaded(): Boolean = loaded

    fun show() {
        if (!loaded) return
        loaded = false
        listener?.onAdShown()
        listener?.onImpression(null)
        listener?.onAdDismissed()
    }

    fun destroy() {
        loaded = false
        listener = null
    }
}
