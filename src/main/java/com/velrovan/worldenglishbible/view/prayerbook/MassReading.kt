/*
 * Shows the "mass" entries from the shared content map on one page; through !! a missing key
 * throws.
 */
package com.velrovan.worldenglishbible.view.prayerbook

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content

@Composable
fun MassReading(navController: NavHostController, mainActivity: MainActivity) {
    Page("Mass Reading", navController) { Entries(navController, content["mass"]!!) }
}
