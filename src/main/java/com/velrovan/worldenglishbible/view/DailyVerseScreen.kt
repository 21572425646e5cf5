/*
 * Shows one verse per day over a random background image. The verse reference opens the full
 * verse, and a button returns to the previous screen. The day's verse comes from pickByDay over
 * the "daily" content list.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.commonUI.ref
import com.velrovan.worldenglishbible.commonUI.openVerse
import com.velrovan.worldenglishbible.commonUI.verse
import com.velrovan.worldenglishbible.view.DailyVerseSingletons.dismissLabel
import com.velrovan.worldenglishbible.view.DailyVerseSingletons.background
import com.velrovan.worldenglishbible.view.DailyVerseSingletons.verseBoxBackground
import java.time.LocalDate

/** The item of list for the date: the same all day, the next one the next day. */
fun <T> pickByDay(list: List<T>, date: LocalDate) = list[date.dayOfYear % list.size]

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // For example, on day 45 of the year with 7 daily entries, 45 % 7 = 3 picks the fourth entry.
    // An empty list makes the modulo divide by zero and throw.
    val v = pickByDay(content["daily"]!!, LocalDate.now()).verse()
    // Box draws its children in order, so the full-screen background comes first and the Page is
    // painted over it.
    Box(Modifier.fillMaxSize()) {
        background()
        Page("Daily Verse", navController) {
            // The verse box is fixed at 200dp high and carries its own background picture behind
            // the text column.
            Box(Modifier.fillMaxWidth().height(200.dp)) {
                verseBoxBackground()
                Column(Modifier.padding(16.dp)) {
                    Text(v.text, fontSize = utils.text_size_18.nonScaledSp)
                    Text(v.ref, Modifier.padding(top = 12.dp).clickable { openVerse(navController, v) }, fontWeight = FontWeight.Bold)
                }
            }
            // popBackStack returns to whatever screen opened this one.
            Button({ navController.popBackStack() }, Modifier.padding(top = 16.dp)) { dismissLabel() }
        }
    }
}
