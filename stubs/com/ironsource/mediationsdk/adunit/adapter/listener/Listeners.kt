// Stand-in for the ironSource mediation SDK's adapter listeners (an ad service, not served at a
// version these adapters fit): the calls the adapters make on the host.
package com.ironsource.mediationsdk.adunit.adapter.listener

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener

interface InterstitialAdListener : AdapterAdInteractionListener

interface RewardedVideoAdListener : AdapterAdInteractionListener {
    fun onAdRewarded()
    fun onAdStarted()
    fun onAdEnded()
}

interface NetworkInitializationListener {
    fun onInitSuccess()
    fun onInitFailed(errorCode: Int, errorMessage: String)
}
