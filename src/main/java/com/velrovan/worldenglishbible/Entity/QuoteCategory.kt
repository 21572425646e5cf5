package com.velrovan.worldenglishbible.Entity

/** A category of quote images (assets/quotes.json); image i is quote i over a verse background. */
data class QuoteCategory(val id: String, val name: String, val quotes: List<String>)
