/*
 * Builds the scrolling body of the quiz home. The first lazy item holds a retry prompt or the
 * remote categories, then the bundled offline topics. After it comes whatever the caller adds
 * through more. The category list read here is handed to more, so the caller's sections work from
 * the same data without reading it again.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.quiz.QuizNode
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.offlineQuiz
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Back icon for the page's top bar; white tint and no content description.
 */
private val backArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
        contentDescription = null,
        tint = Color.White
    )
}

/**
 * Button content for TryAgain when the category list could not be read.
 */
private val tryAgainLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Try Again",
        fontSize = utils.text_size_18.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

/** The quiz home's frame and its first section: the categories and the offline quiz's topics; more adds the other sections. */
@Composable
fun HomeContent(navController: NavHostController, more: LazyListScope.(List<QuizNode>?) -> Unit) {
    // scroll is off because the LazyColumn below scrolls on its own.
    Page("Bible Quiz", navController, backIcon = backArrow, scroll = false) {
        val cats = quizData()
        LazyColumn {
            item {
                // With no data only the retry prompt replaces the categories; the offline topics
                // below are still listed, so the home stays usable.
                if (cats == null) TryAgain(tryAgainLabel)
                // A category tap passes its id first and its name second to the group route.
                cats?.forEach { Item(it.name, it.desc) { navController.navigate(Screen.groupScreen.go(it.id, it.name)) } }
                // Offline topics use the opposite order, name then id, and always carry "Offline
                // quiz" as their description.
                offlineQuiz.forEach { Item(it.name, "Offline quiz") { navController.navigate(Screen.difficultSelect.go(it.name, it.id)) } }
            }
            // cats is passed even when null, so every section added through more must cope with
            // missing data.
            more(cats)
        }
    }
}
