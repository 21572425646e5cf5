/*
 * Shows a month grid with festival days marked, a Previous/Next month switch and a list of that
 * month's festivals. Tapping a marked day or a list entry stores the festival in chosenFestival
 * and navigates to the details screen, which reads it back. The two screens share that variable
 * rather than passing the festival through the route. Festivals match by month and day only, so
 * they repeat every year.
 */
package com.velrovan.worldenglishbible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Festival
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.commonUI.themeColor
import com.velrovan.worldenglishbible.navigation.Screen
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar

/** The (year, month 1..12) by months after (before, when negative) the given one. */
fun shiftMonth(year: Int, month: Int, by: Int): Pair<Int, Int> {
    // Counts months from year zero so carries cross years: (2024, 1) shifted by -1 gives 24287,
    // which becomes (2023, 12).
    val m = year * 12 + month - 1 + by
    return m / 12 to m % 12 + 1
}

/**
 * Held in memory only; when it is null, the details screen shows an empty page.
 */
var chosenFestival: Festival? = null

private fun Festival.date() = "$day " + DateFormatSymbols().months[month - 1]

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    var shown by rememberSaveable { Calendar.getInstance().let { mutableStateOf(it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1) } }
    // The note shows only if the flag was false at first composition, and remember keeps that
    // value. Setting the flag at once keeps the note off in later fresh compositions until the
    // flag is reset.
    var note by remember { mutableStateOf(!calenderAppinfocall) }
    calenderAppinfocall = true
    val (year, month) = shown
    val festivals = remember { asset<List<Festival>>("festivals.json") }.filter { it.month == month }
    // GregorianCalendar months are zero-based. DAY_OF_WEEK counts Sunday as 1, so blank is the
    // number of empty cells before day 1 in a Sunday-first row: 3 for a Wednesday.
    val first = GregorianCalendar(year, month - 1, 1)
    val blank = first.get(Calendar.DAY_OF_WEEK) - 1
    val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
    fun open(festival: Festival) { chosenFestival = festival; navController.navigate(Screen.festivalDetails.route) }
    Page("Calendar", navController) {
        if (note) Item("Festivals are marked", "Tap a marked day to read about it") { note = false }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ shown = shiftMonth(year, month, -1) }) { Text("Previous", color = Color.White) }
            Text(DateFormatSymbols().months[month - 1] + " $year", Modifier.weight(1f), textAlign = TextAlign.Center)
            TextButton({ shown = shiftMonth(year, month, 1) }) { Text("Next", color = Color.White) }
        }
        Row { "SMTWTFS".forEach { Text("$it", Modifier.weight(1f), textAlign = TextAlign.Center) } }
        // Rows needed, rounded up: blank 3 and 31 days give (3+31+6)/7 = 5.
        for (week in 0 until (blank + days + 6) / 7) Row {
            // Cell numbers for this row. In week 0 with blank 3 they run -2..4, and numbers
            // outside 1..days render empty.
            for (d in week * 7 - blank + 1..week * 7 - blank + 7) {
                val festival = festivals.firstOrNull { it.day == d }
                val mark = if (festival == null) Modifier else Modifier.background(Color(themeColor.intValue)).clickable { open(festival) }
                // The outer 2dp padding leaves a gap around the coloured mark; the inner 6dp sits
                // inside it.
                Text(if (d in 1..days) "$d" else "", Modifier.weight(1f).padding(2.dp).then(mark).padding(6.dp), textAlign = TextAlign.Center)
            }
        }
        festivals.forEach { Item(it.name, it.date()) { open(it) } }
    }
}

@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    val festival = chosenFestival ?: return Page("Festival", navController) {}
    Page("Festival", navController) {
        Text(festival.name, fontSize = 24.sp)
        Text(festival.date())
        Text(festival.description, Modifier.padding(top = 8.dp))
    }
}

/** Whether the calendar's info note has shown since the route was entered. */
var calenderAppinfocall = false
