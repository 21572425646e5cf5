/*
 * Shows a confirmation dialog for leaving a test that is not finished. Yes calls onYes. There is
 * no separate No button: onNo is the dismiss request, so tapping outside the dialog or pressing
 * back calls it.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * White Yes label for the dialog's only button, taken from a string resource.
 */
private val yesLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.yes),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_18.nonScaledSp
    )
}

/** Asks before leaving a test that is not finished. */
@Composable
fun LeaveTest(onYes: () -> Unit, onNo: () -> Unit) = AlertDialog(onNo, { Button(onYes) { yesLabel() } }, text = { Text("Leave the test? Your answers will be lost.") })
