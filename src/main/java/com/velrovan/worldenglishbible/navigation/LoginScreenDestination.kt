/*
 * Adapts the loginscreen composable into a navigation destination holding the MainActivity and
 * NavHostController it receives.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.loginscreen.loginscreen

internal class LoginScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * The operator form lets an instance be called like a function from within animated navigation
     * content.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        loginscreen(mainActivity, navController)
    }
}
