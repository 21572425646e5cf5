/*
 * Adapts the MyPrayer screen to the graph. The myPrayer destination constructs it with the
 * activity and controller and invokes it on each composition.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.PrayerRequest.MyPrayer

/**
 * Route entry for the user's own prayers. No route arguments are read, so scope and the back stack
 * entry go unused.
 */
class SetUpNavigationMyPrayer(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // MyPrayer receives the activity first, then the controller, matching this constructor.
        MyPrayer(mainActivity, navController)

    }
}
