/*
 * Shows the local quiz level screen. It first marks the back condition as the level screen, then
 * reads category name, category id and difficulty from the back stack entry and passes them on,
 * with the id placed before the name.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.LocalQuizLevelScreen
import com.velrovan.worldenglishbible.view.utils

internal class LocalQuizLevelDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        utils.setScreenBackCondition("LevelScreen")

        // An absent bundle or key becomes the string "null" through toString.
        val questionCatName = it.arguments?.getString("catname").toString()
        val topicID = it.arguments?.getString("catid").toString()
        val difficultLevel = it.arguments?.getString("difficult").toString()

        LocalQuizLevelScreen(mainActivity,navController,topicID,questionCatName,difficultLevel)
    }
}
