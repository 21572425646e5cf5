/*
 * Collects a name and an e-mail, signs in through SignIn, and closes the screen when that
 * succeeds.
 */
package com.velrovan.worldenglishbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.stubs.SignIn
import com.velrovan.worldenglishbible.view.PrayerRequest.Input
import com.velrovan.worldenglishbible.view.PrayerRequest.Submit

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    Page("Sign In", navController) {
        Input("Name", name)
        Input("E-mail", email)
        // The block ends with signIn's Boolean result, and the screen pops only when it is true.
        Submit("Sign in", "Enter your name and e-mail") {
            SignIn.signIn(name.value, email.value).also { if (it) navController.popBackStack() }
        }
    }
}
