package com.velrovan.worldenglishbible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.worldenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.worldenglishbible.MainActivity

/** Opens a prayer request's detail. */
class ClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
    }
}
