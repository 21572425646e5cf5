/*
 * Gives screens a shared frame. Page stacks a top bar coloured with the theme primary above a
 * padded body that scrolls by default. Item draws one clickable card row for lists, and Entries
 * builds its rows from it.
 */
package com.velrovan.worldenglishbible.commonUI

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/** A screen: its top bar (back arrow, title, actions) and its scrolling body. */
@Composable
fun Page(
    title: String,
    navController: NavController,
    backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Back", tint = Color.White) },
    onBack: () -> Unit = { navController.popBackStack() },
    actions: @Composable RowScope.() -> Unit = {},
    scroll: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The outer column fills the screen, so the body takes all the space below the bar.
    Column(Modifier.fillMaxSize()) {
        // The default onBack pops one entry; a screen can pass its own to go somewhere else, and
        // backIcon can replace the arrow.
        TopAppBar(
            title = { Text(title, color = Color.White) },
            navigationIcon = { IconButton(onClick = onBack) { backIcon() } },
            actions = actions,
            backgroundColor = MaterialTheme.colorScheme.primary,
        )
        // The body is padded 12dp on every side.
        val body = Modifier.fillMaxSize().padding(12.dp)
        // Passing scroll as false leaves the body unscrolled, for content that scrolls on its own,
        // such as lazy lists, which cannot sit inside a vertical scroll of unbounded height.
        Column(if (scroll) body.verticalScroll(rememberScrollState()) else body, content = content)
    }
}

/** A list row: a card with a bold title and an optional line under it. */
@Composable
fun Item(title: String, subtitle: String = "", onClick: () -> Unit) {
    // The whole card is the click target, with 4dp above and below it to space the rows.
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            // An empty subtitle draws no second line, and Entries relies on this to fold a row's
            // text.
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}
