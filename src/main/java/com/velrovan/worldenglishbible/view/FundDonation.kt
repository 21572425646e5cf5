/*
 * A donation form. Radio rows pick one of three fixed amounts. The button either asks for a choice
 * or charges through Billing.pay, and the outcome is reported in the text below.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.stubs.Billing

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    var amount by remember { mutableStateOf("") }
    var answer by remember { mutableStateOf("") }
    Page("Donation", navController) {
        Text("Support the World English Bible app")
        // "$5" stays literal text because a digit cannot start a Kotlin string template.
        listOf("$5", "$10", "$25").forEach { a ->
            Row(Modifier.clickable { amount = a }, verticalAlignment = Alignment.CenterVertically) { RadioButton(a == amount, { amount = a }); Text(a) }
        }
        Button({
            // For example, with "$10" chosen and pay returning true, the answer reads "Thank you:
            // $10 donated". With nothing chosen, pay is never called.
            answer = when {
                amount.isEmpty() -> "Choose an amount first"
                Billing.pay("Donation $amount") -> "Thank you: $amount donated"
                else -> "Not paid: nothing was donated"
            }
        }) { Text("Donate") }
        Text(answer)
    }
}
