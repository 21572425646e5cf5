package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list item that adds 70dp of empty height to the scroll length.
 */
private val lambda1: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(70.dp)) }
