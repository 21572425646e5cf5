// Stand-in for the ad service (not rebuilt): it is asked for ads and never fills one.
package com.velrovan.worldenglishbible.stubs

/** The ad network: every request for an interstitial comes back unfilled. */
object Ads {
    var requests = 0
        private set

    /** Asks for an interstitial; onResult(false) says none was filled. */
    fun loadInterstitial(onResult: (Boolean) -> Unit) {
        requests++
        onResult(false)
    }
}
