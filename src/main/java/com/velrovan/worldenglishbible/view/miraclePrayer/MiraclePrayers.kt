/*
 * Lists the "miracle" entries from the shared content map on one page; through !! a missing key
 * throws when the screen composes.
 */
package com.velrovan.worldenglishbible.view.miraclePrayer

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    Page("Miracle Prayers", navController) { Entries(navController, content["miracle"]!!) }
}
