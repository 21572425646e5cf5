/*
 * Runs the app once under Robolectric as a scripted walkthrough rather than a check. start moves
 * past the splash, opens an optional route, then replays the steps property one step at a time.
 * After each step, show records the resulting screen. Both inputs are system properties, so the
 * run is set up from the command line, and each screen's number equals the count of steps done so
 * far.
 */
package com.velrovan.worldenglishbible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The app's start: MainActivity under Robolectric, which stands in for the phone.
 * -Droute=R opens route R after the start; -Dsteps="Label;>typed text;<;..." clicks the first clickable node
 * showing (or described as) Label (else the first such node), types into the focused (else the first) text field, or presses back (<).
 * Each screen's text is printed and saved as target/screen-N.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        // Robolectric's media player plays only what it is given media info for (the background tune).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Advances the test clock three seconds so the splash screen gives way before anything is
        // opened.
        rule.mainClock.advanceTimeBy(3000)
        // A missing or empty route property means no navigation.
        System.getProperty("route").orEmpty().ifEmpty { null }?.let { route ->
            rule.runOnUiThread { rule.activity.navController.navigate(route) }
        }
        show(0)
        // Empty pieces are dropped, so a trailing or doubled ; adds no step. A label step prefers
        // clickable matches and falls back to any node in the unmerged tree. The scroll is tried,
        // and its failure is ignored for nodes outside a scrollable.
        System.getProperty("steps").orEmpty().split(";").filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            if (step == "<") rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            else if (step.startsWith(">")) rule.onAllNodes(hasSetTextAction() and isFocused()).let { if (it.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasSetTextAction()) else it }[0]
                .performTextReplacement(step.drop(1))
            else (hasText(step, substring = true) or hasContentDescription(step, substring = true)).let { label ->
                rule.onAllNodes(label and hasClickAction()).let { if (it.fetchSemanticsNodes().isEmpty()) rule.onAllNodes(label, true) else it }[0]
            }.also { runCatching { it.performScrollTo() } }.performClick()
            // Moves the clock a second on so the step's timed effects take place before the screen
            // is recorded.
            rule.mainClock.advanceTimeBy(1000)
            show(i + 1)
        }
    }

    private fun show(n: Int) {
        rule.waitForIdle()
        // The unmerged tree keeps each Text node's strings separate instead of folding them into a
        // clickable parent, and editable fields add their current text.
        val texts = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList()) + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) }
        println("== screen $n: ${rule.activity.navController.currentDestination?.route}\n" + texts.joinToString("\n"))
        // The target folder must already exist, or opening the stream fails.
        File("target/screen-$n.png").outputStream().use {
            // Robolectric's multi-window screenshot (taken where a SurfaceView shows) needs Java 21: draw the window instead.
            runCatching { rule.onRoot().captureToImage().asAndroidBitmap() }.getOrElse { _ ->
                val view = rule.activity.window.decorView
                // The bitmap matches the decor view's size and is drawn on the UI thread; PNG
                // ignores the quality value of 100.
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { b -> rule.runOnUiThread { view.draw(Canvas(b)) } }
            }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
