package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.Homescreen
import com.velrovan.worldenglishbible.view.utils
import kotlin.jvm.functions.Function4

internal class HomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes no route arguments, so the back stack entry is unused.
     */
    override fun invoke(
        entry: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        p3: Int
    ) {

        // The condition is set each time this content is composed, before Homescreen.
        utils.setScreenBackCondition("homescreen")

        Homescreen(
            navController, mainActivity
        )
    }
}
