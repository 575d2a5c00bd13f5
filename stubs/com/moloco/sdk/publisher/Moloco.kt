// Stand-in for the Moloco publisher SDK (an ad service, not served here): only what the adapters
// call. It serves no ads: it checks its input, keeps each ad's state and reports to the listeners at
// once, on the caller's thread.
package com.moloco.sdk.publisher

import android.app.Activity

/**
 * Moloco.initialize sets a flag from the latest app key, and both create methods return null until
 * it is set. Each StandInAd counts as loaded only after load with a non-blank placement id. show
 * then uses that load once: it reports show success, then the play callbacks (for rewarded:
 * started, completed, rewarded), then hidden.
 */
enum class Initialization { SUCCESS, FAILURE }

class MolocoInitStatus(val initialization: Initialization, val description: String)

enum class AdFormatType {
    INTERSTITIAL, REWARDED, BANNER;

    fun toTitlecase(): String = name.lowercase().replaceFirstChar { it.uppercase() }
}

class MolocoAd(val placementName: String)

class MolocoAdError(val placementName: String, val description: String)

interface AdLoad {
    fun load(listener: Listener)

    interface Listener {
        fun onAdLoadSuccess(molocoAd: MolocoAd)
        fun onAdLoadFailed(molocoAdError: MolocoAdError)
    }
}

interface AdShowListener {
    fun onAdShowSuccess(molocoAd: MolocoAd)
    fun onAdShowFailed(molocoAdError: MolocoAdError)
    fun onAdHidden(molocoAd: MolocoAd)
    fun onAdClicked(molocoAd: MolocoAd)
}

interface RewardedInterstitialAdShowListener : AdShowListener {
    fun onUserRewarded(molocoAd: MolocoAd)
    fun onRewardedVideoStarted(molocoAd: MolocoAd)
    fun onRewardedVideoCompleted(molocoAd: MolocoAd)
}

interface FullscreenAd<in L : AdShowListener> : AdLoad {
    fun isLoaded(): Boolean
    fun show(listener: L)
    fun destroy()
}

object Moloco {
    private var initialized = false

    /** The latest call decides: a blank app key fails and leaves the SDK uninitialized. */
    fun initialize(appKey: String, listener: (MolocoInitStatus) -> Unit) {
        initialized = appKey.isNotBlank()
        listener(
            if (initialized) MolocoInitStatus(Initialization.SUCCESS, "Initialized with app key $appKey")
            else MolocoInitStatus(Initialization.FAILURE, "The app key is blank")
        )
    }

    fun createInterstitial(activity: Activity, placementId: String): FullscreenAd<AdShowListener>? =
        if (initialized) StandInAd(placementId) { _, _ -> } else null

    fun createRewardedInterstitial(activity: Activity, placementId: String): FullscreenAd<RewardedInterstitialAdShowListener>? =
        if (initialized) {
            StandInAd(placementId) { listener, ad ->
                listener.onRewardedVideoStarted(ad)
                listener.onRewardedVideoCompleted(ad)
                listener.onUserRewarded(ad)
            }
        } else null
}

private class StandInAd<L : AdShowListener>(placementId: String, private val play: (L, MolocoAd) -> Unit) : FullscreenAd<L> {
    private val ad = MolocoAd(placementId)
    private var loaded = false

    override fun load(listener: AdLoad.Listener) {
        loaded = ad.placementName.isNotBlank()
        if (loaded) listener.onAdLoadSuccess(ad)
        else listener.onAdLoadFailed(MolocoAdError(ad.placementName, "The placement id is blank"))
    }

    override fun isLoaded(): Boolean = loaded

    override fun show(listener: L) {
        if (!loaded) return listener.onAdShowFailed(MolocoAdError(ad.placementName, "No ad is loaded"))
        listener.onAdShowSuccess(ad)
        play(listener, ad)
        loaded = false
        listener.onAdHidden(ad)
    }

    override fun destroy() {
        loaded = false
    }
}
