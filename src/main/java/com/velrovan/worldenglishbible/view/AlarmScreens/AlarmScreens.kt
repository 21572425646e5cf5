/*
 * Keeps user prayer alarms as a list in Store under "alarms", schedules each with AlarmManager as
 * a daily repeating broadcast, and supplies the list, edit and trigger screens. The global
 * chosenAlarm carries one alarm between steps: the list sets it before opening the editor, and
 * AlarmReceiver sets it before starting MainActivity toward the trigger screen. Each PendingIntent
 * is keyed by alarm id, so rescheduling an id replaces its earlier alarm. The receiver treats id 0
 * specially and never looks it up in the list.
 */
package com.velrovan.worldenglishbible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.recordNotification
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.startRoute
import java.util.Calendar

/** A daily prayer alarm; id 0 is the app's own daily alarm (the daily verse and the quiz of the day). */
data class Alarm(val id: Int, val hour: Int, val minute: Int, val label: String, val on: Boolean = true) {
    /**
     * Zero-padded, so hour 7 and minute 5 give "07:05". Because of the padding, sorting by this
     * string orders alarms by time of day.
     */
    val time get() = "%02d:%02d".format(hour, minute)
}

val dailyAlarm = Alarm(0, 8, 0, "")

/** The alarm being edited (null: a new one), or the one that fired. */
var chosenAlarm: Alarm? = null

fun alarms() = Store.list<Alarm>("alarms").toList()

/**
 * Sorting happens on every save, so the stored list is always in time order. Equal times keep
 * their input order because sortedBy is stable.
 */
fun saveAlarms(list: List<Alarm>) = Store.putList("alarms", list.sortedBy { it.time })

/** Schedules the alarm every day at its time when it is on, cancels it when off. */
fun schedule(context: Context, alarm: Alarm) {
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmReceiver::class.java).putExtra("id", alarm.id)
    // The alarm id doubles as the request code, so each alarm gets its own PendingIntent, and the
    // same id always yields the same one for cancel or replace.
    val pending = PendingIntent.getBroadcast(context, alarm.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    if (!alarm.on) return manager.cancel(pending)
    val at = Calendar.getInstance()
    at.set(Calendar.HOUR_OF_DAY, alarm.hour)
    at.set(Calendar.MINUTE, alarm.minute)
    at.set(Calendar.SECOND, 0)
    // If the time has already passed today, the first firing moves to tomorrow. At 09:15, an 08:00
    // alarm starts the next day, while a 10:00 one fires today.
    if (at.before(Calendar.getInstance())) at.add(Calendar.DATE, 1)
    manager.setRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
}

/** Receives a fired alarm: records its notification and opens the trigger screen. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Store is initialised with this context before anything below reads or records.
        Store.init(context)
        val id = intent.getIntExtra("id", 0)
        // Id 0 records both daily notifications and returns without opening a screen.
        if (id == 0) {
            recordNotification("verse", "Today's verse", Screen.daily_verse.route)
            return recordNotification("quiz", "Quiz of the day", Screen.notficationViewScreen.route)
        }
        // An id no longer in the saved list, such as a deleted alarm, is ignored and nothing is
        // recorded.
        val alarm = alarms().firstOrNull { it.id == id } ?: return
        chosenAlarm = alarm
        recordNotification("alarm", alarm.label + " " + alarm.time, Screen.alarmHome.route)
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context.
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("route", Screen.alarmTrigger.route).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    var list by remember { mutableStateOf(alarms()) }
    fun edit(alarm: Alarm?) { chosenAlarm = alarm; navController.navigate(Screen.alarmEdit.route) }
    Page("Prayer Alarms", navController, actions = { IconButton({ edit(null) }) { Icon(Icons.Filled.Add, "Add") } }) {
        if (list.isEmpty()) Text("No alarms yet")
        list.forEach { alarm ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { Item(alarm.time, alarm.label) { edit(alarm) } }
                Switch(alarm.on, { on ->
                    list = list.map { if (it.id == alarm.id) it.copy(on = on) else it }
                    saveAlarms(list)
                    schedule(mainActivity, alarm.copy(on = on))
                })
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val alarm = chosenAlarm
    // A new alarm starts at 06:00 with the label "Prayer".
    val time = rememberTimePickerState(alarm?.hour ?: 6, alarm?.minute ?: 0)
    var label by remember { mutableStateOf(alarm?.label ?: "Prayer") }
    fun done(saved: Alarm) {
        schedule(mainActivity, saved)
        // The saved alarm replaces any entry with its id. An off alarm is left out, so Delete both
        // cancels and removes it.
        saveAlarms(alarms().filter { it.id != saved.id } + listOf(saved).filter { it.on })
        navController.popBackStack()
    }
    Page("Alarm", navController) {
        TimePicker(time)
        TextField(label, { label = it }, label = { Text("Label", color = Color.Gray) })
        // A new id is the largest saved id plus one: ids 1 and 3 give 4, and an empty list gives
        // 1. The new Alarm has on = true by default, so saving re-enables an alarm that was
        // switched off.
        Button({ done(Alarm(alarm?.id ?: (alarms().maxOfOrNull { it.id } ?: 0) + 1, time.hour, time.minute, label)) }) { Text("Save") }
        if (alarm != null) Button({ done(alarm.copy(on = false)) }) { Text("Delete") }
    }
}

@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Alarm", navController) {
        // Label and time come from chosenAlarm. If it is null, only the Dismiss button shows.
        chosenAlarm?.let { Text(it.label, fontSize = 28.sp); Text(it.time, fontSize = 20.sp) }
        Button({ navController.navigate(startRoute()) { popUpTo(0) } }) { Text("Dismiss") }
    }
}
