// Stand-in for the ironSource mediation SDK (an ad service, not served at a version these adapters
// fit): the ad events that the adapters hand to the host.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType

interface AdapterAdInteractionListener {
    fun onAdLoadSuccess()
    fun onAdLoadFailed(adapterErrorType: AdapterErrorType, errorCode: Int, errorMessage: String)
    fun onAdOpened()
    fun onAdShowSuccess()
    fun onAdShowFailed(errorCode: Int, errorMessage: String)
    fun onAdClosed()
    fun onAdClicked()
}
