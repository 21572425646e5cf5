/*
 * Lists the groups of one quiz category and opens a group's sub-group screen when it is tapped.
 * GroupScreen reads the quiz tree from quizData(), looks up the node for catID and shows that
 * node's items in a lazy list. When there is no data it shows a retry prompt. When the category
 * has no groups it shows the Empty notice. In both cases the list below is still built, but it has
 * no rows.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.navigation.Screen
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Button content handed to TryAgain when the quiz data is missing; the text is fixed English.
 */
private val tryAgainLabel: @Composable (RowScope.() -> Unit) = { Text(
    text = "Try Again",
    fontSize = utils.text_size_18.nonScaledSp,
    fontFamily = FontFamily(Font(R.font.regular)),
) }

private val okLabel: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.ok),
    color = Color.White,
    fontFamily = FontFamily(Font(R.font.regular)),
    fontWeight= FontWeight.Bold)
}

/**
 * Drawn before every group row, so each row, including the first, sits 2.5 dp below what comes
 * before it.
 */
private val itemSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(2.5.dp)) }

@Composable
fun GroupScreen(navController: NavHostController, mainActivity: MainActivity, catID: String, heading: String) {
    // scroll is off because the LazyColumn inside does its own scrolling.
    Page(heading, navController, scroll = false) {
        val cats = quizData()
        // orEmpty turns both missing data and an unknown catID into an empty list, so the
        // LazyColumn can always be composed.
        val groups = cats?.node(catID)?.items.orEmpty()
        // The else-if keeps the two notices apart: with no data, groups is also empty, but only
        // TryAgain is shown, not Empty as well.
        if (cats == null) TryAgain(tryAgainLabel) else if (groups.isEmpty()) Empty(navController, okLabel)
        LazyColumn {
            items(groups) { g ->
                itemSpacer()
                // Passes the group's name first and its id second to the sub-group route.
                Item(g.name) { navController.navigate(Screen.subGroupScreen.go(g.name, g.id)) }
            }
        }
    }
}
