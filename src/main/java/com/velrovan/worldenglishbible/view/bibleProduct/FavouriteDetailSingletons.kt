/*
 * Holds three composable lambdas that FavouriteDetail passes to Detail: the back arrow, the "Buy
 * Now" label and the forward arrow. They are built once, when the object is first used, so every
 * recomposition passes the same instances. Detail places them inside its Previous, Buy and Next
 * buttons.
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

// Shared composable lambdas of the favourite detail screen: back arrow, "Buy Now" label, forward arrow.
@Suppress("UNCHECKED_CAST")
object FavouriteDetailSingletons {
    /**
     * Held once in the object and shared by every call site; false turns off change tracking, as
     * the block captures nothing from outside.
     */
    internal var backArrow: @Composable () -> Unit =
        composableLambdaInstance(
            755759119,
            false,
        ) @Composable {
            // AutoMirrored icon: it flips in right-to-left layouts, so it points backward rather
            // than always left.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                "",
                tint = Color.White,
            )
        } as @Composable () -> Unit

    /**
     * The RowScope receiver fits a Row-based slot such as a button's content.
     */
    internal var buyNowLabel: @Composable RowScope.() -> Unit =
            @Composable fun RowScope.() {
                // White bold text whose size comes from utils.size12to17 through nonScaledSp.
                Text(
                    "Buy Now",
                    color = Color.White,
                    fontSize = utils.size12to17.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )
            }

    /**
     * Detail puts this icon in its Next button and disables that button on the last favourite, so
     * the icon still shows there, drawn in the disabled state.
     */
    internal var forwardArrow: @Composable () -> Unit =
        composableLambdaInstance(
            1186403911,
            false,
        ) @Composable {
            // The empty description is made up for by Detail, which puts "Next" on the surrounding
            // IconButton's semantics.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                "",
                tint = Color.White,
            )
        } as @Composable () -> Unit
}
