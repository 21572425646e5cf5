package com.velrovan.worldenglishbible.commonUI

/** A notification the app recorded: what it says, when, and the route it opens. */
data class Notice(val text: String, val time: Long, val route: String)

/** The notification kinds and their labels. */
val noticeKinds = listOf("verse" to "Daily verse", "alarm" to "Prayer alarms", "quiz" to "Quiz of the day")

fun noticeOn(kind: String) = Store.int("notify_$kind", 1) == 1

/** Records a notification, newest first, unless its kind is switched off. */
fun recordNotification(kind: String, text: String, route: String) {
    if (!noticeOn(kind)) return
    val list = Store.list<Notice>("notifications")
    list.add(0, Notice(text, System.currentTimeMillis(), route))
    Store.putList("notifications", list)
}
