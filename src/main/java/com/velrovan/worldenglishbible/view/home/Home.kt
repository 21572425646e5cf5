/*
 * Shows one Bible chapter at a time, lets the reader step through every chapter in order, and
 * offers actions on each verse. The route's book and chapter strings become a position in
 * Bible.chapters(), which survives recreation. The verses, the selected verse and the scroll state
 * all follow from that position. A reading flag links the text-to-speech button in the top bar to
 * the bar it opens above the list. AutoIntertialAdsLoader moves its own state from first time to
 * loading to stop around one interstitial request.
 */
package com.velrovan.worldenglishbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.Verse
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.stubs.Ads
import com.velrovan.worldenglishbible.view.NativeAdsFirstTimeStateForLoader
import com.velrovan.worldenglishbible.view.backgroundMusic.backgroundMusicButton
import com.velrovan.worldenglishbible.view.bibleFont
import com.velrovan.worldenglishbible.view.texttospeech.texttospeechBar
import com.velrovan.worldenglishbible.view.texttospeech.texttospeechButton
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.versecompare.chosenVerse

/** The key of a verse in the bookmarks and notes: "43:3:16". */
val Verse.key get() = "$book:$chapter:$verse"

@Composable
fun Home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, versecount: String) {
    val chapters = Bible.chapters()
    // Looks up a (book, chapter) pair of nullable Ints. An unparsable or unknown pair gives -1,
    // which the next line turns into the first chapter.
    val first = chapters.indexOf(counter.toIntOrNull() to chap.toIntOrNull())
    var at by rememberSaveable { mutableIntStateOf(first.coerceAtLeast(0)) }
    val (book, chapter) = chapters[at]
    val verses = Bible.chapter(book, chapter)
    val name = verses[0].bookName
    // 0 means no verse is selected. The state is keyed on at, so the selection clears whenever the
    // chapter changes.
    var chosen by remember(at) { mutableStateOf(0) }
    val reading = remember { mutableStateOf(false) }
    // Item 0 is the chapter heading, so index n lands on the nth verse item: versecount "16" opens
    // the list at the sixteenth verse. Only the opening chapter gets this offset. A new state is
    // made on every chapter change, so stepping away and back to the opening chapter scrolls to
    // that verse again.
    val list = remember(at) { LazyListState(if (at == first) (versecount.toIntOrNull() ?: 0).coerceIn(0, verses.size) else 0) }
    // Runs once each time a different chapter is shown, not on every recomposition.
    LaunchedEffect(at) { recordActivity("Read $name $chapter") }
    val white = Color.White
    Page(name, navController, { Icon(Icons.Filled.Menu, "Menu", tint = white) }, { navController.navigate(Screen.hambarMenuScreen.route) }, {
        IconButton({ navController.navigate(Screen.bibleList.route) }) { Icon(Icons.AutoMirrored.Filled.List, "Books", tint = white) }
        IconButton({ navController.navigate(Screen.search.route) }) { Icon(Icons.Filled.Search, "Search", tint = white) }
        // texttospeechButton returns a composable, called at once here, which drives the same
        // reading flag the bar below reads.
        texttospeechButton(reading)()
        backgroundMusicButton()
    }, false) {
        if (reading.value) texttospeechBar(verses.map { it.text })
        LazyColumn(Modifier.weight(1f), list) {
            item { Text("Chapter $chapter", fontSize = utils.text_size_18.nonScaledSp, fontWeight = FontWeight.Bold) }
            // Tapping a verse selects it and tapping it again clears it; the action row appears
            // only under the selected verse.
            items(verses) { v ->
                Text("${v.verse}  ${v.text}", Modifier.fillMaxWidth().clickable { chosen = if (chosen == v.verse) 0 else v.verse }.padding(vertical = 4.dp), fontSize = utils.textcontent.nonScaledSp, fontFamily = bibleFont())
                if (chosen == v.verse) FlowRow {
                    // chosenVerse is set before navigating so the compare screen finds it.
                    TextButton({ chosenVerse = v; navController.navigate(Screen.VerseCompare.route) }) { Text("Compare") }
                    TextButton({ navController.navigate(Screen.comment.go(book, chapter, v.verse)) }) { Text("Note") }
                    TextButton({ navController.navigate(Screen.verseImage.go(v.verse, book, chapter)) }) { Text("Image") }
                    // The label reads Store at composition. After toggling, the row closes because
                    // the selection is cleared.
                    TextButton({ Store.toggle("bookmarks", v.key); chosen = 0 }) { Text(if (Store.has("bookmarks", v.key)) "Unbookmark" else "Bookmark") }
                }
            }
        }
        Row {
            // Each step changes at, which clears the selection and makes a fresh scroll state at
            // the top.
            Button({ at-- }, enabled = at > 0) { Text("Previous") }
            Spacer(Modifier.weight(1f))
            TextButton({ navController.navigate(Screen.chapterVideo.go(book, chapter, "null")) }) { Text("Videos") }
            Spacer(Modifier.weight(1f))
            Button({ at++ }, enabled = at < chapters.size - 1) { Text("Next") }
        }
    }
}

/** Asks the ad stand-in for an interstitial once per Home visit; it never fills, so reading goes on. */
@Composable
fun AutoIntertialAdsLoader() {
    var state by remember { mutableStateOf(NativeAdsFirstTimeStateForLoader.FirstTime) }
    // Runs once when this enters the composition: it marks loading, and the callback sets stop
    // whenever Ads reports back.
    LaunchedEffect(Unit) {
        state = NativeAdsFirstTimeStateForLoader.Loading
        Ads.loadInterstitial { state = NativeAdsFirstTimeStateForLoader.Stop }
    }
}
