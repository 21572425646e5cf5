package com.velrovan.worldenglishbible.view.PrayerRequest

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    Page("Prayer Requests", navController) {}
}

@Composable
fun PrayerDetailview(mainActivity: MainActivity, navController: NavHostController, name: String, post_id: String, time_of_post_status: String, count_of_amen: Int, count_of_praying: Int, count_of_command: Int, posttext: String, tags_ids: String, userid: String, editstatus: Int, index: Int, fromprayerreq: Int) {
    Page("Prayer Request", navController) {}
}

@Composable
fun Comment(mainActivity: MainActivity, navController: NavHostController) {
    Page("Comments", navController) {}
}

@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController) {
    Page("My Prayers", navController) {}
}
