/*
 * Shows SearchPage for a route: invoke records "search_page" as the shared back condition, reads
 * the qid and index arguments, and passes them with the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.SearchPage
import com.velrovan.worldenglishbible.view.utils

internal class SearchPageContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is set before the screen is drawn and set again on each recomposition.
        utils.setScreenBackCondition("search_page")
        // Missing arguments turn into the text "null" through toString rather than staying null.
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()

        SearchPage(mainActivity, navController, qid, index)
    }
}
