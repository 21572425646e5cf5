/*
 * Adapts Requestview to the prayerRequest destination. The graph builds it with the activity and
 * controller and invokes it whenever that destination composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.PrayerRequest.Requestview

/**
 * Route entry for the prayer request list. It takes no route arguments, so scope and the back
 * stack entry are ignored.
 */
class SetUpNavigationPrayerRequest(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // Requestview takes the activity first, then the controller.
        Requestview(mainActivity, navController)

    }
}
