/*
 * Shows one repair request: the 'id' extra becomes the view model's repairId, and each
 * repairDetail emission fills in the date range and the image grid. The right button branches on
 * the current user's is_maintenance flag. It opens a quote dialog in one case and an apply popup
 * in the other. The left button asks the view model for offer info, and that emission opens a
 * popup leading to OfferDetailActivity with the same id.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityRepairDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ApplyPopupHelper
import com.fenretro.ship.utils.LookPopup
import com.fenretro.ship.utils.dialog.QuoteDialog
import com.fenretro.ship.vmodel.RepairDetailVModel
import com.lxj.xpopup.XPopup
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class RepairDetailActivity :
    BaseKeyboardActivity<RepairDetailVModel, ActivityRepairDetailBinding>() {
    override fun title(): String? {
        return "详情"
    }

    override fun binding(): ActivityRepairDetailBinding {
        return ActivityRepairDetailBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<RepairDetailVModel> {
        return RepairDetailVModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // A missing 'id' extra leaves repairId null, and the quote dialog below requires it
        // non-null because the !! throws on null.
        vm.repairId = intent.extras?.getString("id")
        vm.getInfo()
        vm.repairDetail.observe(this) { bean ->
            var time = ""
            try {
                if (bean.end_time.isNotEmpty()) {
                    val split = bean.end_time.split("-")
                    // Keeps the last two dash-separated parts, so "a-b-c" becomes "b-c". With
                    // fewer than three parts the index throws, and the catch falls back to the
                    // whole end_time.
                    time = split[1] + "-" + split[2]
                }
            } catch (e: Exception) {
                time = bean.end_time
            }
            // An empty end_time leaves time empty, so the text ends right after 至.
            binding.descriptionText.setText(bean.start_time + "至" + time)
            // The grid is only filled for a non-empty image list; otherwise it is left untouched.
            if (bean.imgs != null && !bean.imgs.isEmpty()) {
                binding.imageGrid?.setIsShowAll(false)
                binding.imageGrid?.setImages(bean.imgs, 2)
            }
        }
        // This fires on every offerInfo emission, which buttonLeft triggers through loadOfferInfo.
        // Each emission opens a new popup.
        vm.offerInfo.observe(this) { bean ->
            LookPopup.showLookPopup(context(), bean, binding.buttonLeft, object : ChoiceLocalData {
                override fun onRestuse(cause: String) {
                    ActivityNavigator.start(
                        context(),
                        OfferDetailActivity::class.java,
                        BundleBuilder().put("id", vm.repairId).build()
                    )
                }
            })
        }
    }

    override fun listeners() {
        super.listeners()
        binding.buttonRight.click {
            // A null user makes this comparison true, so that case takes the quote branch, the
            // same as any non-zero is_maintenance value.
            if (User.get()?.is_maintenance != 0) { // 维修商
                QuoteDialog(this, vm.repairId!!).let {
                    XPopup.Builder(this).hasShadowBg(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(it).show()
                    // Confirming the quote closes this screen.
                    it.onConfirm = {
                        finish()
                    }
                }
            } else {
                ApplyPopupHelper.showApplyPopup(
                    this,
                    binding.buttonRight,
                    object : ChoiceLocalData {
                        override fun onRestuse(cause: String) {
                            ActivityNavigator.start(context(), AddMtActivity::class.java)
                        }
                    })

            }
        }
        binding.buttonLeft.click {
            vm.getOfferinfo()
        }
    }
}
