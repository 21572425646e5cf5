/*
 * Turns the prayer detail route's twelve arguments into values for PrayerDetailview: six stay text
 * and six are parsed to Int. SetUpNavigation's prayerDetail destination builds this wrapper and
 * calls invoke with the back stack entry. Because parsing happens inside invoke, a bad argument
 * throws while the destination composes, not when navigate is called.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.PrayerRequest.PrayerDetailview

class SetUpNavigationPrayerDetail(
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
        val name = it.arguments?.getString("name").toString()
        // post_id stays text and is never checked for being numeric.
        val post_id = it.arguments?.getString("post_id").toString()
        val timeofpostst = it.arguments?.getString("time_of_post_status").toString()
        // The three counts, fromprayerreq, edit_status and index must be present and hold whole
        // numbers. A missing one throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        val count_of_amen = it.arguments?.getString("count_of_amen")!!.toInt()
        // Because ?. comes before !!, an entry with no bundle at all throws the same
        // NullPointerException.
        val count_of_praying = it.arguments?.getString("count_of_praying")!!.toInt()
        val count_of_command = it.arguments?.getString("count_of_command")!!.toInt()
        val posttext = it.arguments?.getString("post_text").toString()
        val tagsids = it.arguments?.getString("tags_ids").toString()
        // For example, "2" gives 2 and "+2" gives 2, while "2.0" or " 2" throws, because toInt
        // accepts only an optional sign followed by digits.
        val fromprayerrequest = it.arguments?.getString("fromprayerreq")!!.toInt()
        val editstatus = it.arguments?.getString("edit_status")!!.toInt()
        val index = it.arguments?.getString("index")!!.toInt()
        val userid = it.arguments?.getString("user_id").toString()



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

        )

    }
}
