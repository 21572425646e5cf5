package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable

/**
 * Emits nothing, so the slot it is passed to renders empty.
 */
private val lambda1: @Composable (() -> Unit) = { }
