/*
 * Adapts the AppActivity composable into a navigation destination that keeps the MainActivity and
 * NavHostController it needs.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.AppActivity.AppActivity

internal class AppActivityDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * The AnimatedContentScope receiver and the back stack entry parameter match the shape of a
     * navigation-compose destination's content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        AppActivity(mainActivity, navController)
    }
}
