/*
 * Adapts the Comment screen to the prayerComment destination. The graph constructs it with the
 * activity and controller and calls invoke while composing.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.PrayerRequest.Comment

/**
 * Route entry for the prayer request comment screen. Nothing is read from the route, so both
 * parameters go unused.
 */
class SetUpNavigationPrayerComment(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // Composes Comment with the activity and controller held since construction.
        Comment(mainActivity, navController)

    }
}
