/*
 * Holds the three composable lambdas that ProductDetails passes to Detail: a back arrow for
 * Previous, a "Buy Now" label for the buy button, and a forward arrow for Next. Each one is built
 * once, when the object is first used, and the same instances are reused on every recomposition.
 * They hold the same content as the favourite screen's set but are separate instances.
 */
package com.velrovan.worldenglishbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

// Shared composable lambdas of the product details screen: back arrow, "Buy Now" label, forward arrow.
@Suppress("UNCHECKED_CAST")
object ProductDetailsSingletons {
    /**
     * One instance, kept in the object and reused by every caller; the block captures no outside
     * values, hence the false tracking flag.
     */
    internal var backArrow: @Composable () -> Unit =
        composableLambdaInstance(
            1192594763,
            false,
        ) @Composable {
            // The icon has no description of its own, because Detail puts "Previous" on the
            // IconButton that wraps it.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                "",
                tint = Color.White,
            )
        } as @Composable () -> Unit

    /**
     * Runs only with a RowScope receiver, as in a button's content slot.
     */
    internal var buyNowLabel: @Composable RowScope.() -> Unit =
            @Composable fun RowScope.() {
                // White bold text sized by utils.size12to17 through nonScaledSp, drawn in the buy
                // button's row.
                Text(
                    "Buy Now",
                    color = Color.White,
                    fontSize = utils.size12to17.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )
            }

    /**
     * Mirrors the back arrow: AutoMirrored means it points forward in both left-to-right and
     * right-to-left layouts.
     */
    internal var forwardArrow: @Composable () -> Unit =
        composableLambdaInstance(
            518183299,
            false,
        ) @Composable {
            // The empty description is covered by the "Next" semantics that Detail puts on the
            // surrounding button.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                "",
                tint = Color.White,
            )
        } as @Composable () -> Unit
}
