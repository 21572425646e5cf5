/*
 * Shows the answer review for a remote quiz test. It sets the same "TestScreen" back condition as
 * the test itself, then reads five string arguments and passes them to ReviewAnsScreen.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.ReviewAnsScreen
import com.velrovan.worldenglishbible.view.utils

internal class ReviewAnsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        utils.setScreenBackCondition("TestScreen")

        // Each !! throws when the entry carries no arguments bundle, while a missing key inside a
        // present bundle still yields the string "null".
        val subcatId = it.arguments!!.getString("subcat").toString()
        val heading = it.arguments!!.getString("heading").toString()

        // levelId, questionCatName and catId take the same argument positions as in the TestScreen
        // call.
        val levelId = it.arguments!!.getString("level").toString()
        val questionCatName = it.arguments!!.getString("catname").toString()
        val catId = it.arguments!!.getString("catid").toString()

        // subcatId is passed before heading, the opposite of the order in the TestScreen call.
        ReviewAnsScreen(
                navController,mainActivity,subcatId,heading,levelId,questionCatName,catId
        )
    }
}
