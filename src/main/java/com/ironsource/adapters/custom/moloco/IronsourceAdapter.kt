/*
 * Package-level state shared by the Moloco ironSource classes: a process-wide initialization flag,
 * a common logger, and the ironSource SDK version.
 */
package com.ironsource.adapters.custom.moloco

import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.moloco.sdk.adapter.AdapterLogger

import java.util.concurrent.atomic.AtomicBoolean

internal const val MOLOCO_IRONSOURCE = "MOLOCO_SDK_IRONSOURCE"

/**
 * Only a successful Moloco initialization sets this to true, and nothing here resets it.
 */
internal val isMolocoSdkInitialized = AtomicBoolean(false)

internal val logger =
    AdapterLogger(
        logTag = "IronsourceAdapter",
        isDebugBuild = false
    )

val MOLOCO_IRONSOURCE_VERSION = IronSourceUtils.getSDKVersion()
