/*
 * Shows the text quotes editor as a navigation destination: invoke sets two utils values, reads
 * three string arguments from the back stack entry and passes them, with the activity and nav
 * controller, to textquoteseditor.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.TextQuotes.textquoteseditor
import com.velrovan.worldenglishbible.view.utils

class TextQuotesEditorContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")

        // If the arguments bundle or a key is missing, the ?. call yields null and toString()
        // turns it into the text "null", so the editor always receives a non-null String.
        val imagecategoryid = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()
        val index = backStackEntry.arguments?.getString("index").toString()
        textquoteseditor(mainActivity, navController, imagecategoryid, imageCategoryName, index)

    }
}
