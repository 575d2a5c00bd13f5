// Stand-in for the ironSource mediation SDK (an ad service, not served at a version these adapters
// fit): the ad data that the host hands to the adapters, and the error types they report.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdData(val configuration: Map<String, Any?>)

enum class AdapterErrorType { ADAPTER_ERROR_TYPE_NO_FILL, ADAPTER_ERROR_TYPE_INTERNAL }
