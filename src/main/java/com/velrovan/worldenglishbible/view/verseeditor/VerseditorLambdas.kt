/*
 * Holds the share button's white label and icon as lambdas, which VerseditorSingletons wraps for
 * the verse editor.
 */
package com.velrovan.worldenglishbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// The bodies of the verse editor's shared lambdas: the share button's label and its icon.
object VerseditorShareLabel {
    /**
     * Ignores the RowScope and calls the text lambda as a plain (Composer, Int) function, passing
     * on the given composer and changed flags.
     */
    val INSTANCE = { _: RowScope, composer: Composer, changed: Int ->
        (@Composable { Text("Save and share", color = Color.White) } as (Composer, Int) -> Unit)(composer, changed)
    }
}

object VerseditorShareIcon {
    val INSTANCE = @Composable { Icon(Icons.Filled.Share, "Share", tint = Color.White) }
}
