/*
 * Supplies the daily verse screen's button label and its two background images. Each background
 * passes painterResource an entry drawn at random from utils.verseBackground, so that list holds
 * drawable resource ids. remember ties each pick to its place in the composition, so a new pick is
 * made whenever the screen is composed afresh.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.worldenglishbible.nonScaledSp

import kotlin.random.Random

/**
 * These are shared vars, so reassigning one changes every place that reads it.
 */
object DailyVerseSingletons {
    /**
     * The RowScope receiver matches Button's content parameter, which is where the daily verse
     * screen places it.
     */
    internal var dismissLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Dismiss",
            color = Color.White,
            fontSize = utils.textcontent.nonScaledSp,
            fontWeight = FontWeight.Bold
        )
    }

    // Picks a random verse background once; remember keeps it across recompositions
    internal var background: @Composable () -> Unit = {
        Image(
            painter = painterResource(remember { utils.verseBackground.random(Random) }),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Draws nothing, so placing it adds neither layout size nor pixels.
     */
    internal var empty: @Composable () -> Unit = {
    }

    /**
     * This makes its own random pick, so it can differ from the background above; remember keeps
     * it across recompositions. random throws when utils.verseBackground is empty.
     */
    internal var verseBoxBackground: @Composable () -> Unit = {
        Image(
            painter = painterResource(remember { utils.verseBackground.random(Random) }),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Like empty, this emits nothing.
     */
    internal var secondEmpty: @Composable () -> Unit = {
    }
}
