/*
 * Walks through the Bible story screens: category to story, marking as read, saving to and
 * removing from the library, searching, and how storyDetail's arguments pick a story. Each test
 * opens a route directly and finds nodes by a substring of their text. This ties the tests to the
 * bundled stories' titles and wording.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.navigation.Screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoriesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    @Test fun categoryToStoryMarkedAsReadIsInTheList() {
        open(Screen.bibleStoryHome.route)
        click("Noah's Ark"); shows("built an ark")
        click("Mark as read")
        // With argument 1 the read list is empty, while with no argument it lists Noah's Ark,
        // marked just above.
        open(Screen.markasreadList.go(1)); shows("No stories marked as read")
        open(Screen.markasreadList.go())
        click("Noah's Ark"); shows("built an ark")
    }

    @Test fun savedToLibraryOpensAndIsRemoved() {
        // These arguments open Pentecost directly, as the last test also shows.
        open(Screen.storyDetail.go(1, 0, true, 1, 1))
        click("Save to library")
        open(Screen.storyLibrary.route)
        click("Pentecost"); shows("tongues of fire")
        open(Screen.storyLibrary.route)
        click("Remove"); shows("No stories saved yet")
    }

    @Test fun searchFindsAStoryKeptOnBackAndAnEmptyQueryNothing() {
        open(Screen.bibleStoryHome.route)
        // With an empty query the search lists nothing.
        click("Search"); shows("No stories found")
        rule.onNode(hasSetTextAction()).performTextReplacement("manger jesus")
        click("The Birth of Jesus"); shows("born in Bethlehem")
        rule.runOnUiThread { rule.activity.onBack() }
        // Back from the story restores the search screen with its query and result.
        shows("manger jesus"); shows("The Birth of Jesus")
    }

    @Test fun subCategoryChoosesWhereTheIndexPoints() {
        // With false as the third argument the screen shows Gospels. With true, the fourth
        // argument indexes the stories: 0 gives the Birth of Jesus and 1 gives Pentecost. No
        // arguments show nothing chosen.
        open(Screen.storyDetail.go(1, 0, false, 0, 1)); shows("Gospels")
        open(Screen.storyDetail.go(1, 0, true, 0, 1)); shows("The Birth of Jesus")
        open(Screen.storyDetail.go(1, 0, true, 1, 1)); shows("Pentecost")
        open(Screen.storyDetail.go()); shows("No story chosen")
    }
}
