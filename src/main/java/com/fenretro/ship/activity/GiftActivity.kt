/*
 * Shows an item's description and cover and lets the user give it to another account identified by
 * a phone number. init hands the content layout and the "id" extra to the view model, starts
 * loadInfo, and renders each transferInfo emission through bindDetails. The submit button checks
 * vm.phone and then chains two popups, a phone confirmation followed by a password prompt. Only
 * the second popup's callback calls submitTransfer, passing it the entered password.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import app.binding.ActivityTransferBinding
import base.BaseKeyboardActivity
import coil.load
import image.transform.RoundedCornersTransformation
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.utils.GivenPhonePopup
import com.fenretro.ship.utils.PasswordConfirmPopup
import com.fenretro.ship.vmodel.TransferVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData

class GiftActivity : BaseKeyboardActivity<TransferVModel,ActivityTransferBinding>() {

    override fun vmClass(): Class<TransferVModel> {
        return TransferVModel::class.java
    }

    override fun binding(): ActivityTransferBinding {
        return ActivityTransferBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "转赠"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // The layout is assigned before loadInfo is called, so the view model already holds it
        // when loading starts.
        vm.layout = binding.layoutContent

        val giftId = intent.extras?.getString("id")

        vm.userId.value = giftId

        vm.loadInfo(giftId!!)

        // The observer is tied to this activity's lifecycle and runs on every emission;
        // bindDetails ignores a null bean.
        vm.transferInfo.observe(this) { bean ->
            bindDetails(bean)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.tvTwo.click {
            // TextUtils.isEmpty rejects both null and "", so the phone passed on below is non-null
            // and non-empty.
            if (TextUtils.isEmpty(vm.phone)) {
                toast("请输入手机号")
                return@click
            }

            // confirm the receiver's phone first, then ask for the password
            GivenPhonePopup.showGivenPopup(context(), binding.tvTwo,vm.phone!!,object : ChoiceLocalData{
                // The string this first popup returns is ignored. Confirming the phone only opens
                // the password popup, which is anchored to the same button.
                override fun onRestuse(psw: String) {
                    PasswordConfirmPopup.show(context(), binding.tvTwo,
                        object : ChoiceLocalData{
                            override fun onRestuse(psw: String) {
                                // This inner callback is the only path to the view model, so a
                                // transfer needs both popups to be confirmed in order.
                                vm.submitTransfer(psw)
                            }

                        })
                }
            })
        }
    }

    private fun bindDetails(bean: MyTibetaDetails?) {
        bean?.let {
            // examplesIllustrate is parsed as HTML, so its markup shows as styled text rather than
            // raw tags.
            binding.tvOne.text = Html.fromHtml(it.examplesIllustrate)

            if (!TextUtils.isEmpty(it.cover)) {
                val cover = it.cover!!
                // GIF covers go to the animated image view, others to the rounded one
                val coverType = cover.substring(cover.length - 3, cover.length)
                // The check compares the last three characters exactly: "x/a.gif" gives "gif" and
                // matches, but "x/a.Gif" gives "Gif" and falls to the rounded view.
                if (coverType == "gif" || coverType == "GIF") {
                    GlideImageLoader.loadDefault(context(),cover, binding.ivRight)
                    binding.ivRight.visibility = View.VISIBLE
                    binding.ivLeft.visibility = View.GONE
                } else {
                    // Coil loads the cover into ivLeft with a 12f corner radius, while GIFs go
                    // through Glide into ivRight.
                    binding.ivLeft.load(cover) {
                        transformations(RoundedCornersTransformation(12f))
                    }
                    binding.ivRight.visibility = View.GONE
                    binding.ivLeft.visibility = View.VISIBLE
                }
            } else {
                // With no cover, ivLeft is shown and ivRight hidden, but no image is loaded into
                // ivLeft.
                binding.ivRight.visibility = View.GONE
                binding.ivLeft.visibility = View.VISIBLE
            }
        }
    }
}
