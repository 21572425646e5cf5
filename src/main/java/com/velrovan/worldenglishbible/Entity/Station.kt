package com.velrovan.worldenglishbible.Entity

/** An FM radio station and its stream address. */
data class Station(val name: String, val stream: String)
