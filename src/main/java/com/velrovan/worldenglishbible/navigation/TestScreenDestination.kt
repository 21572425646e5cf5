/*
 * Shows a remote quiz test. The back condition is set to "TestScreen" on every composition. Then
 * heading, subcategory, level, category name and category id are read as strings from the back
 * stack entry and passed to TestScreen in that order.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.TestScreen
import com.velrovan.worldenglishbible.view.utils

/**
 * Destination content for TestScreen. The NavHost calls invoke with the scope and the back stack
 * entry.
 */
internal class TestScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        utils.setScreenBackCondition("TestScreen")

        // The ?. reads mean a missing bundle or key gives the string "null" instead of an
        // exception, unlike the !! reads of the review route.
        val heading = it.arguments?.getString("heading").toString()
        val subcatId = it.arguments?.getString("subcat").toString()
        val levelId = it.arguments?.getString("level").toString()
        val questionCatName = it.arguments?.getString("catname").toString()
        val catId = it.arguments?.getString("catid").toString()

        TestScreen(
            navController, mainActivity, heading, subcatId, levelId, questionCatName,
            catId
        )
    }
}
