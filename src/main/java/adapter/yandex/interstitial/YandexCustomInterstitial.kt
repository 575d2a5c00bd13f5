/*
 * Adapts a Yandex interstitial to ironSource's BaseInterstitial. loadAd builds a Yandex
 * InterstitialAd for the adUnitId in the ad data, attaches an InterstitialEventAdapter that
 * reports to the host's listener, and requests an ad. The ad is kept in interstitialAd, which
 * showAd, isAdAvailable and releaseMemory then act on, so those three do nothing until a load has
 * run.
 */
package adapter.yandex.interstitial

import android.app.Activity
import com.ironsource.mediationsdk.adunit.adapter.BaseInterstitial
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAd
import converter.AdRequestErrorConverter

/**
 * ironSource interstitial handed to a Yandex interstitial, whose events InterstitialEventAdapter
 * forwards.
 */
internal class YandexCustomInterstitial(
    networkSettings: NetworkSettings,
) : BaseInterstitial(networkSettings) {
    private var interstitialAd: InterstitialAd? = null

    override fun loadAd(
        adData: AdData,
        activity: Activity,
        listener: InterstitialAdListener
    ) {
        // Each load builds a new ad and replaces the one held, so show and availability always
        // refer to the latest load.
        interstitialAd = InterstitialAd(activity).apply {
            // A missing adUnitId key gives the string "null" here rather than a blank id, since
            // toString on null yields "null".
            setAdUnitId(adData.configuration["adUnitId"].toString())
            setInterstitialAdEventListener(InterstitialEventAdapter(AdRequestErrorConverter(), listener))
            loadAd(AdRequest.Builder().build())
        }
    }

    override fun showAd(
        adData: AdData,
        listener: InterstitialAdListener
    ) {
        // The listener passed here is not used; show events reach the one given at load through
        // the event adapter.
        interstitialAd?.show()
    }

    override fun isAdAvailable(adData: AdData): Boolean = interstitialAd?.isLoaded() ?: false

    override fun releaseMemory() {
        interstitialAd?.destroy()
    }
}
