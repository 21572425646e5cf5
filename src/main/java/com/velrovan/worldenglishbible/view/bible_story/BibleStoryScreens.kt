/*
 * Builds the Bible story screens: the home list, a story's page, search, the read list and the
 * saved library. The detail route finds a story by category, sub-category and index. The search
 * route uses the category and a position in storiesOf, which lists a category's stories with
 * sub-categories opened in place: items A and B, where B holds b1 and b2, give A, b1, b2.
 * findStories yields that second form, and StoryRows turns each hit into a row that opens it. Read
 * and saved state are Store lists of titles.
 */
package com.velrovan.worldenglishbible.view.bible_story

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Entry
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.Toggle
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.navigation.Screen

/** The story categories; a category's items are its stories, or its sub-categories holding them. */
val stories get() = content["stories"]!!

/** The stories of category qid, those of its sub-categories one after another. */
fun storiesOf(qid: String) = stories[qid.toInt()].items.flatMap { it.items.ifEmpty { listOf(it) } }

/** Story index of category qid, or of its sub-category subCatIndex when isSub is "true". */
fun story(qid: String, index: String, isSub: String, subCatIndex: String) =
    stories[qid.toInt()].let { if (isSub == "true") it.items[subCatIndex.toInt()] else it }.items[index.toInt()]

/** The stories of category qid ("null": all) that match, as (qid, index in storiesOf, story). */
fun findStories(qid: String, match: (Entry) -> Boolean) = stories.indices.filter { qid == "null" || qid == "$it" }
    .flatMap { q -> storiesOf("$q").mapIndexed { i, s -> Triple(q, i, s) } }.filter { match(it.third) }

/**
 * Opens the system chooser for a plain-text send that carries the title and the text on separate
 * lines.
 */
private fun share(mainActivity: MainActivity, s: Entry) = mainActivity.startActivity(Intent.createChooser(
    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${s.title}\n${s.text}"), null))

/**
 * Lists search-style hits, each opening the search page at its category and storiesOf index, with
 * action's content at the end of the row. The empty text shows only when there are no hits.
 */
@Composable
private fun StoryRows(navController: NavHostController, found: List<Triple<Int, Int, Entry>>, empty: String, action: @Composable (Entry) -> Unit) {
    if (found.isEmpty()) Text(empty)
    found.forEach { (q, i, s) ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { Item(s.title) { navController.navigate(Screen.storySearchPage.go(q, i)) } }
            action(s)
        }
    }
}

/**
 * Shows a story with a share button. full adds read and library toggles keyed by the story's
 * title, which the read list and the library filter on.
 */
@Composable
private fun Story(mainActivity: MainActivity, navController: NavHostController, s: Entry, icon: @Composable () -> Unit, full: Boolean) {
    Page(s.title, navController, actions = { IconButton({ share(mainActivity, s) }) { icon() } }) {
        Text(s.text)
        if (full) {
            Toggle("storyRead", s.title, "Mark as read", "Marked as read")
            Toggle("storyLibrary", s.title, "Save to library", "Saved in library")
        }
    }
}

@Composable
fun BibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Bible Stories", navController,
        backIcon = { if (navController.previousBackStackEntry != null) BibleStoryHomeBackArrow() else BibleStoryHomeHiddenBackArrow() },
        actions = {
            TextButton({ navController.navigate(Screen.bibleStorySearch.route) }) { BibleStoryHomeSearchIcon(); Text("Search", color = Color.White) }
            TextButton({ navController.navigate(Screen.storyLibrary.route) }) { BibleStoryHomeLibraryIcon(); Text("Library", color = Color.White) }
        }) {
        Item("Marked as read") { navController.navigate(Screen.markasreadList.go()) }
        stories.forEachIndexed { q, c ->
            Text(c.title, fontWeight = FontWeight.Bold)
            // A category item without children is a story and opens by its own index j. An item
            // with children lists them, and each opens by index i inside sub-category j, which
            // matches the isSub path of story().
            c.items.forEachIndexed { j, s ->
                if (s.items.isEmpty()) Item(s.title) { navController.navigate(Screen.storyDetail.go(q, j, false, 0, 1)) }
                else s.items.forEachIndexed { i, t -> Item(t.title, s.title) { navController.navigate(Screen.storyDetail.go(q, i, true, j, 1)) } }
            }
        }
    }
}

@Composable
fun DetailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, isSubCategoryAvailable: String, subCatIndex: String, questionVersion: String) {
    // Non-numeric arguments or indexes out of range fall back to a page saying no story was
    // chosen.
    val s = runCatching { story(qid, index, isSubCategoryAvailable, subCatIndex) }.getOrNull() ?: return Page("Bible Stories", navController) { Text("No story chosen") }
    Story(mainActivity, navController, s, { DetailsScreenShareIcon() }, true)
}

@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    var query by rememberSaveable { mutableStateOf("") }
    // Splitting on spaces and dropping blanks turns "  noah ark " into [noah, ark].
    val words = query.split(" ").filter { it.isNotBlank() }
    Page("Search", navController) {
        TextField(query, { query = it }, label = { SearchFieldLabel() },
            colors = TextFieldDefaults.textFieldColors(Color.Black, backgroundColor = Color.White))
        // Every word must occur, in any order and any case, in the title or the text. A blank
        // query matches nothing, so the empty message shows.
        StoryRows(navController, if (words.isEmpty()) emptyList() else findStories("null") { s ->
            words.all { "${s.title} ${s.text}".contains(it, true) }
        }, "No stories found") {}
    }
}

@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    // Same fallback as the detail page; the index is the storiesOf position that findStories
    // produced.
    val s = runCatching { storiesOf(qid)[index.toInt()] }.getOrNull() ?: return Page("Bible Stories", navController) { Text("No story chosen") }
    Story(mainActivity, navController, s, { SearchPageShareIcon() }, false)
}

@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Page("Marked as Read", navController) {
        // A story counts as read when its title is in storyRead, so stories that share a title are
        // read together. index goes straight to findStories, where "null" means every category.
        StoryRows(navController, findStories(index) { Store.has("storyRead", it.title) }, "No stories marked as read") {
            IconButton({ share(mainActivity, it) }) { MarkasreadListShareIcon() }
        }
    }
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // A snapshot of the saved titles; Remove reloads it after toggling, so the row goes away on
    // the next recomposition.
    var saved by remember { mutableStateOf(Store.list<String>("storyLibrary")) }
    Page("Story Library", navController) {
        StoryRows(navController, findStories("null") { it.title in saved }, "No stories saved yet") {
            TextButton({ Store.toggle("storyLibrary", it.title); saved = Store.list("storyLibrary") }) { Text("Remove") }
        }
    }
}
