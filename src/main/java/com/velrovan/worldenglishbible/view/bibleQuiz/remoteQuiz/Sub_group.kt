/*
 * Lists the sub-groups of the group found by catID. Tapping one opens its level screen with the
 * sub-group's name and id, this page's heading and catID. That is the same argument order
 * TestScreen uses to rebuild the level route.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.navigation.Screen
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R

/**
 * Blank title handed to Empty.
 */
private val emptyTitle: @Composable (() -> Unit) = { }

/**
 * White OK text for the Empty notice's button.
 */
private val okLabel: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.ok),
    color = Color.White,
    fontFamily = FontFamily(Font(R.font.regular))
)  }

@Composable
fun sub_grp_screen(navController: NavHostController, mainActivity: MainActivity, heading: String, catID: String) {
    Page(heading, navController) {
        // Missing data and an unknown catID both give an empty list here.
        val subs = quizData()?.node(catID)?.items.orEmpty()
        // Unlike GroupScreen, there is no separate retry prompt: no data and no sub-groups both
        // show Empty.
        if (subs.isEmpty()) Empty(navController, okLabel, emptyTitle)
        subs.forEach { s -> Item(s.name, s.desc) { navController.navigate(Screen.levelScreen.go(s.name, s.id, heading, catID)) } }
    }
}
