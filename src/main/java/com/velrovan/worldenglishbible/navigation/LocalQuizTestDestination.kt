package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.quizTestScreen

internal class LocalQuizTestDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Each value becomes the string "null" when the bundle or key is absent. Keys map by
        // position, e.g. "catid" is passed as topicid.
        val questionCatName = it.arguments?.getString("catname").toString()
        val difficultLevel = it.arguments?.getString("difficult").toString()
        val topicid = it.arguments?.getString("catid").toString()
        val level = it.arguments?.getString("level").toString()
        val timer = it.arguments?.getString("timer").toString()

        // Arguments are positional, and difficultLevel comes before questionCatName here.
        quizTestScreen(navController,mainActivity,difficultLevel,questionCatName,topicid,level,timer)
    }
}
