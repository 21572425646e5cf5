/*
 * Reads book, chapter and verse from the verse comment route as strings and passes them to
 * commentview. The graph's comment destination constructs this wrapper and calls invoke with its
 * back stack entry, which is the only parameter used.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.versecomment.commentview

class SetUpNavigationVerseComment(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {

        // Book, chapter and verse stay strings here. Nothing is parsed as a number, and a missing
        // argument reaches commentview as the text "null".
        val bookNum = it.arguments?.getString("booknum").toString()
        val chapterNum = it.arguments?.getString("chapternum").toString()
        val verseNum = it.arguments?.getString("versenum").toString()

        // The three strings are positional: book, then chapter, then verse.
        commentview(mainActivity, navController, bookNum, chapterNum, verseNum)

    }
}
