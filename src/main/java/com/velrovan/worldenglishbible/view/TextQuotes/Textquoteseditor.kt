/*
 * Opens the quote image editor: quoteImage gives the background and text for a category id and
 * index, ImageEditor edits them, and back goes through backToPrevious.
 */
package com.velrovan.worldenglishbible.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.view.image.backToPrevious
import com.velrovan.worldenglishbible.view.image.quoteImage
import com.velrovan.worldenglishbible.view.verseeditor.ImageEditor

@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imageCategoryName: String, index: String) {
    val (bg, text) = quoteImage(imagecategoryid, index)
    Page("Edit Quote", navController, onBack = { backToPrevious(navController) }) {
        ImageEditor(mainActivity, bg, text)
    }
}
