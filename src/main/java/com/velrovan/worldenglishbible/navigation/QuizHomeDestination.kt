/*
 * Draws the quiz home screen for its navigation route, after first setting the back condition that
 * the app's back handling reads.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.Homescreen
import com.velrovan.worldenglishbible.view.utils

/**
 * Holds the controller and activity that Homescreen needs, so the navigation graph can call it
 * like a composable function.
 */
internal class QuizHomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    /**
     * Takes no route arguments, so the back stack entry is unused.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // The condition is set each time this content is composed, before Homescreen.
        utils.setScreenBackCondition("homescreen")

        Homescreen(
            navController, mainActivity
        )
    }
}
