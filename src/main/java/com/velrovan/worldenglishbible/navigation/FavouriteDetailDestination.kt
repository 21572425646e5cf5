/*
 * Adapts the FavouriteDetail composable into a navigation destination that needs only the
 * NavHostController, with no activity reference.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.view.bibleProduct.FavouriteDetail

internal class FavouriteDetailDestination(
    private val navController: NavHostController
) {

    /**
     * As an operator extension, an instance can be invoked directly inside an AnimatedContentScope
     * block.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        FavouriteDetail(navController)
    }
}
