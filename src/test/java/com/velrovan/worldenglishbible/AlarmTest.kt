/*
 * Drives MainActivity under Robolectric to check alarms, notifications and the calendar against
 * the shadowed AlarmManager and NotificationManager and the Store lists. The helpers navigate on
 * the UI thread and wait for idle, so every assertion sees the settled screen.
 */
package com.velrovan.worldenglishbible

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Notice
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.recordNotification
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.AlarmScreens.Alarm
import com.velrovan.worldenglishbible.view.AlarmScreens.AlarmReceiver
import com.velrovan.worldenglishbible.view.AlarmScreens.alarms
import com.velrovan.worldenglishbible.view.AlarmScreens.saveAlarms
import com.velrovan.worldenglishbible.view.AlarmScreens.schedule
import com.velrovan.worldenglishbible.view.calendarScreen.shiftMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(AndroidJUnit4::class)
class AlarmTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app get() = rule.activity.application
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    /**
     * Takes the first node with that text, because a text can match several nodes, and scrolls it
     * into view before clicking.
     */
    private fun click(text: String) { rule.onAllNodesWithText(text)[0].performScrollTo().performClick(); rule.waitForIdle() }
    private fun route() = rule.activity.navController.currentDestination?.route
    private fun notices() = Store.list<Notice>("notifications").map { it.text }
    /**
     * Keyed by title, so two posted notifications with the same title count once.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.associateBy { shadowOf(it).contentTitle.toString() }
    /**
     * Matches alarms by the id extra on their PendingIntent's saved intent. An intent without that
     * extra reads -1.
     */
    private fun scheduled(id: Int) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.getIntExtra("id", -1) == id }

    @Test fun anAddedAlarmIsScheduledAndTurningItOffCancelsIt() {
        open(Screen.alarmHome.route)
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Morning prayer")
        click("Save")
        rule.onNodeWithText("Morning prayer").assertExists()
        // The first alarm added must get id 1. Switching it off must remove its scheduled
        // PendingIntent and clear its on flag.
        assertEquals(1, scheduled(1).size)
        rule.onNode(isToggleable()).performClick()
        assertEquals(0, scheduled(1).size)
        assertFalse(alarms()[0].on)
    }

    @Test fun theReceiverOpensTheTriggerScreenAndDismissGoesHome() {
        val alarm = Alarm(1, 6, 30, "Morning prayer")
        saveAlarms(listOf(alarm))
        schedule(app, alarm)
        // Sending the PendingIntent and then idling the main looper runs the receiver, which must
        // start an activity carrying the trigger route.
        scheduled(1)[0].operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val route = shadowOf(app).nextStartedActivity.getStringExtra("route")!!
        assertEquals(Screen.alarmTrigger.route, route)
        // The hour is zero-padded, so 6 and 30 give "06:30".
        assertEquals(listOf("Morning prayer 06:30"), notices())
        assertEquals(setOf("Morning prayer 06:30"), posted().keys)
        open(route)
        rule.onNodeWithText("06:30").assertExists()
        click("Dismiss")
        assertEquals(Screen.home.route, route())
    }

    @Test fun aMarkedDayOpensItsFestivalAndMonthsChange() {
        assertEquals(2024 to 12, shiftMonth(2025, 1, -1))
        assertEquals(2026 to 1, shiftMonth(2025, 12, 1))
        open(Screen.CalendarScreen.route)
        // Calendar.MONTH counts from 0, so 11 minus it clicks of Next reach December. From March
        // (2), that is 9 clicks.
        repeat(11 - Calendar.getInstance().get(Calendar.MONTH)) { click("Next") }
        click("25")
        rule.onNodeWithText("The birth of Jesus (Luke 2).").assertExists()
    }

    @Test fun aKindSwitchedOffIsNotRecorded() {
        open(Screen.notificationScreen.route)
        // Relies on the third switch on the notification screen being the quiz kind.
        rule.onAllNodes(isToggleable())[2].performClick()
        recordNotification("quiz", "Quiz of the day", "")
        recordNotification("verse", "Today's verse", "")
        assertEquals(listOf("Today's verse"), notices())
        assertEquals(setOf("Today's verse"), posted().keys)
    }

    @Test fun theHistoryListsNewestFirstOpensAndClears() {
        AlarmReceiver().onReceive(app, Intent().putExtra("id", 0))
        // Alarm id 0 records both notices. Because history lists newest first, the quiz notice
        // shown first was recorded last.
        assertEquals(listOf("Quiz of the day", "Today's verse"), notices())
        assertEquals(setOf("Quiz of the day", "Today's verse"), posted().keys)
        // The quiz notification's tap intent must carry the same view-screen route that tapping it
        // in the history opens.
        assertEquals(Screen.notficationViewScreen.route, shadowOf(posted()["Quiz of the day"]!!.contentIntent).savedIntent.getStringExtra("route"))
        open(Screen.notificationHistory.route)
        click("Quiz of the day")
        assertEquals(Screen.notficationViewScreen.route, route())
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        rule.onNodeWithText("Clear all").performClick()
        rule.onNodeWithText("No notifications").assertExists()
    }
}
