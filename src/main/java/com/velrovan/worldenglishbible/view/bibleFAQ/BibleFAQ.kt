/*
 * Shows the FAQ entries stored in content under "faq"; the !! throws if that key is missing.
 */
package com.velrovan.worldenglishbible.view.bibleFAQ

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content

@Composable
fun BibleFAQ(mainActivity: MainActivity, navController: NavHostController) {
    Page("Bible FAQ", navController) { Entries(navController, content["faq"]!!) }
}
