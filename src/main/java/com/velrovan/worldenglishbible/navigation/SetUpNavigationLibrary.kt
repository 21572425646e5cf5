/*
 * Renders the library screen for a navigation destination by passing the held activity and
 * controller to LibraryScreen; the animation scope and back stack entry are accepted but not used.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Books.LibraryScreen

internal class SetUpNavigationLibrary(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        LibraryScreen(mainActivity, navController)
    }
}
