package com.velrovan.worldenglishbible.Entity

/** One item of the content asset: a title, its text, a verse reference (book, chapter, verse) or items under it. */
data class Entry(val title: String = "", val text: String = "", val author: String = "", val ref: List<Int> = emptyList(), val items: List<Entry> = emptyList())
