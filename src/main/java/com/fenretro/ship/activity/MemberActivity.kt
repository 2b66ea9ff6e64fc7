/*
 * Runs a membership purchase screen. On init it asks the view model to load the membership info
 * and the payment channels, and shows the membership description as HTML once vipInfo arrives.
 * Tapping the action button while vm.checked is true opens a payment popup with the price, the
 * user's balance and the loaded channels. The popup callback matches the chosen channel to a
 * channel code, stores it in the view model and then calls openVip. A "PAY_COMPLETE" bus event
 * posts "REFRESH_USER" and closes the screen.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import app.binding.MemberBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.model.VipInfoBean
import com.fenretro.ship.utils.HtmlImageGetter
import com.fenretro.ship.utils.PayPopup2
import com.fenretro.ship.vmodel.MemberVModel
import com.jaeger.library.StatusBarUtil
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import callback.BankChoiceCallback

class MemberActivity : BaseKeyboardActivity<MemberVModel, MemberBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The alpha byte is 00, so the status bar colour is fully transparent and the layout shows
        // through it.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.fetchInfo()
        vm.fetchPayType()
        // LiveData hands over its latest value when observation starts, so a response that arrives
        // before this line is still shown.
        vm.vipInfo.observe(this) {
            showVipDesc(it)
        }
    }
    private fun showVipDesc(bean: VipInfoBean) {
        // A null description leaves nameText unchanged. HtmlImageGetter gets the target TextView
        // so it can load any <img> sources in the HTML.
        bean.user_vip_des?.let {
            binding.nameText.text =
                Html.fromHtml(it, HtmlImageGetter(this, binding.nameText), null)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.actionButton.click {
            // The !! needs checked to hold a value before the first tap. False or unset-to-false
            // values fall through to the toast.
            if (vm.checked.value!!) {
                val user = User.get()
                var balance = user?.money
                // A missing user or an empty money string is shown to the popup as "0".
                if (balance.isNullOrEmpty()) {
                    balance = "0"
                }
                val channels = vm.channels.value
                PayPopup2.showPayPopup(
                    context(),
                    vm.vipInfo.value!!.price,
                    balance,
                    channels,
                    binding.actionButton,
                    object : BankChoiceCallback {
                        override fun onChoice(payMode: String?, channel: String?) {
                            var pay=""
                            // When payMode is null or empty, channel "1", "2" or "3" selects the
                            // channel whose type or display name matches, and puts its code in
                            // orderNo. pay is set to the channel number even if no channel
                            // matches. If several channels match, the last one wins. For example,
                            // channel "2" over [alipay_app, wechat_app] gives the wechat_app code
                            // and pay "2".
                            if (payMode.isNullOrEmpty()) {
                                for (channels in vm.channels.value!!) {
                                    if (channel=="1") {
                                        if (channels.type == "alipay_app" || channels.name=="支付宝支付") {
                                            vm.orderNo = channels.code
                                        }
                                        pay="1"
                                    }
                                    if (channel=="2") {
                                        if (channels.type == "wechat_app" || channels.name=="微信支付") {

                                            vm.orderNo = channels.code
                                        }
                                        pay="2"
                                    }
                                    if (channel=="3") {
                                        if (channels.type == "balance" || channels.name=="余额支付") {
                                            vm.orderNo = channels.code
                                        }
                                        pay="3"
                                    }
                                }
                            } else {
                                // When payMode is set, any balance channel's code goes to orderNo
                                // and the matching alipay or wechat channel's code goes to vipId.
                                // Only channels "1" and "2" are handled here, so any other channel
                                // leaves pay as "".
                                for (channels in vm.channels.value!!) {
                                    if (channels.type == "balance" || channels.name=="余额支付") {
                                        vm.orderNo = channels.code
                                    }
                                    if (channel=="1") {
                                        if (channels.type == "alipay_app" || channels.name=="支付宝支付") {
                                            vm.vipId = channels.code
                                        }
                                        pay="1"
                                    }
                                    if (channel=="2") {
                                        if (channels.type == "wechat_app" || channels.name=="微信支付") {
                                            vm.vipId = channels.code
                                        }
                                        pay="2"
                                    }
                                }
                            }
                            //1 支付宝 2微信3余额
                            vm.openVip(pay)
                        }
                    })
            } else {
                toast("请阅读协议！")
            }
        }
    }


    /**
     * The payload is ignored. REFRESH_USER lets other subscribers reload the user after payment,
     * and then this screen closes.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        RxBus.get().post("REFRESH_USER", "")
        finish()
    }

    /**
     * A null title together with a translucent window leaves the header to the layout itself.
     */
    override fun title(): String? =null

    override fun transluent(): Boolean =true

    override fun binding() = MemberBinding.inflate(layoutInflater)

    override fun isRxbus() = true

    override fun vmClass() = MemberVModel::class.java
}
