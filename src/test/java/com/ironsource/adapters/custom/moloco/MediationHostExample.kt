/*
 * Runs each custom adapter the way the mediation host would: init first, then load, show and
 * release for every ad unit adapter, printing the recorded listener calls of each step along with
 * the Android log. Each printout holds only its own step's calls because report clears the shared
 * list after printing.
 */
package com.ironsource.adapters.custom.moloco

import adapter.yandex.interstitial.YandexCustomInterstitial
import android.app.Activity
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The start: plays the mediation host's part, with the app key and ad unit id of
 * -DappKey and -DadUnitId, and prints what the adapters report. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MediationHostExample {
    private val calls = Calls()

    private fun report(step: String) {
        println("$step -> $calls")
        calls.clear()
    }

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric's ShadowLog sends android.util.Log output, such as MolocoLogger's load
        // lines, to the console.
        ShadowLog.stream = System.out
        val network = MolocoCustomAdapter()
        println("network SDK ${network.networkSDKVersion}, adapter ${network.adapterVersion}")
        // Without -DappKey the key is empty; MolocoAdaptersTest expects a blank key to end in
        // onInitFailed and a later interstitial load to fail.
        network.init(AdData(mapOf("appKey" to System.getProperty("appKey", ""))), activity, calls.listener<NetworkInitializationListener>())
        report("init")

        // One ad unit id is shared by all three adapters.
        val unit = AdData(mapOf("adUnitId" to System.getProperty("adUnitId", "")))
        val interstitial = MolocoCustomInterstitial(NetworkSettings())
        val interstitialListener = calls.listener<InterstitialAdListener>()
        play("MolocoCustomInterstitial", { interstitial.loadAd(unit, activity, interstitialListener) },
            { interstitial.showAd(unit, interstitialListener) }, { interstitial.isAdAvailable(unit) }, interstitial::releaseMemory)
        val rewardedVideo = MolocoCustomRewardedVideo(NetworkSettings())
        val rewardedVideoListener = calls.listener<RewardedVideoAdListener>()
        play("MolocoCustomRewardedVideo", { rewardedVideo.loadAd(unit, activity, rewardedVideoListener) },
            { rewardedVideo.showAd(unit, rewardedVideoListener) }, { rewardedVideo.isAdAvailable(unit) }, rewardedVideo::releaseMemory)
        val yandex = YandexCustomInterstitial(NetworkSettings())
        play("YandexCustomInterstitial", { yandex.loadAd(unit, activity, interstitialListener) },
            { yandex.showAd(unit, interstitialListener) }, { yandex.isAdAvailable(unit) }, yandex::releaseMemory)
    }

    /**
     * release() is not followed by report, so any calls it makes show up in the next adapter's
     * loadAd printout.
     */
    private fun play(name: String, load: () -> Unit, show: () -> Unit, available: () -> Boolean, release: () -> Unit) {
        println("== $name")
        load()
        report("loadAd")
        // Checked once after the load and once after the show, so a successful load prints true
        // and then false.
        println("isAdAvailable ${available()}")
        show()
        report("showAd")
        println("isAdAvailable ${available()}")
        release()
    }
}
