/*
 * Shows a pinned question's details. It reads category name and question id from the back stack
 * entry and passes them in that order, leaving the shared back state unchanged.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.pinnedQuestionDetailsScreen

internal class PinnedQuestionDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Missing values arrive as the string "null".
        val questionCatName = it.arguments?.getString("catname").toString()
        val questionId = it.arguments?.getString("questionId").toString()
        pinnedQuestionDetailsScreen(navController,mainActivity,questionCatName,questionId)
    }
}
