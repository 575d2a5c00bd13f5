/*
 * Checks the Yandex interstitial adapter under Robolectric, with every listener call recorded in
 * calls in order. One test runs a load, a show and a failing load through
 * YandexCustomInterstitial; the other feeds Yandex error codes straight to
 * InterstitialEventAdapter to pin which ironSource error type and code each one becomes.
 */
package adapter.yandex.interstitial

import android.app.Activity
import com.ironsource.adapters.custom.moloco.Calls
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.model.NetworkSettings
import com.yandex.mobile.ads.common.AdRequestError
import converter.AdRequestErrorConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YandexInterstitialTest {
    private val calls = Calls()
    private val listener = calls.listener<InterstitialAdListener>()

    @Test
    fun loadsAndShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val interstitial = YandexCustomInterstitial(NetworkSettings())
        val unit = AdData(mapOf("adUnitId" to "unit"))
        interstitial.loadAd(unit, activity, listener)
        assertTrue(interstitial.isAdAvailable(unit))
        interstitial.showAd(unit, listener)
        // InterstitialAd clears its loaded state before it reports the show, so nothing is
        // available afterwards.
        assertFalse(interstitial.isAdAvailable(unit))
        // An empty id makes InterstitialAd fail with code 2, which must reach the host as an
        // internal error with code 1002.
        interstitial.loadAd(AdData(mapOf("adUnitId" to "")), activity, listener)
        assertEquals(
            listOf(
                "onAdLoadSuccess()", "onAdShowSuccess()", "onAdOpened()", "onAdClosed()",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1002, The ad unit id is blank)"
            ),
            calls
        )
    }

    @Test
    fun mapsLoadErrors() {
        val events = InterstitialEventAdapter(AdRequestErrorConverter(), listener)
        // Codes 4 and 6 are expected as no fill with 1001, code 2 as internal with 1002, and codes
        // 1, 3 and 5 as internal with 1000.
        for (code in 1..6) events.onAdFailedToLoad(AdRequestError(code, "error $code"))
        assertEquals(
            listOf(
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1000, error 1)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1002, error 2)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1000, error 3)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_NO_FILL, 1001, error 4)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_INTERNAL, 1000, error 5)",
                "onAdLoadFailed(ADAPTER_ERROR_TYPE_NO_FILL, 1001, error 6)"
            ),
            calls
        )
    }
}
