/*
 * Bridges Moloco load and show callbacks to an ironSource adapter listener, so the mediation layer
 * hears about each Moloco ad event. createLoadListener feeds a load call and createShowListener
 * feeds a show call. Each returned object logs the ad format and placement name, then forwards the
 * event to the AdapterAdInteractionListener it captured. The two listeners share nothing beyond
 * that captured listener, logger and format.
 */
package com.moloco.sdk.adapter.ironsource

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.moloco.sdk.adapter.AdapterLogger
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener

object IronsourceCallbacks {

    fun createLoadListener(
        logger: AdapterLogger,
        listener: AdapterAdInteractionListener,
        adFormatType: AdFormatType
    ): AdLoad.Listener {
        // Each call returns a fresh anonymous listener bound to that call's listener and format,
        // so concurrent loads never share an instance.
        return object : AdLoad.Listener {
            override fun onAdLoadSuccess(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                listener.onAdLoadSuccess()
            }

            override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAdError.placementName} ")
                // Every Moloco load failure, whatever its cause, reaches ironSource as a no-fill
                // with the fixed code 1000; only the description text carries the Moloco reason.
                listener.onAdLoadFailed(
                    AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL,
                    1000,
                    molocoAdError.description
                )
            }
        }
    }

    @Suppress("CognitiveComplexMethod")
    fun createShowListener(
        logger: AdapterLogger,
        listener: AdapterAdInteractionListener,
        adFormatType: AdFormatType
    ): RewardedInterstitialAdShowListener {
        return object : RewardedInterstitialAdShowListener {
            override fun onAdShowSuccess(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                // One Moloco show success becomes two ironSource events, opened first and then
                // show success, in that order.
                listener.onAdOpened()
                listener.onAdShowSuccess()
            }

            override fun onAdShowFailed(molocoAdError: MolocoAdError) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAdError.placementName} ")
                // Show failures use the same fixed code 1000 as load failures, with the Moloco
                // description as the message.
                listener.onAdShowFailed(1000, molocoAdError.description)
            }

            override fun onAdHidden(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                // Moloco's hidden event is what ironSource receives as closed.
                listener.onAdClosed()
            }

            override fun onAdClicked(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                listener.onAdClicked()
            }

            override fun onUserRewarded(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                // Reward, video start and video end are forwarded only when the captured listener
                // is a RewardedVideoAdListener; for any other listener these events are logged and
                // then dropped.
                if (listener is RewardedVideoAdListener) {
                    listener.onAdRewarded()
                }
            }

            override fun onRewardedVideoStarted(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                if (listener is RewardedVideoAdListener) {
                    listener.onAdStarted()
                }
            }
            override fun onRewardedVideoCompleted(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ${molocoAd.placementName} ")
                if (listener is RewardedVideoAdListener) {
                    listener.onAdEnded()
                }
            }
        }
    }
}
