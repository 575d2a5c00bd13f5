/*
 * Wraps one Moloco fullscreen ad, interstitial or rewarded, behind the load, show, availability
 * and destroy calls of an ironSource custom adapter. load creates the ad for the configured
 * format, stores it, and starts loading through a callback bridge. show, isAdAvailable and destroy
 * act on that stored ad, so load must run first, and a later load replaces the earlier ad.
 */
package com.moloco.sdk.adapter.ironsource

import android.app.Activity
import com.ironsource.adapters.custom.moloco.MOLOCO_IRONSOURCE
import com.ironsource.adapters.custom.moloco.MOLOCO_IRONSOURCE_VERSION
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.moloco.sdk.adapter.AdapterLogger
import com.moloco.sdk.adapter.loadAd
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.FullscreenAd
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener

class IronsourceFullscreenAdapter(
    private val logger: AdapterLogger,
    private val adFormatType: AdFormatType
) {

    /**
     * Null until load runs, and set back to null when load meets an unsupported format.
     */
    private var fullscreenAd: FullscreenAd<in RewardedInterstitialAdShowListener>? = null

    fun load(adData: AdData, activity: Activity, listener: AdapterAdInteractionListener) {
        // A missing adUnitId key yields the text "null" here, because toString on a null value
        // returns that string.
        val placementId = adData.configuration["adUnitId"].toString()

        MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} $placementId ")
        // A local value shadows the field so the null check below can smart-cast it; any format
        // other than interstitial or rewarded gives null.
        val fullscreenAd = when (adFormatType) {
            AdFormatType.INTERSTITIAL -> Moloco.createInterstitial(activity, placementId)
            AdFormatType.REWARDED -> Moloco.createRewardedInterstitial(activity, placementId)
            else -> null
        }
        this.fullscreenAd = fullscreenAd

        if (fullscreenAd == null) {
            listener.onAdLoadFailed(
                AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL,
                1002,
                "Placement id '$placementId' or adFormat $adFormatType is wrong"
            )
        } else {
            // userId is passed only when the configuration holds it as a String; a missing key or
            // any other type becomes null.
            fullscreenAd.loadAd(
                activity,
                adFormatType,
                placementId,
                adData.configuration["userId"] as? String,
                MOLOCO_IRONSOURCE,
                MOLOCO_IRONSOURCE_VERSION,
                IronsourceCallbacks.createLoadListener(logger, listener, adFormatType)
            )
        }
    }

    fun show(adData: AdData, listener: AdapterAdInteractionListener) {
        val placementId = adData.configuration["adUnitId"].toString()

        MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} $placementId ")
        // Does nothing when load created no ad, so the listener then gets no show callback at all.
        fullscreenAd?.show(IronsourceCallbacks.createShowListener(logger, listener, adFormatType))
    }

    fun isAdAvailable(adData: AdData): Boolean {
        val placementId = adData.configuration["adUnitId"].toString()

        MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} $placementId ")
        // False when no ad exists, otherwise the Moloco ad's own loaded state.
        return fullscreenAd?.isLoaded() ?: false
    }

    fun destroy() {
        MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()}  ")
        fullscreenAd?.destroy()
    }
}
