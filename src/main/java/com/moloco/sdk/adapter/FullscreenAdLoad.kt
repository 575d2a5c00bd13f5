/*
 * Extends every FullscreenAd with a load that first logs the request under the mediation's name as
 * tag, at info level since isDebug is false, and then calls the ad's own load with the listener.
 */
package com.moloco.sdk.adapter

import android.app.Activity
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.FullscreenAd

/**
 * Logs the load request of a mediation, then starts the ad's load with the listener.
 */
fun FullscreenAd<*>.loadAd(
    activity: Activity,
    adFormatType: AdFormatType,
    placementId: String,
    userId: String?,
    mediationName: String,
    mediationVersion: String,
    listener: AdLoad.Listener
) {
    // For example, INTERSTITIAL prints as "Interstitial", and a null userId prints as "null".
    MolocoLogger.adapter(
        logTag = mediationName,
        isDebug = false,
        message = "Load ${adFormatType.toTitlecase()} $placementId for user $userId, mediation $mediationName $mediationVersion",
    )
    load(listener)
}
