/*
 * Adapts themeschange to the themes destination. The graph constructs it with the activity and
 * controller and calls invoke on each composition.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.themeschange

/**
 * Route entry for the theme change screen. It reads no route arguments, leaving scope and the back
 * stack entry unused.
 */
class SetUpNavigationThemes(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // Composes themeschange with the stored activity and controller.
        themeschange(mainActivity, navController)

    }
}
