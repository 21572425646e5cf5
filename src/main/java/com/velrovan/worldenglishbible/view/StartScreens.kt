/*
 * Lists every feature with its route for the two menu screens, chooses where the start flow lands,
 * and runs the onboarding pages. startRoute reads the stored "theme" value, so it shows the tile
 * home for theme 6 and Home otherwise. Both themeschange and onboarding call it after clearing the
 * back stack. Onboarding steps through three fixed pages held in local state. On the last page it
 * stores an "onboarded" flag and then moves on to startRoute.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen

/** Every feature of the app and the route that opens it. */
val features = listOf(
    "Read the Bible" to Screen.home.go(), "Bible Books" to Screen.bibleList.route, "Search the Bible" to Screen.search.route,
    "My Library" to Screen.mylib.go(), "Daily Verse" to Screen.daily_verse.route,
    "Popular Verses" to Screen.popularVerseCategory.route, "Mass Reading" to Screen.massReading.route,
    "Miracle Prayers" to Screen.miracelHome.route, "Praises" to Screen.praisesHome.route,
    "Church Laws" to Screen.lawsHome.route, "Bible FAQ" to Screen.bibleFAQ.route, "Books Library" to Screen.booksLibrary.route,
    "Images and Quotes" to Screen.quotes.route, "Reading Plans" to Screen.readingplanshome.route,
    "Bible Quiz" to Screen.quizHome.route, "Quiz of the Day" to Screen.notficationViewScreen.route,
    "Bible Stories" to Screen.bibleStoryHome.route, "Church Events" to Screen.churchEventHome.route,
    "Nearby Churches" to Screen.nearbyChurch.route, "Prayer Requests" to Screen.prayerRequest.route,
    "Videos" to Screen.videofav.route, "FM Radio" to Screen.fm.route, "Bible Products" to Screen.productHome.route,
    "Donate" to Screen.fundDonation.route, "Prayer Alarms" to Screen.alarmHome.route,
    "Calendar" to Screen.CalendarScreen.route, "Notifications" to Screen.notificationHistory.route,
    "Settings" to Screen.newSettingScreen.route, "App Activity" to Screen.appActivity.route,
)

/** The list of features, each opening its route. */
@Composable
private fun FeatureList(title: String, navController: NavHostController) {
    // The order of items follows the features list, and a tap pushes the feature's route onto the
    // back stack.
    Page(title, navController) {
        features.forEach { (label, route) -> Item(label) { navController.navigate(route) } }
    }
}

/**
 * menuscreen and menuscreenHome draw the same list and differ only in the title.
 */
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) = FeatureList("More", navController)

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, menuSessionCheck: MutableState<String>) =
    FeatureList("Menu", navController)

/** Where the start flow lands: the theme-six home when that theme is chosen, else Home. */
fun startRoute() = if (Store.int("theme", 1) == 6) Screen.themesixhomeScreen.route else Screen.home.go()

/**
 * Each page is a headline paired with its body text, selected by the page index.
 */
private val pages = listOf(
    "Read the World English Bible" to "Read, search and compare verses, listen to them, keep notes and bookmarks.",
    "Grow every day" to "Daily verses, reading plans, quizzes, stories and prayers.",
    "Pray together" to "Share prayer requests, find churches and events, set prayer alarms.",
)

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // The index runs from 0 up to pages.lastIndex, which is 2 for these three pages.
    var page by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(pages[page].first, fontSize = 24.sp)
        Text(pages[page].second, Modifier.padding(vertical = 16.dp))
        // The label and the action use the same test. Pages 0 and 1 show Next and step forward,
        // and page 2 shows Start and finishes.
        Button(onClick = {
            if (page < pages.lastIndex) page++ else {
                // The flag is stored before navigating, so it is already saved when the next
                // screen appears.
                Store.put("onboarded", "yes")
                // popUpTo(0) clears the whole back stack, so Back on the start screen does not
                // return to onboarding.
                navController.navigate(startRoute()) { popUpTo(0) }
            }
        }) { Text(if (page < pages.lastIndex) "Next" else "Start") }
    }
}
