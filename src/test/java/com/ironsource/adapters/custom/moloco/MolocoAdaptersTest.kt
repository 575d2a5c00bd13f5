/*
 * Drives the Moloco interstitial and rewarded video adapters under Robolectric. Moloco here
 * answers at once on the calling thread, so each test can compare the full ordered list of host
 * listener calls right after acting. Each test starts with isMolocoSdkInitialized cleared and,
 * because JUnit makes a new instance per test, with a fresh Calls list and activity.
 */
package com.ironsource.adapters.custom.moloco

import android.app.Activity
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings
import com.moloco.sdk.adapter.ironsource.IronsourceFullscreenAdapter
import com.moloco.sdk.publisher.AdFormatType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MolocoAdaptersTest {
    private val calls = Calls()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val unit = AdData(mapOf("adUnitId" to "unit"))

    private fun init(appKey: String) =
        MolocoCustomAdapter().init(AdData(mapOf("appKey" to appKey)), activity, calls.listener<NetworkInitializationListener>())

    /**
     * Clearing the shared flag keeps a successful init in one test from carrying into the next.
     */
    @Before
    fun uninitialized() {
        isMolocoSdkInitialized.set(false)
    }

    @Test
    fun init() {
        init(" ")
        init("key")
        init(" ")
        // Once a success is in, a later blank key is still expected to report success, so only the
        // first call fails.
        assertEquals(listOf("onInitFailed(1002, The app key is blank)", "onInitSuccess()", "onInitSuccess()"), calls)
    }

    @Test
    fun interstitialLoadsAndShows() {
        init("key")
        val interstitial = MolocoCustomInterstitial(NetworkSettings())
        val listener = calls.listener<InterstitialAdListener>()
        interstitial.loadAd(unit, activity, listener)
        assertTrue(interstitial.isAdAvailable(unit))
        interstitial.showAd(unit, listener)
        assertEquals(
            listOf("onInitSuccess()", "onAdLoadSuccess()", "onAdOpened()", "onAdShowSuccess()", "onAdClosed()"),
            calls
        )
        // A fresh load followed by releaseMemory must leave nothing available, so release has to
        // clear a loaded ad, not just a shown one.
        interstitial.loadAd(unit, activity, listener)
        interstitial.releaseMemory()
        assertFalse(interstitial.isAdAvailable(unit))
    }

    @Test
    fun rewardedVideoLoadsShowsAndRewards() {
        init("key")
        val rewardedVideo = MolocoCustomRewardedVideo(NetworkSettings())
        val listener = calls.listener<RewardedVideoAdListener>()
        rewardedVideo.loadAd(unit, activity, listener)
        assertTrue(rewardedVideo.isAdAvailable(unit))
        rewardedVideo.showAd(unit, listener)
        // Reward events are expected after the show succeeds and before the close, in the order
        // started, ended, rewarded.
        assertEquals(
            listOf(
                "onInitSuccess()", "onAdLoadSuccess()", "onAdOpened()", "onAdShowSuccess()",
                "onAdStarted()", "onAdEnded()", "onAdRewarded()", "onAdClosed()"
            ),
            calls
        )
        rewardedVideo.loadAd(unit, activity, listener)
        rewardedVideo.releaseMemory()
        assertFalse(rewardedVideo.isAdAvailable(unit))
    }

    @Test
    fun errorsReachTheHost() {
        val listener = calls.listener<InterstitialAdListener>()
        init(" ")
        // The SDK is uninitialized here, and the expected load error names both the placement and
        // the format.
        MolocoCustomInterstitial(NetworkSettings()).loadAd(unit, activity, listener)
        init("key")
        // BANNER is expected to fail the same way after a successful init; Moloco offers only
        // createInterstitial and createRewardedInterstitial.
        IronsourceFullscreenAdapter(logger, AdFormatType.BANNER).load(unit, activity, listener)
        val interstitial = MolocoCustomInterstitial(NetworkSettings())
        // An empty id gets an ad created but fails its load as blank, which is expected as no fill
        // with 1000; the show that follows then finds no ad loaded.
        interstitial.loadAd(AdData(mapOf("adUnitId" to "")), activity, listener)
        interstitial.showAd(unit, listener)
        val rewarded = IronsourceFullscreenAdapter(logger, AdFormatType.REWARDED)
        // The rewarded adapter reports to an interstitial listener here, and the expected calls
        // hold no reward events.
        rewarded.load(unit, activity, listener)
        rewarded.show(unit, listener)
        assertEquals(
            listOf(
                "onInitFailed(1002, The app key is blank)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1002, Placement id 'unit' or adFormat INTERSTITIAL is wrong)",
                "onInitSuccess()",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1002, Placement id 'unit' or adFormat BANNER is wrong)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_NO_FILL, 1000, The placement id is blank)",
                "onAdShowFailed(1000, No ad is loaded)",
                "onAdLoadSuccess()", "onAdOpened()", "onAdShowSuccess()", "onAdClosed()"
            ),
            calls
        )
    }
}
