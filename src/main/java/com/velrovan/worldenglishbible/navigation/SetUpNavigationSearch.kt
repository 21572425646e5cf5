/*
 * Adapts the search screen to the search destination. Each composition first records in the shared
 * utils state that search is the current screen, then composes theme_Five_search. No route
 * arguments are read.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.search.theme_Five_search
import com.velrovan.worldenglishbible.view.utils

class SetUpNavigationSearch(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {


        // Both settings run on every recomposition of this entry, before theme_Five_search
        // composes, so the search screen finds them already set.
        utils.setReadingplanScreenHandler(Screen.search.route)
        // This value differs from the "serachScreen" key set by the graph's other search
        // destination.
        utils.setScreenBackCondition("SearchScreen")

        theme_Five_search(mainActivity, navController)


    }
}
