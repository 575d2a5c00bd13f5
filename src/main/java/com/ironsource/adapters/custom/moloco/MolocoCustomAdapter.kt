/*
 * Brings up the Moloco SDK for ironSource mediation. If the shared flag is already set, init
 * reports success at once. Otherwise it logs every configuration entry and calls Moloco.initialize
 * with the appKey. The completion callback goes to handleInitStatus, which sets the flag on
 * success and reports the outcome to ironSource. Because the flag changes only in that callback,
 * calls made before the first initialization completes each start their own initialization.
 */
package com.ironsource.adapters.custom.moloco

import android.content.Context

import com.ironsource.mediationsdk.adunit.adapter.BaseAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.Initialization
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoInitStatus

internal class MolocoCustomAdapter : BaseAdapter() {
    override fun getNetworkSDKVersion(): String = "1.1.2"

    override fun getAdapterVersion(): String = networkSDKVersion + ".0"

    override fun init(
        adData: AdData,
        context: Context,
        listener: NetworkInitializationListener?,
    ) {
        if (isMolocoSdkInitialized.get()) {
            listener?.onInitSuccess()
        } else {
            MolocoLogger.adapter(
                logTag = logger.TAG,
                isDebug = logger.isDebugBuild,
                message = "Initialization start, configuration:",
            )
            for ((key, value) in adData.configuration) {
                MolocoLogger.adapter(
                    logTag = logger.TAG,
                    isDebug = logger.isDebugBuild,
                    message = "$key = $value",
                )
            }
            // toString on a missing appKey entry yields the text "null" rather than throwing.
            Moloco.initialize(adData.configuration["appKey"].toString()) { initStatus ->
                handleInitStatus(listener, initStatus)
            }
        }
    }

    private fun handleInitStatus(
        listener: NetworkInitializationListener?,
        initStatus: MolocoInitStatus
    ) {
        if (initStatus.initialization == Initialization.SUCCESS) {
            // The flag is set before notifying the listener, so a later init call short-circuits
            // to success.
            isMolocoSdkInitialized.set(true)
            listener?.onInitSuccess()
            MolocoLogger.adapter(
                logTag = logger.TAG,
                isDebug = logger.isDebugBuild,
                message = "Initialization success. ${initStatus.description}",
            )
        } else {
            // Every non-success status is reported with the same code 1002; only the description
            // varies.
            listener?.onInitFailed(1002, initStatus.description)
            MolocoLogger.adapter(
                logTag = logger.TAG,
                isDebug = logger.isDebugBuild,
                message = "Initialization failed. ${initStatus.description}",
            )
        }
    }
}
