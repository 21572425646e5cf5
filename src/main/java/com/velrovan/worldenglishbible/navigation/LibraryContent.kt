/*
 * Wraps biblestory_mylibrary as a navigation destination, passing the stored activity and
 * controller through whenever it composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.biblestory_mylibrary

internal class LibraryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Ignores both the animation scope and the back-stack entry, so the library screen gets only
     * the activity and controller.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
   
        biblestory_mylibrary(mainActivity,navController)
    }
}
