/*
 * Shows the pinned question description. It sets the back condition, then passes the quiz id and
 * the "heading" argument, held as desc, to PinnedQuesDesc.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.PinnedQuesDesc
import com.velrovan.worldenglishbible.view.utils

internal class PinnedQuesDescDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        utils.setScreenBackCondition("pinnedDesScreen")

        // The !! throws if the entry has no arguments bundle at all, while a bundle that lacks the
        // key still gives the string "null".
        val quizid = it.arguments!!.getString("quizid").toString()
        val desc = it.arguments!!.getString("heading").toString()

        PinnedQuesDesc(
            navController,mainActivity,quizid,desc
        )
    }
}
