// Stand-in for the ironSource mediation SDK (an ad service, not served at a version these adapters
// fit): the version of this stand-in.
package com.ironsource.mediationsdk.utils

object IronSourceUtils {
    /**
     * Returns a fixed string here, where the ironSource SDK returns its own version.
     */
    fun getSDKVersion(): String = "stand-in"
}
