package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardActivity
import callback.ChoiceCallback
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.vmodel.AccountInfoVModel
import app.binding.ActivityAccountInfoBinding
import extensions.click
import rxbus.RxBusSubscribe
import rxbus.RxBusTag

class AccountInfoActivity : BaseKeyboardActivity<AccountInfoVModel, ActivityAccountInfoBinding>() {

    override fun title(): String = "账号与安全"
    override fun vmClass() = AccountInfoVModel::class.java
    override fun binding(): ActivityAccountInfoBinding = ActivityAccountInfoBinding.inflate(layoutInflater)
    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.loadUserInfo()
    }

    @RxBusSubscribe(tags = [RxBusTag("REFRESH_USER")])
    fun refreshUser(type: String) {
        vm.loadUserInfo()
    }

    override fun listeners() {
        super.listeners()
        binding.layoutRoot.click {
            NoticePopupHelper.showTipsPopup(context(), "确定注销账号么？", binding.layoutRoot, object : ChoiceCallback {
                override fun onRestuse(msg: String) {
                    vm.cancelAccount()
                }
            })
        }
    }
}
