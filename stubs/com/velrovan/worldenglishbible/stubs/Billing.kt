// Stand-in for the billing service (Play Billing, not rebuilt): every purchase and donation comes back not paid.
package com.velrovan.worldenglishbible.stubs

/** The payment service: asked to pay for an item, it answers whether it was paid. */
object Billing {
    /** Only a test's own call sets this. */
    var paid = false

    fun pay(item: String) = paid
}
