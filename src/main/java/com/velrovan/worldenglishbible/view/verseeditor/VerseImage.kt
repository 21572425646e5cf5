/*
 * Builds a shareable verse image. verseimage shows the verse over every background, Imageedit
 * opens the tapped background in ImageEditor, and saveAndShare draws the edited text onto a bitmap
 * and offers it through a share chooser. verseText turns the route's string arguments into the
 * text to draw. Picture is the on-screen preview, and its 1.5 aspect ratio matches the 600 by 400
 * bitmap.
 */
package com.velrovan.worldenglishbible.view.verseeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils
import java.io.File

/** The verse to draw: v itself when it is text, else verse v (or the first) of the chapter, or of the data's first chapter. */
fun verseText(v: String?, book: String?, chapter: String?): String {
    // A value that does not parse as an integer is taken as the verse text itself. The literal
    // string "null" counts as absent.
    if (v != null && v != "null" && v.toIntOrNull() == null) return v
    // The data's first chapter is used when the book or chapter is missing or not a number, and
    // when the chosen chapter has no verses. Bible.chapters() must not be empty, and that chapter
    // must have verses.
    val (b, c) = Bible.chapters()[0]
    val verses = Bible.chapter(book?.toIntOrNull() ?: b, chapter?.toIntOrNull() ?: c).ifEmpty { Bible.chapter(b, c) }
    // For example, v "3" with book "1" and chapter "2" gives verse 3 there. A number the chapter
    // lacks, or no v at all, gives the chapter's first verse.
    return (verses.firstOrNull { it.verse == v?.toIntOrNull() } ?: verses[0]).text
}

/** An image: background bg with text centred over it. */
@Composable
fun Picture(bg: Int, text: String, modifier: Modifier = Modifier, size: Int = 22, color: Color = Color.White) {
    Box(modifier.fillMaxWidth().aspectRatio(1.5f).padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
        Image(painterResource(bg), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        Text(text, Modifier.padding(20.dp), color, size.nonScaledSp, textAlign = TextAlign.Center)
    }
}

/** Draws the image into a PNG in the app's files and shares it. */
fun saveAndShare(mainActivity: MainActivity, bg: Int, text: String, size: Int = 22, color: Int = Color.White.toArgb()) {
    val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    mainActivity.getDrawable(bg)!!.run { setBounds(0, 0, 600, 400); draw(canvas) }
    // The text size is doubled into pixels, so size 22 draws at 44 px.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = size * 2f; this.color = color }
    // A 520 px wrap width, together with the 40 px shift below, leaves a 40 px margin on each side
    // of the 600 px image.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 520).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // Centres the block vertically: a 200 px layout starts at (400 - 200) / 2 = 100. A layout
    // taller than 400 px gets a negative offset and is cut off at the top and bottom.
    canvas.translate(40f, (400 - layout.height) / 2f)
    layout.draw(canvas)
    val file = File(mainActivity.filesDir, "image.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The content URI, together with FLAG_GRANT_READ_URI_PERMISSION, lets the chosen app read a
    // file in the app's private storage.
    val uri = FileProvider.getUriForFile(mainActivity, "com.velrovan.worldenglishbible.files", file)
    mainActivity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share"))
}

/** The image with its text to edit, text size and colour, and save and share. */
@Composable
fun ImageEditor(mainActivity: MainActivity, bg: Int, text: String) {
    // These remember calls have no key, so the editor keeps its own words, size and colour even if
    // text changes later.
    var words by remember { mutableStateOf(text) }
    var size by remember { mutableIntStateOf(22) }
    var color by remember { mutableStateOf(Color.White) }
    Picture(bg, words, size = size, color = color)
    TextField(words, { words = it }, Modifier.fillMaxWidth())
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Size steps by 2 and never drops below 10, while A+ has no upper bound.
        Button({ size = (size - 2).coerceAtLeast(10) }) { Text("A-") }
        Text(" $size ")
        Button({ size += 2 }) { Text("A+") }
        listOf(Color.White, Color.Black, Color.Yellow, Color.Red).forEach { c ->
            Box(Modifier.padding(3.dp).size(28.dp).background(c).clickable { color = c }.semantics { contentDescription = "Colour" })
        }
    }
    // Shares exactly the words, size and colour shown in the preview, with the colour turned into
    // an ARGB int for Paint.
    Button({ saveAndShare(mainActivity, bg, words, size, color.toArgb()) }) {
        // The shared lambdas are called with this composer and 0 as their changed flags, and
        // shareLabel also receives the button's RowScope.
        VerseditorSingletons.shareIcon(currentComposer, 0)
        VerseditorSingletons.shareLabel(this, currentComposer, 0)
    }
}

@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, category: String?, bookNum: String?, chapterNum: String?) {
    Page("Verse Image", navController) {
        Text("Choose a background")
        // Every background shows the same verse. Tapping one passes its index and the original
        // arguments to the editor route.
        utils.verseBackground.forEachIndexed { i, bg ->
            Picture(bg, verseText(category, bookNum, chapterNum), Modifier.clickable { navController.navigate(Screen.imageEdit.go(i, category, bookNum, chapterNum)) })
        }
    }
}

@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, bookNum: String?, chapterNum: String?) {
    Page("Verse Image", navController) {
        // An index that is missing, not a number or out of range, such as "7" with three
        // backgrounds, falls back to the first background.
        ImageEditor(mainActivity, utils.verseBackground.getOrElse(index?.toIntOrNull() ?: 0) { utils.verseBackground[0] }, verseText(indextext, bookNum, chapterNum))
    }
}
