/*
 * Adds the home's pinned section as three lazy items: a top gap, one item with the search entry
 * and all pinned entries, and a bottom gap. Pinned quiz ids are read from Store under PINS and
 * resolved against cats. Ids that no longer resolve are skipped, and so are all of them when cats
 * is null. Pinned offline questions are found by checking each offline question's id against
 * PINNED_Q. Unpinning a quiz is a two-step exchange through the unpin state: the Unpin button only
 * records the id, and the dialog's Yes toggles it out of PINS.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.quiz.QuizNode
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.PINNED_Q
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.offlineQuiz
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Placeholder text for the search entry, taken from a string resource.
 */
private val searchPlaceholder: @Composable (() -> Unit) = {
    Text(
    text = stringResource(id = R.string.homescreen_textfield_placeholder),
    fontSize= utils.text_size_14.nonScaledSp,
    fontFamily = FontFamily(Font(R.font.regular))
)
}

/**
 * Padding on every side of an empty Spacer makes a 60 dp gap, not a 30 dp one.
 */
private val topSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.padding(30.dp)) }

/**
 * Same 60 dp gap as the top, closing this section before the next ones.
 */
private val bottomSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.padding(30.dp)) }

/**
 * Grey Cancel text for the unpin dialog's dismiss button.
 */
private val cancelLabel: @Composable (RowScope.() -> Unit) = { Text(
    text = "Cancel",
    color = Color.Gray,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily(Font(R.font.regular)),
    fontSize = utils.text_size_16.nonScaledSp
) }

/**
 * White Yes text for the unpin dialog's confirm button.
 */
private val yesLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Yes",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_16.nonScaledSp
    )
}

/** The search field, the pinned quizzes (unpinned after a confirmation) and the offline quiz's pinned questions. */
fun LazyListScope.homePinned(navController: NavHostController, cats: List<QuizNode>?) {
    item { topSpacer() }
    // Everything is in one item, so the dialog state below is shared by every pinned row.
    item {
        // Holds the id waiting for confirmation; an empty string means no dialog is open.
        var unpin by remember { mutableStateOf("") }
        // The value never changes and enabled is false, so the field only acts as a tap target
        // that opens the search screen. The placeholder colour is set for the disabled state
        // because that is the only state it has.
        TextField("", {}, Modifier.fillMaxWidth().clickable { navController.navigate(Screen.serachScreen.route) }, false, placeholder = searchPlaceholder,
            colors = TextFieldDefaults.textFieldColors(disabledPlaceholderColor = Color.LightGray))
        Text("Pinned")
        // Rows follow the stored order of PINS; mapNotNull drops ids with no matching node instead
        // of failing.
        Store.list<String>(PINS).mapNotNull { cats?.node(it) }.forEach { q ->
            Item(q.name, q.desc) { navController.navigate(Screen.pinnedDesScreen.go(q.id, q.name)) }
            // Only records the choice; nothing leaves PINS until Yes is pressed.
            TextButton({ unpin = q.id }) { Text("Unpin") }
        }
        // Each pinned offline question is listed with its topic's name as the description, and its
        // route takes the topic name and the question id.
        offlineQuiz.forEach { t ->
            listOf(t).all().flatMap { it.q }.filter { Store.has(PINNED_Q, it.id) }.forEach { q ->
                Item(q.text, t.name) { navController.navigate(Screen.pinnedQuestion.go(t.name, q.id)) }
            }
        }
        // Tapping outside the dialog and Cancel both clear unpin. Yes toggles the recorded id,
        // which is in PINS because it came from that list, and then clears unpin so the dialog
        // closes.
        if (unpin != "") AlertDialog({ unpin = "" }, { Button({ Store.toggle(PINS, unpin); unpin = "" }) { yesLabel() } },
            dismissButton = { TextButton({ unpin = "" }) { cancelLabel() } }, text = { Text("Unpin this quiz?") })
    }
    item { bottomSpacer() }
}
