/*
 * Adapts Popularverse_category to the popularVerseCategory destination, which constructs it with
 * the activity and controller and invokes it each time the destination composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Popularverse.Popularverse_category

/**
 * Route entry for the popular-verse category list. It reads no route arguments, so scope and the
 * back stack entry go unused.
 */
class SetUpNavigationPopularVerseCategory(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Takes the activity, then the controller, the same order in which this class stores them.
        Popularverse_category(mainActivity, navController)

    }
}
