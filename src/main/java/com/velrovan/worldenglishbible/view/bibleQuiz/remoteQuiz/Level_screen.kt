/*
 * Shows the levels of one quiz, the node found by subcatid, each with its question count. It also
 * puts a Pin/Unpin action in the top bar that is kept in step with Store under PINS. Tapping a
 * level starts its test through startTest, which receives the quiz, the level and the category
 * name and id.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Store
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Button content for TryAgain when the quiz data is missing.
 */
private val tryAgainLabel: @Composable (RowScope.() -> Unit) = { Text(
    text = "Try Again",
    fontSize = utils.text_size_18.nonScaledSp,
    fontFamily = FontFamily(Font(R.font.regular)),
) }

@Composable
fun LevelScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcatid: String, catname: String, catid: String) {
    val cats = quizData()
    // quiz is null either when there is no data or when subcatid matches no node.
    val quiz = cats?.node(subcatid)
    // Read from Store once when the screen is first composed; after that, only the value returned
    // by toggle updates it.
    var pinned by remember { mutableStateOf(Store.has(PINS, subcatid)) }
    Page(heading, navController, actions = {
        if (quiz != null) TextButton({ pinned = Store.toggle(PINS, subcatid) }) { Text(if (pinned) "Unpin" else "Pin", color = Color.White) }
    }) {
        // If the data exists but subcatid is unknown, the page stays blank with no notice.
        if (cats == null) TryAgain(tryAgainLabel)
        quiz?.items?.forEach { l -> Item(l.name, "${l.q.size} questions") { navController.startTest(quiz, l, catname, catid) } }
    }
}
