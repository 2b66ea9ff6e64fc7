/*
 * Password-recovery screen that pre-fills the phone from the stored user and lets the eye icon
 * toggle whether the phoneInput text is masked. vm.countLiveData holds the toggle state: 1 means
 * the text shows in plain form and any other value means it is masked. Each click flips the state
 * and swaps the icon.
 */
package com.fenretro.ship.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.binding.ActivityForgetPasswordBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.ForgetPasswordVModel
import com.fenretro.ship.util.click

class ForgetPasswordActivity : BaseKeyboardActivity<ForgetPasswordVModel, ActivityForgetPasswordBinding>() {
    override fun title(): String {
        return "找回密码"
    }

    override fun vmClass(): Class<ForgetPasswordVModel> {
        return ForgetPasswordVModel::class.java
    }

    override fun binding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // When no user is stored, the phone keeps the view model's default value.
        User.get()?.let {
            vm.phone = it.phone
        }

    }

    override fun listeners() {
        super.listeners()
        click(binding.clearImage){
            binding.phoneInput.typeface = Typeface.DEFAULT
            binding.phoneInput.transformationMethod = PasswordTransformationMethod();
            // Starting from 1, a click masks the text, shows the closed-eye icon and stores 0. The
            // next click unmasks the text, shows the open-eye icon and stores 1.
            if (vm.countLiveData.value == 1) {
                binding.phoneInput.transformationMethod = PasswordTransformationMethod.getInstance()
                // After the transformation changes, the cursor moves to the end of the text, but
                // only when the trimmed text is not blank.
                if (binding.phoneInput.text.toString().trim().isNotEmpty()) {
                    val length = binding.phoneInput.text?.length!!
                    binding.phoneInput.setSelection(length, length)
                }
                binding.clearImage.setImageResource(R.drawable.ct_close_eyes)
                vm.countLiveData.value = 0

            } else {
                binding.phoneInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                if (binding.phoneInput.text.toString().trim().isNotEmpty()) {
                    val length = binding.phoneInput.text?.length!!
                    binding.phoneInput.setSelection(length, length)
                }
                binding.clearImage.setImageResource(R.drawable.ct_open_eyes)
                vm.countLiveData.value = 1
            }
        }

    }
}
