/*
 * Adapts fav_Laws_view to a navigation destination: the activity and controller supplied at
 * construction are kept privately and handed to that view each time the instance is invoked with
 * the destination's scope and entry.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.ChruchLaws.fav_Laws_view

class FavLawsScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        fav_Laws_view(mainActivity, navController)
    }
}
