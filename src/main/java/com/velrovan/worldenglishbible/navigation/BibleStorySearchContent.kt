/*
 * Wraps BibleStorySearchScreen as a navigation destination, forwarding the stored activity and
 * controller whenever the destination composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.BibleStorySearchScreen

/**
 * Unlike BibleStoryHomeContent, the constructor takes the activity first, so callers must pass
 * arguments in this order.
 */
internal class BibleStorySearchContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Scope and entry are ignored.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    
        BibleStorySearchScreen(mainActivity, navController)
    }
}
