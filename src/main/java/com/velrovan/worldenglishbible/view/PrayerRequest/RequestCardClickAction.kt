package com.velrovan.worldenglishbible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.worldenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.worldenglishbible.MainActivity

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a no-argument click
 * callback is expected, such as a card's onClick.
 */
internal class RequestCardClickAction(
    private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The click actions are handed to the auth check, which decides whether to run them
        onClickCheckIsAuthUser(ClickActions(mainActivity, post, navController))
    }
}
