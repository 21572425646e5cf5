package com.velrovan.worldenglishbible.Entity.church

/** A church event (assets/church_events.json), or a church's own event (title, date, description). */
data class ChurchEvent(val title: String, val date: String, val place: String, val description: String, val lat: Double, val lng: Double)

/** A church of assets/churches.json. */
data class Church(val name: String, val address: String, val lat: Double, val lng: Double, val description: String, val events: List<ChurchEvent>)
