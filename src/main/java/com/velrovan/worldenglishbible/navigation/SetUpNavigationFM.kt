/*
 * Adapts the FM screen to the navigation graph. SetUpNavigation builds one with the activity and
 * controller for its fm route and calls invoke from that destination's composable lambda.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.FM.FM

/**
 * No route arguments are read. Scope and the back stack entry are accepted only to match the other
 * entries' invoke signature.
 */
class SetUpNavigationFM(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // Composes FM with the same activity and controller the graph holds.
        FM(mainActivity, navController)


    }
}
