/*
 * Adapts the ProductFavourite composable into a navigation destination holding only the
 * NavHostController it is drawn with.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.view.bibleProduct.ProductFavourite

internal class ProductFavouriteDestination(
    private val navController: NavHostController
) {

    /**
     * Its receiver and parameter fit a navigation-compose destination content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ProductFavourite(navController)
    }
}
