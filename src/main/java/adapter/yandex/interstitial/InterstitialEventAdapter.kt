/*
 * Bridges Yandex interstitial callbacks to an ironSource InterstitialAdListener, one ironSource
 * call per Yandex event. Load failures are translated into an ironSource error type and numeric
 * code. Opening is signalled on impression rather than on show.
 */
package adapter.yandex.interstitial

import converter.AdRequestErrorConverter
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * Forwards Yandex interstitial events to the ironSource listener; return-to-app and leave-app
 * events are not forwarded.
 */
internal class InterstitialEventAdapter(
    private val errorConverter: AdRequestErrorConverter,
    private val interstitialListener: InterstitialAdListener,
) : InterstitialAdEventListener {

    override fun onAdLoaded() {
        interstitialListener.onAdLoadSuccess()
    }

    /**
     * Both mappings switch on the same Yandex code. For example, code 2 gives INTERNAL with 1002,
     * code 4 gives NO_FILL with 1001, and an unlisted code such as 7 falls to NO_FILL with 1001.
     * The Yandex description is passed on unchanged.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        // Map the Yandex error code to an ironSource error type and error code
        val adapterErrorType = when (error.code) {
            1, 2, 3 -> AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
            4 -> AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL
            5 -> AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
            else -> AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL
        }
        val errorCode = when (error.code) {
            1 -> 1000
            2 -> 1002
            3, 5 -> 1000
            else -> 1001
        }
        interstitialListener.onAdLoadFailed(adapterErrorType, errorCode, error.description)
    }

    override fun onAdShown() {
        interstitialListener.onAdShowSuccess()
    }

    override fun onReturnedToApplication() {

    }

    /**
     * The impression data is ignored. ironSource's opened event fires here, separately from the
     * show success reported by onAdShown.
     */
    override fun onImpression(impressionData: ImpressionData?) {
        interstitialListener.onAdOpened()
    }

    override fun onAdDismissed() {
        interstitialListener.onAdClosed()
    }

    override fun onAdClicked() {
        interstitialListener.onAdClicked()
    }

    override fun onLeftApplication() {

    }
}
