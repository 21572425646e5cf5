/*
 * Adapts the NotificationHistory composable into a navigation destination that stores the
 * MainActivity and NavHostController passed to it.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.NotificationHistory

/**
 * Both constructor references are kept for the instance's lifetime and reused on every composition
 * of the screen.
 */
internal class NotificationHistoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        NotificationHistory(mainActivity, navController)
    }
}
