/*
 * An account and security screen that loads the user's info into its view model when it starts,
 * and loads it again whenever a REFRESH_USER event arrives over RxBus. A tap on the root layout
 * asks for confirmation in a tips popup, and the view model's account cancellation runs only when
 * the user confirms.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.vmodel.AccountInfoVModel
import app.binding.ActivityAccountInfoBinding
import com.fenretro.ship.util.click
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class AccountInfoActivity : BaseKeyboardActivity<AccountInfoVModel, ActivityAccountInfoBinding>() {

    override fun title(): String = "账号与安全"
    override fun vmClass() = AccountInfoVModel::class.java
    override fun binding(): ActivityAccountInfoBinding = ActivityAccountInfoBinding.inflate(layoutInflater)
    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.loadUserInfo()
    }

    @Subscribe(tags = [Tag("REFRESH_USER")])
    fun refreshUser(type: String) {
        vm.loadUserInfo()
    }

    override fun listeners() {
        super.listeners()
        // This uses the throttled click, so taps less than 500 ms apart open only one popup.
        binding.layoutRoot.click {
            NoticePopupHelper.showTipsPopup(context(), "确定注销账号么？", binding.layoutRoot, object : ChoiceLocalData {
                override fun onRestuse(msg: String) {
                    vm.cancelAccount()
                }
            })
        }
    }
}
