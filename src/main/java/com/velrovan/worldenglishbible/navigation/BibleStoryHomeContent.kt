/*
 * Wraps BibleStoryHomeScreen as a navigation destination, holding the controller and activity that
 * it passes on each time the destination is drawn.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.BibleStoryHomeScreen

internal class BibleStoryHomeContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * The scope and entry parameters are never read, so no route arguments reach this screen.
     */
    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        BibleStoryHomeScreen(navController, mainActivity)
    }
}
