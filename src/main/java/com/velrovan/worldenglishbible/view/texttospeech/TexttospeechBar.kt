/*
 * Shows Play and Stop buttons in a row, both driving one TextToSpeech engine that lives as long as
 * this composable.
 */
package com.velrovan.worldenglishbible.view.texttospeech

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The read-aloud bar: Play reads the lines aloud through Android's TextToSpeech, Stop stops it. */
@Composable
fun texttospeechBar(lines: List<String>) {
    val context = LocalContext.current
    // remember creates the engine only once, and the DisposableEffect shuts it down when the bar
    // leaves composition.
    val tts = remember { TextToSpeech(context) {} }
    DisposableEffect(tts) { onDispose { tts.shutdown() } }
    Row {
        // The first line flushes anything still queued and each later line is appended, so Play
        // always restarts from the top. Each utterance id is the line's index.
        Button({ lines.forEachIndexed { i, l -> tts.speak(l, if (i == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, "$i") } }) { Text("Play") }
        Spacer(Modifier.width(8.dp))
        Button({ tts.stop() }) { Text("Stop") }
    }
}
