/*
 * Shows MarkasreadList for a route, first recording "markasread_list" as the back condition in
 * utils and then reading the index argument.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.MarkasreadList
import com.velrovan.worldenglishbible.view.utils

internal class MarkasreadListContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This runs on every recomposition, not just on first entry, and sets the shared back
        // condition before the list draws.
        utils.setScreenBackCondition("markasread_list")
        // A missing argument becomes the text "null" through toString.
        val index = entry.arguments?.getString("index").toString()
        MarkasreadList(mainActivity, navController, index)
    }
}
