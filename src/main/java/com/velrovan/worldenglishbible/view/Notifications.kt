/*
 * Lets the user switch each notice kind on or off, and shows the stored notice history. History
 * rows open the route each notice carries, and Clear all writes an empty list back to the store.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Notice
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.noticeKinds
import com.velrovan.worldenglishbible.commonUI.noticeOn
import com.velrovan.worldenglishbible.navigation.Screen
import java.text.DateFormat
import java.util.Date

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Notifications", navController) {
        noticeKinds.forEach { (kind, label) ->
            var on by remember { mutableStateOf(noticeOn(kind)) }
            // Each switch's state is held by its position in noticeKinds and starts from noticeOn.
            // A change for kind k is stored as 1 or 0 under "notify_k".
            Row(Modifier.toggleable(on) { on = it; Store.putInt("notify_$kind", if (it) 1 else 0) }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                // A null callback makes the switch display-only, so taps land on the toggleable
                // row.
                Switch(on, null)
            }
        }
        Item("Notification history") { navController.navigate(Screen.notificationHistory.route) }
    }
}

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // toList gives the screen its own copy of the stored list.
    var list by remember { mutableStateOf(Store.list<Notice>("notifications").toList()) }
    Page("Notification History", navController, actions = {
        TextButton({ list = listOf(); Store.putList("notifications", list) }) { Text("Clear all", color = Color.White) }
    }) {
        if (list.isEmpty()) Text("No notifications")
        // Times are epoch milliseconds, formatted in the device's default date-time style.
        list.forEach { Item(it.text, DateFormat.getDateTimeInstance().format(Date(it.time))) { navController.navigate(it.route) } }
    }
}
