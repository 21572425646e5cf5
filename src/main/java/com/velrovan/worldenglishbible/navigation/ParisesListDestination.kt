/*
 * Adapts the ParisesList composable into a navigation destination holding the MainActivity and
 * NavHostController it is given.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.praises.ParisesList

internal class ParisesListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Declared as an extension on AnimatedContentScope, so it can only be invoked where such a
     * scope is the receiver.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ParisesList(mainActivity, navController)
    }
}
