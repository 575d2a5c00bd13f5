/*
 * ironSource drives this class through load, show, availability and release calls. Each one is
 * forwarded to the Moloco fullscreen adapter held by the instance, so ad state lives in that
 * adapter. isAdAvailable and showAd therefore reflect the most recent load on the same object.
 */
package com.ironsource.adapters.custom.moloco

import android.app.Activity

import com.ironsource.mediationsdk.adunit.adapter.BaseInterstitial
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings
import com.moloco.sdk.adapter.ironsource.IronsourceFullscreenAdapter
import com.moloco.sdk.publisher.AdFormatType

/**
 * ironSource interstitial whose load, show, availability check and cleanup are handed to a Moloco
 * INTERSTITIAL fullscreen ad.
 */
internal class MolocoCustomInterstitial(
    networkSettings: NetworkSettings,
) : BaseInterstitial(networkSettings) {
    /**
     * Created once per interstitial object with the shared package logger. releaseMemory destroys
     * it and no replacement is made.
     */
    private val molocoFullscreenAd =
        IronsourceFullscreenAdapter(logger = logger, adFormatType = AdFormatType.INTERSTITIAL)

    override fun loadAd(
        adData: AdData,
        activity: Activity,
        listener: InterstitialAdListener
    ) {
        // The ironSource listener is handed straight through, so the Moloco adapter reports load
        // and show results to ironSource itself.
        molocoFullscreenAd.load(adData, activity, listener)
    }

    override fun showAd(
        adData: AdData,
        listener: InterstitialAdListener
    ) {
        molocoFullscreenAd.show(adData, listener)
    }

    override fun isAdAvailable(adData: AdData): Boolean = molocoFullscreenAd.isAdAvailable(adData)

    override fun releaseMemory() {
        molocoFullscreenAd.destroy()
    }
}
