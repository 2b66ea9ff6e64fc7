/*
 * Shows the user's real name and ID card number in masked form. When the cached User already has a
 * real name, both values are masked right away and written to the view model's authStatus and
 * authMessage. Otherwise the view model is asked to load user info, and the userInfo observer
 * applies the same masking once it arrives. Names keep only their last character, and ID numbers
 * keep their first and last.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.TextUtils
import base.BaseKeyboardActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.AuthenVModel
import app.binding.ActivityAuthenBinding

class AuthenActivity : BaseKeyboardActivity<AuthenVModel, ActivityAuthenBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val user = User.get()
        val realName = user?.real_name
        val messgae = user?.id_card
        // Only an empty name triggers the fetch, so a cached user with a name but no ID number
        // shows only the masked name.
        if (realName.isNullOrEmpty()) {
            vm.loadUserInfo()
        } else {
            // Mask the real name except its last character
            if (!TextUtils.isEmpty(realName)) {
                val substring = realName.substring(realName.length - 1, realName.length)
                var a = ""
                // The range includes length, but only indices below length - 1 add a star, so
                // "ABC" gives two stars plus "C", which is "**C", and a one-character name shows
                // unmasked.
                for (i in 0..realName.length) {
                    if (i < realName!!.length - 1) {
                        a += "*"
                    }
                }
                a += substring
                vm.authStatus.value = a
            }
            // Mask the ID card number except its first and last characters
            if (!TextUtils.isEmpty(messgae)) {
                val substring = messgae!!.substring(messgae.length - 1, messgae.length)
                val top = messgae.substring(0, 1)
                var a = ""
                // Only indices 1 to length - 2 add a star, so "12345" becomes "1" + "***" + "5",
                // which is "1***5".
                for (i in 0..messgae.length) {
                    if (i > 0 && i < messgae.length - 1) {
                        a += "*"
                    }
                }

                val card = top + a + substring
                vm.authMessage.value = card
            }
        }
        // The observer is registered on every path, so any later userInfo value repaints both
        // fields, even after the cached values were shown.
        vm.userInfo.observe(this) {
            val realName = it.real_name
            val messgae = it.id_card
            if (!TextUtils.isEmpty(realName)) {
                val substring = realName!!.substring(realName.length - 1, realName.length)
                var a = ""
                for (i in 0..realName.length) {
                    if (i < realName.length - 1) {
                        a += "*"
                    }
                }
                a += substring
                vm.authStatus.value = a
            }
            if (!TextUtils.isEmpty(messgae)) {
                val substring = messgae!!.substring(messgae.length - 1, messgae.length)
                val top = messgae.substring(0, 1)
                var a = ""
                for (i in 0..messgae.length) {
                    if (i > 0 && i < messgae.length - 1) {
                        a += "*"
                    }
                }

                val card = top + a + substring
                vm.authMessage.value = card
            }
        }
    }

    override fun binding(): ActivityAuthenBinding =
        ActivityAuthenBinding.inflate(layoutInflater)

    override fun vmClass(): Class<AuthenVModel> = AuthenVModel::class.java

    override fun title(): String = "实名认证"
}
