/*
 * TAG is fixed at construction; the suppression only quiets the warning on its uppercase name.
 */
package com.moloco.sdk.adapter

/**
 * The log tag and debug flag that an adapter hands to MolocoLogger.
 */
class AdapterLogger(logTag: String, val isDebugBuild: Boolean) {
    @Suppress("PropertyName")
    val TAG: String = logTag
}
