/*
 * Loads the Bible text from tab-separated asset files, one per version, and answers lookups by
 * book, chapter and verse. Each version is read and parsed once, on first use, and then held in
 * memory. Every lookup then scans that whole list in asset order.
 */
package com.velrovan.worldenglishbible.commonUI

import androidx.navigation.NavController
import com.velrovan.worldenglishbible.navigation.Screen

/** A verse of the Bible text asset (src/main/assets/bible/<version>.tsv: book, book name, chapter, verse, text). */
data class Verse(val book: Int, val bookName: String, val chapter: Int, val verse: Int, val text: String)

/** The Bible text the app holds, in every version the data has. */
object Bible {
    /** The versions, World English Bible first. */
    val versions: List<String> by lazy { Store.context.assets.list("bible")!!.map { it.removeSuffix(".tsv") }.sortedDescending() }

    /** The version the reader shows, chosen in the book list. */
    val current: String get() = Store.get("version", versions[0])

    /**
     * Keyed by version name; entries are never removed, so every parsed version stays in memory.
     */
    private val cache = mutableMapOf<String, List<Verse>>()

    fun verses(version: String = current): List<Verse> = cache.getOrPut(version) {
        // Blank lines are dropped; any other line needs five tab-separated fields with numeric
        // book, chapter and verse, or the parse throws.
        Store.context.assets.open("bible/$version.tsv").bufferedReader().readLines().filter { it.isNotBlank() }.map {
            val f = it.split("\t")
            Verse(f[0].toInt(), f[1], f[2].toInt(), f[3].toInt(), f[4])
        }
    }

    /**
     * Verses come back in asset order, and the list is empty when the chapter is absent.
     */
    fun chapter(book: Int, chapter: Int, version: String = current) =
        verses(version).filter { it.book == book && it.chapter == chapter }

    /**
     * Null when the version does not hold that verse.
     */
    fun verse(book: Int, chapter: Int, verse: Int, version: String = current) =
        verses(version).firstOrNull { it.book == book && it.chapter == chapter && it.verse == verse }

    /** The chapters the data holds, as (book, chapter), in order. */
    fun chapters(version: String = current) = verses(version).map { it.book to it.chapter }.distinct()
}

/** "John 3:16". */
val Verse.ref get() = "$bookName $chapter:$verse"

/** Opens the reader at the verse. */
fun openVerse(navController: NavController, v: Verse) = navController.navigate(Screen.home.go(v.book, v.chapter, v.bookName, v.verse))
