// Stand-in for the ironSource mediation SDK's adapter API (an ad service, not served at a version
// these adapters fit): only what the adapters call, with the host's side left to the caller.
package com.ironsource.mediationsdk.adunit.adapter

import android.app.Activity
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings

abstract class BaseInterstitial(networkSettings: NetworkSettings) {
    abstract fun loadAd(adData: AdData, activity: Activity, listener: InterstitialAdListener)
    abstract fun showAd(adData: AdData, listener: InterstitialAdListener)
    abstract fun isAdAvailable(adData: AdData): Boolean
    open fun releaseMemory() {}
}

abstract class BaseRewardedVideo(networkSettings: NetworkSettings) {
    abstract fun loadAd(adData: AdData, activity: Activity, listener: RewardedVideoAdListener)
    abstract fun showAd(adData: AdData, listener: RewardedVideoAdListener)
    abstract fun isAdAvailable(adData: AdData): Boolean
    open fun releaseMemory() {}
}
