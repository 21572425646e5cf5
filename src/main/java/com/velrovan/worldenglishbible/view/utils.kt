/*
 * Holds app-wide mutable values in a companion object and at top level, so any screen can write or
 * read them without passing them along. None of them is Compose state, so changing one does not
 * recompose anything by itself.
 */
package com.velrovan.worldenglishbible.view

import com.velrovan.worldenglishbible.R

/** Shared navigation state that each destination sets and back handling reads, and shared sizes. */
class utils {
    companion object {
        @JvmField var screenBackCondition = ""
        fun setScreenBackCondition(value: String) { screenBackCondition = value }

        @JvmField var screenBackHandler = ""
        fun setScreenBackHandler(value: String) { screenBackHandler = value }

        @JvmField var readingplanScreenHandler = ""
        fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }

        @JvmField var versereadscreenvalue = ""
        fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }

        @JvmField var screenHandling_variableForReadingPlans = ""
        fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }

        @JvmField var readingplan_search_screen_backHandler = ""
        fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

        // Text sizes in sp, read through nonScaledSp; textcontent is the reading size the user picks.
        var text_size_14 = 14
        var text_size_16 = 16
        var text_size_18 = 18
        var textcontent = 16
        var size12to17 = 15
        var rateus_content = 16
        /**
         * A Float, used as iconfortopbar.dp for the size of the top bar's back arrow.
         */
        var iconfortopbar = 30f

        /**
         * The verse image screens pass a position in this list as the image index, so reordering
         * it changes which background an index opens.
         */
        val verseBackground = listOf(R.drawable.verse_bg1, R.drawable.verse_bg2, R.drawable.verse_bg3)
    }
}

@JvmField var demourl = ""
fun setDemourl(url: String) { demourl = url }

@JvmField var oneTimeCall = false
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }
