/*
 * Shows an item's description and cover and lets the user put it up for resale. init stores the
 * "id" extra in goodsId, calls getInfo, and renders each details emission through bindDetails. The
 * submit button requires vm.price and then opens a password popup whose callback calls toSubmit.
 * isRxbus returns true, and sellSecondSuess is subscribed to the SELL_SECOND_SUESS tag, so a
 * SellSuessBean posted there closes the screen.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import app.binding.ActivityResaleBinding
import base.BaseKeyboardActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.model.SellSuessBean
import com.fenretro.ship.utils.PasswordPopup
import com.fenretro.ship.vmodel.ResaleVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData

class SellActivity : BaseKeyboardActivity<ResaleVModel,ActivityResaleBinding>() {

    override fun vmClass(): Class<ResaleVModel> {
        return ResaleVModel::class.java
    }

    override fun binding(): ActivityResaleBinding {
        return ActivityResaleBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "转售"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        val sellId = intent.extras?.getString("id")

        // goodsId is set before getInfo is called, so the view model holds the id while it loads.
        vm.goodsId.value = sellId
        vm.getInfo(sellId!!)

        vm.details.observe(this) { bean ->
            bindDetails(bean)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.textTwo.click {
            // isNullOrEmpty rejects both a null price and an empty one before the password is
            // asked for.
            if (vm.price.isNullOrEmpty()) {
                toast("请设置价格")
                return@click
            }

            PasswordPopup.showPasswordPopup(context(), binding.textTwo,object : ChoiceLocalData{
                override fun onRestuse(psw: String) {
                    // The password from the popup goes straight to toSubmit.
                    vm.toSubmit(psw)
                }

            })
        }
    }

    /**
     * The bean's content is not read: any event posted on this tag finishes the activity.
     */
    @Subscribe(tags = [Tag("SELL_SECOND_SUESS")])
    fun sellSecondSuess(bean: SellSuessBean) {
        finishActivity()
    }

    private fun bindDetails(bean: MyTibetaDetails?) {
        bean?.let {
            binding.textOne.text = Html.fromHtml(it.examplesIllustrate)

            if (!TextUtils.isEmpty(it.cover)) {
                val cover = it.cover!!
                // GIF covers go to the animated image view, others to the rounded one
                val coverType = cover.substring(cover.length - 3, cover.length)
                // This uses the same last-three-character test as GiftActivity, so only "gif" or
                // "GIF" counts as animated.
                if (coverType == "gif" || coverType == "GIF") {
                    GlideImageLoader.loadDefault(context(),cover, binding.imageTwo)
                    binding.imageTwo.visibility = View.VISIBLE
                    binding.imageOne.visibility = View.GONE
                } else {
                    // Non-GIF covers go through GlideImageLoader.loadCircle into imageOne, not
                    // through Coil as in GiftActivity.
                    GlideImageLoader.loadCircle(context(),cover,14, binding.imageOne)
                    binding.imageTwo.visibility = View.GONE
                    binding.imageOne.visibility = View.VISIBLE
                }
            } else {
                // With no cover, imageOne stays visible without a new image being loaded.
                binding.imageTwo.visibility = View.GONE
                binding.imageOne.visibility = View.VISIBLE
            }
        }
    }
}
