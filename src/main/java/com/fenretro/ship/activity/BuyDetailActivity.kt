/*
 * Shows one purchase order in detail. The order id and a tab code come from the intent extras, the
 * view model loads the data, and each purchaseDetails emission toggles section visibility and
 * fills one of three lists. Tab "1" decides visibility from the items whose user_order belongs to
 * the logged-in user, and every other tab uses the order-level user_order. Visibility is only
 * changed and never reset, so a section hidden on one emission stays hidden on later ones unless a
 * branch shows it again. Returning from request 10086 with RESULT_OK reloads the data.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityBuyDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.GenerglAdapter
import com.fenretro.ship.adapter.OceanAdapter
import com.fenretro.ship.adapter.ProcureAdapter
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.BuyDetailVModel

class BuyDetailActivity : BaseKeyboardActivity<BuyDetailVModel, ActivityBuyDetailBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The view model is given the address layout before loadInfo runs.
        vm.layout = binding.layoutAddress
        // Either extra may be absent, leaving orderId or tab null. A null tab takes the
        // order-level branch below but matches none of the tab checks, so no list is filled.
        vm.orderId = intent.extras?.getString("id")
        vm.tab = intent.extras?.getString("tab")
        // Only the tab "1" adapter receives the view model. All three adapters are created once
        // and reused on every emission.
        val procureAdapter = ProcureAdapter(vm)
        binding.recyclerOptions.adapter = procureAdapter
        val generglAdapter = GenerglAdapter()
        binding.recyclerGoods.adapter = generglAdapter
        val oceanAdapter = OceanAdapter()
        binding.recyclerExtra.adapter = oceanAdapter
        vm.loadInfo()
        vm.purchaseDetails.observe(this) {
            if (vm.tab == "1") {
                if (it.type == 1){
                    binding.layoutRemark.visibility = View.GONE
                }
                // Later matching items overwrite earlier ones, so the last item owned by the
                // current user decides. For example, with item A at amount "" and then item B at
                // status 2 and amount "8", the service section ends up shown and the total section
                // hidden.
                for (bean in it.items) {
                    if (bean.user_order == null) {
                        continue
                    }
                    // Items whose user_order belongs to another user are ignored.
                    if (User.get()?.id == bean.user_order?.user_id) {
                        // An empty amount, or one that parses to 0.0 such as "0.00", shows only
                        // the total section and skips the status checks for that item.
                        if (bean.user_order?.amount.isNullOrEmpty()) {
                            binding.layoutTotal.visibility = View.VISIBLE
                            binding.layoutService.visibility = View.GONE
                            binding.layoutDelivery.visibility = View.GONE
                            continue
                        }
                        if (bean.user_order?.amount?.toDouble() == 0.toDouble()) {
                            binding.layoutTotal.visibility = View.VISIBLE
                            binding.layoutService.visibility = View.GONE
                            binding.layoutDelivery.visibility = View.GONE
                            continue
                        }
                        // With a nonzero amount, status 2 shows the service section and status 3
                        // the delivery section. Any other status leaves visibility as it was.
                        if (bean.status == 2) {
                            binding.layoutTotal.visibility = View.GONE
                            binding.layoutService.visibility = View.VISIBLE
                            binding.layoutDelivery.visibility = View.GONE
                        }
                        if (bean.status == 3) {
                            binding.layoutTotal.visibility = View.GONE
                            binding.layoutService.visibility = View.GONE
                            binding.layoutDelivery.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                if (it.type == 1){
                    binding.layoutRemark.visibility = View.GONE
                }
                // Without an order-level user_order, only the remark rule above applies.
                if (it.user_order != null) {
                    // For an empty amount, and likewise for a zero amount below, the total, note
                    // and pay sections show and the price section hides. A matched order then
                    // hides pay as well.
                    if (it.user_order?.amount.isNullOrEmpty()) {
                        binding.layoutTotal.visibility = View.VISIBLE
                        binding.layoutService.visibility = View.GONE
                        binding.layoutDelivery.visibility = View.GONE
                        binding.textPrice.visibility = View.GONE
                        binding.textNote.visibility = View.VISIBLE
                        binding.layoutPay.visibility = View.VISIBLE
                        binding.layoutPrice.visibility = View.GONE
                        if (it.is_matched) {
                            binding.layoutPay.visibility = View.GONE
                            binding.layoutPrice.visibility = View.GONE
                        }
                    } else {
                        if (it.user_order?.amount?.toDouble() == 0.toDouble()) {
                            binding.layoutTotal.visibility = View.VISIBLE
                            binding.layoutService.visibility = View.GONE
                            binding.layoutDelivery.visibility = View.GONE
                            binding.textPrice.visibility = View.GONE
                            binding.textNote.visibility = View.VISIBLE
                            binding.layoutPay.visibility = View.VISIBLE
                            binding.layoutPrice.visibility = View.GONE
                            if (it.is_matched) {
                                binding.layoutPay.visibility = View.GONE
                                binding.layoutPrice.visibility = View.GONE
                            }
                        } else {
                            // For a nonzero amount, status 2 also shows the price section and
                            // status 3 shows the coupon section. Pay is hidden unconditionally
                            // after these checks, so it is always hidden on this path. For
                            // example, status 2 with is_matched true shows service and textPrice
                            // while price stays hidden.
                            if (it.status == 2) {
                                binding.layoutTotal.visibility = View.GONE
                                binding.layoutService.visibility = View.VISIBLE
                                binding.layoutDelivery.visibility = View.GONE
                                binding.layoutPrice.visibility = View.VISIBLE
                            }
                            if (it.status == 3) {
                                binding.layoutTotal.visibility = View.GONE
                                binding.layoutService.visibility = View.GONE
                                binding.layoutDelivery.visibility = View.VISIBLE
                                binding.layoutCoupon.visibility = View.VISIBLE
                            }
                            if(it.is_matched){
                                binding.layoutPay.visibility = View.GONE
                                binding.layoutPrice.visibility = View.GONE
                            }
                            binding.textPrice.visibility = View.VISIBLE
                            binding.textNote.visibility = View.GONE
                            binding.layoutPay.visibility = View.GONE
                        }
                    }
                }
            }
            // Tab "1" shows the dialog layout and titles the page with the order's own
            // create_time.
            if (vm.tab == "1") {
                binding.layoutDialog.visibility = View.VISIBLE
                // A null or empty items list keeps whatever the adapter showed before.
                if (it.items != null && it.items.isNotEmpty()) {
                    procureAdapter.setList(it.items)
                }
                binding.textTitle.text = it.create_time
            }
            if (vm.tab == "2" || vm.tab == "3") {
                binding.layoutFooter.visibility = View.VISIBLE
                if (it.items != null && it.items.isNotEmpty()) {
                    generglAdapter.setList(it.items)
                }
                // When user_order is absent, the title is left empty for tabs "2" and "3".
                binding.textTitle.text = it.user_order?.create_time
                binding.layoutStatus.visibility = View.VISIBLE
            }
            // Tab "4" replaces the goods section with the info and bottom sections.
            if (vm.tab == "4") {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutInfo.visibility = View.VISIBLE
                binding.layoutGoods.visibility = View.GONE
                binding.layoutStatus.visibility = View.VISIBLE
                if (it.items != null && it.items.isNotEmpty()) {
                    oceanAdapter.setList(it.items)
                }
                // Tab "4" does the same: an absent user_order leaves the title empty.
                binding.textTitle.text = it.user_order?.create_time
            }
        }
    }

    override fun title(): String {
        return "订单详情"
    }

    override fun vmClass(): Class<BuyDetailVModel> {
        return BuyDetailVModel::class.java
    }

    override fun binding(): ActivityBuyDetailBinding {
        return ActivityBuyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Any other request code, or a cancelled result, leaves the shown data as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086 == requestCode && Activity.RESULT_OK == resultCode) {
            vm.loadInfo()
        }
    }
}
