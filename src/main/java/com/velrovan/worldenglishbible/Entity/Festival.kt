package com.velrovan.worldenglishbible.Entity

/** A festival on the same day every year (month 1..12). */
data class Festival(val name: String, val month: Int, val day: Int, val description: String)
