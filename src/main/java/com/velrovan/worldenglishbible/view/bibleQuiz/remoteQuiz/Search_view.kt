/*
 * Shows one quiz reached from search: its description, then its levels with question counts.
 * Tapping a level starts a test through the two-argument startTest, which passes no category name
 * or id.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.velrovan.worldenglishbible.commonUI.Item
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Button content for TryAgain when the quiz data is missing.
 */
private val tryAgainLabel: @Composable (RowScope.() -> Unit) = { Text(
    text = "Try Again",
    fontSize = utils.text_size_18.nonScaledSp,
)}

/**
 * A 15 dp gap before each level row.
 */
private val itemSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(15.dp)) }

@Composable
fun SearchView(navController: NavHostController, mainActivity: MainActivity, quizId: String, quizHeading: String) {
    // scroll is off because the LazyColumn below scrolls by itself.
    Page(quizHeading, navController, scroll = false) {
        val cats = quizData()
        val quiz = cats?.node(quizId)
        // With no data, the prompt sits above a list whose only item is an empty description.
        if (cats == null) TryAgain(tryAgainLabel)
        LazyColumn {
            item { Text(quiz?.desc.orEmpty()) }
            // Level rows exist only when quiz is not null, which is why the !! in the tap handler
            // cannot fail.
            items(quiz?.items.orEmpty()) { l ->
                itemSpacer()
                Item(l.name, "${l.q.size} questions") { navController.startTest(quiz!!, l) }
            }
        }
    }
}
