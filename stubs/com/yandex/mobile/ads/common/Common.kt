// Stand-in for the Yandex mobile ads SDK (an ad service, not served here): the request, its error
// and the impression data that the adapters use.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

class AdRequestError(val code: Int, val description: String)

interface ImpressionData
