/*
 * Singleton no-argument callback that, when invoked, sets the shared gpsDisable value back to
 * false.
 */
package com.velrovan.worldenglishbible.view.nearbychurch

object GpsDisableReset : () -> Unit {
    override fun invoke() {
        gpsDisable.value = false
    }
}
