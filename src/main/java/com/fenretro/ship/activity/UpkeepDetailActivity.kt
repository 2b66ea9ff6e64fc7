/*
 * Shows a repair's detail and lets the user pick one of the offers made for it, then accept that
 * offer after a confirmation popup. The "id" extra is stored on the view model before loading.
 * Tapping an offer stores its id in the view model and flips the chose flags. The button then
 * needs a chosen offer id and calls acceptOffer only from the popup callback.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import base.BaseKeyboardActivity
import app.binding.UpkeepDetailBinding
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.adapter.UpOfferAdapter
import com.fenretro.ship.model.RepairDetailBean
import com.fenretro.ship.utils.ChoicePopup
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.UpkeepDetailViewModel
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.DensityUtils

class UpkeepDetailActivity : BaseKeyboardActivity<UpkeepDetailViewModel, UpkeepDetailBinding>()  {

    override fun binding(): UpkeepDetailBinding {
        return UpkeepDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun vmClass(): Class<UpkeepDetailViewModel> {
        return UpkeepDetailViewModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // The repair id must be on the view model before loadRepairDetail runs.
        vm.repairId =  intent.extras?.getString("id")

        vm.loadRepairDetail()

        vm.repairDetail.observe(this){
            if(it.imgs != null && !it.imgs.isEmpty()){
                val adapter = ImgsAdapter()
                binding.firstList.adapter = adapter

                binding.firstList.addItemDecoration(ItemDecorations
                    .SpaceDecorationBuilder(this)
                    .setSpace(DensityUtils.dp2px(7f))
                    .build())

                adapter.setList(it.imgs)
            }

            // A null or empty offer list leaves secondList without an adapter or a click handler.
            if(it.offer != null && !it.offer.isEmpty()){
                val adapter = UpOfferAdapter()
                binding.secondList.adapter = adapter

                adapter.setList(it.offer)

                adapter.setOnItemClickListener { adapter, view, position ->
                    // single choice: select the tapped offer and clear any other chosen one
                    for((index,bean) in adapter.data.withIndex()){
                        // The adapter's data holds OfferBean items, so the cast is needed to reach
                        // id and chose.
                        bean as RepairDetailBean.OfferBean
                        if(index == position){
                            vm.offerId = bean.id
                            // Every tap sets loading3 to true, even when the offer tapped is
                            // already the chosen one.
                            vm.loading3.value = true
                            bean.chose = true
                            adapter.notifyItemChanged(position)
                        }else{
                            // Only items that were chosen before get cleared and redrawn, which
                            // keeps notifications to the two rows that changed.
                            if(bean.chose){
                                bean.chose = false
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()

        binding.button.click {
            // With no offer tapped yet, offerId is null or empty, so a toast is shown and the
            // popup never opens.
            if(vm.offerId.isNullOrEmpty()){
                toast("请选择要匹配的维修工")
                return@click
            }

            ChoicePopup.showConfirmPopup(context(), binding.button, object : ChoiceLocalData {
                // The popup's result string is ignored: any call to this callback accepts the
                // offer.
                override fun onRestuse(restuse: String?) {
                    vm.acceptOffer()
                }
            })
        }
    }
}
