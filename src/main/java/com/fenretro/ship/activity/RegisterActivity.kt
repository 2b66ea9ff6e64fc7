/*
 * Registration screen that toggles a policy-agreement flag and checks phone, SMS code and password
 * in turn before asking the view model to submit. Each check stops at the first failure with a
 * toast. vm.toSubmit() runs only when codeStatus is 1.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.TextUtils
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.vmodel.RegisterVModel
import app.binding.RegisterBinding
import com.fenretro.ship.util.click

class RegisterActivity : BaseKeyboardActivity<RegisterVModel, RegisterBinding>() {
    override fun title() = "注册账号"

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun listeners() {
        super.listeners()
        binding.iconView.click {
            // codeStatus is the agreement flag. 0 shows the off icon and a tap turns it on. Any
            // other value, including null, counts as on, so a tap sets 0 and shows the off icon.
            if (vm.codeStatus.value == 0) {
                binding.iconView.setImageResource(R.drawable.ct_tr_chose_on)
                vm.codeStatus.value = 1
            } else {
                binding.iconView.setImageResource(R.drawable.ct_tr_chose_off)
                vm.codeStatus.value = 0
            }
        }
        binding.formLayout.click {
            // 手机号校验
            if (TextUtils.isEmpty(vm.phone)) {
                toast("请输入手机号")
                return@click
            }
            // The !! cannot throw here, because TextUtils.isEmpty returns true for null and the
            // check above returns first.
            if (!vm.isValidPhone(vm.phone!!)) {
                toast("请输入正确的手机号")
                return@click
            }
            // 验证码校验
            if (TextUtils.isEmpty(vm.smsCode)) {
                toast("请输入验证码")
                return@click
            }
            // 密码校验
            if (TextUtils.isEmpty(vm.password)) {
                toast("请设置登录密码")
                return@click
            }

            // The agreement is checked last, so the policy toast appears only after every field is
            // filled in.
            if (vm.codeStatus.value == 0) {
                toast(R.string.please_red_policy)
            } else {
                vm.toSubmit()
            }
        }
    }

    override fun binding() = RegisterBinding.inflate(layoutInflater)
    override fun vmClass() = RegisterVModel::class.java
    override fun isRxbus() = true
}
