/*
 * Lists the user's bank cards and lets them delete one. An empty or null list shows contentLayout
 * and hides bottomLayout. A non-empty list fills the adapter and wires item taps to a confirmation
 * popup. Confirming posts ADD_BANK and asks the view model to delete the card, and deleteResult
 * then delivers the adapter position to remove.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.adapter.BankListAdapter
import com.fenretro.ship.model.MyBankListBean
import com.fenretro.ship.utils.BankDelPopup
import com.fenretro.ship.vmodel.BankListVModel
import app.binding.ActivityBankListBinding
import com.hwangjr.rxbus.RxBus

class BankListActivity : BaseKeyboardActivity<BankListVModel, ActivityBankListBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        val adapter = BankListAdapter()
        binding.bankRecyclerView.adapter = adapter

        vm.loadBanks()
        vm.banks.observe(this) {
            if (null == it || it.isEmpty()) {
                binding.contentLayout.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.GONE)
            } else {
                binding.contentLayout.setVisibility(View.GONE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
                adapter.setList(it)
                // The click listener is set again on each non-empty emission, and it reads the
                // tapped item from the adapter.
                adapter.setOnItemClickListener { adapter, view, position ->
                    vm.selectedPosition = position
                    val item = adapter.getItem(position) as MyBankListBean
                    toDelete(item.id)
                }
            }
        }

        // Any exception from removeAt, such as an out-of-range position, is swallowed and the list
        // is left as it is.
        vm.deleteResult.observe(this) { position ->
            try {
                adapter.removeAt(position)
            } catch (e: Exception) {

            }


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a screen started with request code 10086 that returns RESULT_OK reloads the list.
        // Other results are ignored.
        if (10086 == requestCode && resultCode == RESULT_OK) {
            vm.loadBanks()
        }
    }

    override fun vmClass(): Class<BankListVModel> = BankListVModel::class.java

    override fun binding(): ActivityBankListBinding =
        ActivityBankListBinding.inflate(layoutInflater)

    override fun title(): String = "我的银行卡"

    /**
     * b is the tapped card's id and is passed on unchanged, even when null.
     */
    fun toDelete(b: String?) {
        BankDelPopup.show(context(), binding.toolbarLayout, object :
            ChoiceLocalData {
            override fun onRestuse(type: String?) {
                // The event is posted with an empty payload before deleteBank runs, so listening
                // screens such as BalancActivity reload regardless of the delete outcome.
                RxBus.get().post("ADD_BANK", "")
                vm.deleteBank(b)
            }
        })
    }
}
