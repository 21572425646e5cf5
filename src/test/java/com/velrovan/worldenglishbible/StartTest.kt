/*
 * Checks the app's start and navigation under Robolectric. It covers the splash leading to
 * onboarding or home, back handling through MainActivity.onBack, every Screen route opening with
 * placeholder arguments, and the database upgrade from version 8. Each test drives navController
 * directly on the UI thread and reads the current destination through the route property.
 */
package com.velrovan.worldenglishbible

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val route get() = rule.activity.navController.currentDestination?.route

    private fun open(route: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        rule.waitForIdle()
    }

    @Test fun firstRunOnboardsThenLaterRunsGoHome() {
        // Three seconds moves past the splash; on a first run this leads to onboarding, whose
        // three buttons end at home.
        rule.mainClock.advanceTimeBy(3000)
        assertEquals(Screen.onboard.route, route)
        listOf("Next", "Next", "Start").forEach { rule.onNodeWithText(it).performClick() }
        rule.waitForIdle()
        assertEquals(Screen.home.route, route)
        // The second pass through the splash has to skip onboarding, which shows that finished
        // onboarding is remembered.
        open(Screen.splash.route)
        rule.mainClock.advanceTimeBy(3000)
        assertEquals(Screen.home.route, route)
    }

    @Test fun menuOpensAFeatureAndBackPopsOrLeaves() {
        open(Screen.hambarMenuScreen.route)
        rule.onNodeWithText("Bible Quiz").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals(Screen.quizHome.route, route)
        // onBack pops the quiz and returns to the menu it came from.
        rule.runOnUiThread { rule.activity.onBack() }
        assertEquals(Screen.hambarMenuScreen.route, route)
        open(Screen.search.route)
        rule.onNodeWithText("Search the Bible").performTextInput("world")
        rule.onNodeWithText("John 3:16", substring = true).performClick()
        rule.waitForIdle()
        assertEquals(Screen.home.route, route)
        rule.runOnUiThread { rule.activity.onBack() }
        assertEquals(Screen.search.route, route)
        // popUpTo(0) clears the whole back stack, leaving home alone, so the next onBack has
        // nothing to pop and finishes the activity.
        rule.runOnUiThread { rule.activity.navController.navigate(Screen.home.go()) { popUpTo(0) } }
        rule.waitForIdle()
        rule.runOnUiThread { rule.activity.onBack() }
        assertTrue(rule.activity.isFinishing)
    }

    @Test fun everyRouteOpens() {
        rule.mainClock.advanceTimeBy(3000)
        // Every nested class of Screen is read as a Kotlin object through its static INSTANCE
        // field; a nested class that is not an object would make getField throw.
        val screens = Screen::class.java.declaredClasses.map { it.getField("INSTANCE").get(null) as Screen }
        for (screen in screens.filter { it != Screen.splash }) {
            // Each key gets "0", except videoList, which gets "[]" as an empty list.
            open(screen.go(*screen.keys.map { if (it == "videoList") "[]" else "0" }.toTypedArray()))
            assertEquals(screen.route, route)
            // hasText with an empty substring matches any node with text, so this only requires
            // the screen to show some text.
            assertTrue(screen.name, rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test fun upgradesAVersion8Database() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Creating the file at version 8 makes AppDatabase.get run its migrations up to 10.
        context.openOrCreateDatabase("worldenglishbible.db", 0, null).use { it.version = 8 }
        val db = AppDatabase.get(context).openHelper.writableDatabase
        assertEquals(10, db.version)
        // The migrated table has to accept a row of five values.
        db.execSQL("INSERT INTO commentrybibleEntity VALUES ('43:3:16', 43, 3, 16, 'a note')")
        db.query("SELECT verse_details FROM commentrybibleEntity WHERE id = '43:3:16'").use {
            assertTrue(it.moveToFirst())
            assertEquals("a note", it.getString(0))
        }
        // The stored onboarded flag stays absent after the upgrade.
        assertFalse(Store.prefs.contains("onboarded"))
    }
}
