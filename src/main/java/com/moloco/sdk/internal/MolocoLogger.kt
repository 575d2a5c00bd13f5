/*
 * Writes adapter messages to android.util.Log under the caller's tag, so Robolectric's ShadowLog
 * can echo them.
 */
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    /** Logs at debug level in a debug build, else at info level. */
    fun adapter(logTag: String, isDebug: Boolean, message: String) {
        if (isDebug) Log.d(logTag, message) else Log.i(logTag, message)
    }
}
