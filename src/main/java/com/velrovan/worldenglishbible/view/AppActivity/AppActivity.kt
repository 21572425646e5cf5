/*
 * Shows the stored activity lines as a plain list, with a hint when there are none; tapping a line
 * does nothing.
 */
package com.velrovan.worldenglishbible.view.AppActivity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps this snapshot, so lines added while the screen is open appear only on the
    // next visit.
    val lines = remember { Store.list<String>("activity") }
    Page("App Activity", navController) {
        if (lines.isEmpty()) Text("Nothing yet: read a chapter, take a test, complete a plan or post a prayer.")
        lines.forEach { Item(it) {} }
    }
}
