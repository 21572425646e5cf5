// Stand-in for the sign-in service (not rebuilt): signs in whoever gives a name and an e-mail.
package com.velrovan.worldenglishbible.stubs

import com.velrovan.worldenglishbible.commonUI.Store

object SignIn {
    /** The signed-in user's e-mail, "" when nobody is signed in. */
    val email get() = Store.get("signInEmail")
    val name get() = Store.get("signInName")

    /** Signs in name and email; returns false (and signs in nobody) when either is empty. */
    fun signIn(name: String, email: String) = (name.isNotBlank() && email.isNotBlank()).also {
        if (it) { Store.put("signInName", name); Store.put("signInEmail", email) }
    }
}
