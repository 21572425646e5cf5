/*
 * Adapts the ProductDetails composable into a navigation destination that holds only the
 * NavHostController, with no activity reference.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.view.bibleProduct.ProductDetails

internal class ProductDetailsDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // The controller is forwarded as is on each composition.
        ProductDetails(navController)
    }
}
