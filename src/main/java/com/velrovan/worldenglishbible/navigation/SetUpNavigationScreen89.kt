package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.PrayerRequest.PrayerDetailview

class SetUpNavigationScreen89(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Text arguments tolerate absence and become the literal "null". For example, a route
        // without user_id passes "null" as userid.
        var name = it.arguments?.getString("name").toString()
        var post_id = it.arguments?.getString("post_id").toString()
        var timeofpostst = it.arguments?.getString("time_of_post_status").toString()
        // The three counts, fromprayerreq, edit_status and index must be present and hold whole
        // numbers. A missing one throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        var count_of_amen = it.arguments?.getString("count_of_amen")!!.toInt()
        var count_of_praying = it.arguments?.getString("count_of_praying")!!.toInt()
        var count_of_command = it.arguments?.getString("count_of_command")!!.toInt()
        var posttext = it.arguments?.getString("post_text").toString()
        var tagsids = it.arguments?.getString("tags_ids").toString()
        var fromprayerrequest = it.arguments?.getString("fromprayerreq")!!.toInt()
        var editstatus = it.arguments?.getString("edit_status")!!.toInt()
        var index = it.arguments?.getString("index")!!.toInt()
        var userid = it.arguments?.getString("user_id").toString()



        // Named arguments keep these twelve values matched to the right parameters.
        PrayerDetailview(mainActivity, navController, name = name, post_id = post_id, time_of_post_status = timeofpostst ,
            count_of_amen = count_of_amen,
            count_of_praying = count_of_praying,
            count_of_command = count_of_command,
            posttext = posttext,
            tags_ids = tagsids,
            userid = userid,
            editstatus = editstatus,
            index = index,
            fromprayerreq = fromprayerrequest

        );

    }
}
