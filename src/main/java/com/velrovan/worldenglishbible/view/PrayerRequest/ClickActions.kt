/*
 * Being a () -> Unit, an instance can be passed wherever a click callback is expected. It sends
 * every field of the post to the prayer detail route.
 */
package com.velrovan.worldenglishbible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.worldenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.SignIn

/** Opens a prayer request's detail. */
class ClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        post.run {
            // The edit flag is 1 only for the signed-in author. The last value is 0 when the tap
            // comes from My Prayers, which makes the detail page return there.
            navController.navigate(Screen.prayerDetail.go(name, post_id, time_of_post_status, count_of_amen, count_of_praying, count_of_command,
                post_text, tags_ids, user_id, if (user_id == SignIn.email) 1 else 0, prayers().indexOfFirst { it.post_id == post_id },
                if (navController.currentDestination?.route == Screen.myPrayer.route) 0 else 1))
        }
    }
}
