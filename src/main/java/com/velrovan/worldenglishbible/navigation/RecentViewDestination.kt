/*
 * Shows details of a recently viewed quiz. Four string arguments are read from the back stack
 * entry and handed to recentViewDetails, with difficulty first and category name second. No back
 * condition is set.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.recentViewDetails

internal class RecentViewDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Absent keys give the string "null". "catid" is passed as topicID.
        val questionCatName = it.arguments?.getString("catname").toString()
        val difficultLevel = it.arguments?.getString("difficult").toString()
        val topicID = it.arguments?.getString("catid").toString()
        // level is read the same way, so a route without it also passes "null".
        val level = it.arguments?.getString("level").toString()
        recentViewDetails(navController,mainActivity,difficultLevel,questionCatName,topicID,level)
    }
}
