/*
 * Adapts the ProductHome composable into a navigation destination holding only the
 * NavHostController.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.view.bibleProduct.ProductHome

internal class ProductHomeDestination(
    private val navController: NavHostController
) {

    /**
     * The operator extension lets an instance be invoked directly inside an AnimatedContentScope.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ProductHome(navController)
    }
}
