/*
 * Records notifications in Store's notifications list and posts them through the system, with one
 * channel per kind. Each kind can be switched off with a value in Store.
 */
package com.velrovan.worldenglishbible.commonUI

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velrovan.worldenglishbible.MainActivity

/** A notification the app recorded: what it says, when, and the route it opens. */
data class Notice(val text: String, val time: Long, val route: String)

/** The notification kinds and their labels. */
val noticeKinds = listOf("verse" to "Daily verse", "alarm" to "Prayer alarms", "quiz" to "Quiz of the day")

/**
 * A kind is on unless its notify_ value is set to something other than 1; an unset value counts as
 * on.
 */
fun noticeOn(kind: String) = Store.int("notify_$kind", 1) == 1

/** Records a notification, newest first, and posts it on the kind's channel (a tap opens MainActivity at route), unless its kind is switched off. */
fun recordNotification(kind: String, text: String, route: String) {
    // A kind that is switched off is neither recorded nor posted.
    if (!noticeOn(kind)) return
    val list = Store.list<Notice>("notifications")
    list.add(0, Notice(text, System.currentTimeMillis(), route))
    Store.putList("notifications", list)
    val context = Store.context
    val manager = NotificationManagerCompat.from(context)
    // The kind serves as the channel id, and its label from noticeKinds serves as the channel
    // name.
    manager.createNotificationChannel(NotificationChannelCompat.Builder(kind, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(noticeKinds.toMap()[kind]).build())
    // The text's hash is both the request code and the notification id, so posting the same text
    // again replaces the earlier notification, and FLAG_UPDATE_CURRENT puts the new route into its
    // intent.
    val open = PendingIntent.getActivity(context, text.hashCode(), Intent(context, MainActivity::class.java).putExtra("route", route),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    manager.notify(text.hashCode(), NotificationCompat.Builder(context, kind).setSmallIcon(android.R.drawable.ic_popup_reminder)
        .setContentTitle(text).setContentIntent(open).setAutoCancel(true).build())
}
