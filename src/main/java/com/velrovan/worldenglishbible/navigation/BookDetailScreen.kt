/*
 * Adapts the book detail view to a navigation destination, passing it the held activity and
 * controller each time the instance is invoked.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity

class BookDetailScreen(private val mainActivity:MainActivity, private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        // The full package path is required because this class shares the view's simple name;
        // unqualified, the call would construct another BookDetailScreen wrapper instead of
        // composing the view.
        com.velrovan.worldenglishbible.view.Books.BookDetailScreen(mainActivity, navController)
    }
}
