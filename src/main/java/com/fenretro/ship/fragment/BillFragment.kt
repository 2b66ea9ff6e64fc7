/*
 * Shows a paged bill list with a statistics header above the rows. Loading and refreshing the list
 * come from the base list screen. The header is a separately inflated data-binding view attached
 * to the adapter, and it is bound to the view model once the amount LiveData emits a non-null
 * value. Amounts are reloaded on every refresh and when a screen started with request code 10086
 * returns OK.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import base.BaseListActivity
import com.fenretro.ship.R
import com.fenretro.ship.adapter.BillAdapter
import com.fenretro.ship.model.AmountCount
import com.fenretro.ship.vmodel.AccountBillViewModel
import app.binding.FragmentAccountBillBinding
import app.binding.StatsPanelBinding

class BillFragment : BaseListActivity<AccountBillViewModel, BillAdapter,  FragmentAccountBillBinding>() {
    override fun vmClass(): Class<AccountBillViewModel> = AccountBillViewModel::class.java

    override fun title(): String? = null
    var headBinding: StatsPanelBinding?=null
    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentAccountBillBinding = FragmentAccountBillBinding.inflate(layoutInflater, group, false)

    override fun initAdapter(): BillAdapter {
        return BillAdapter()
    }
    private fun updateHeadBinding(data: AmountCount?) {
        if (data==null) return
        // The header binds the whole view model, not the emitted data, so a null emission leaves
        // the header unbound.
        headBinding!!.viewModel=vm
    }
    private fun addHeaderView() {
        headBinding = DataBindingUtil.inflate<StatsPanelBinding>(
            LayoutInflater.from(context),
            R.layout.item_account_head,
            null,
            false
        )
        adapter().setHeaderView(headBinding!!.root)
    }
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The header must exist before the amount observer fires, because updateHeadBinding
        // dereferences headBinding with !!.
        addHeaderView()
        vm.setFragment(this)
        vm.loadAmount()
        vm.amount.observe(this){
            updateHeadBinding(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        vm.loadAmount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086 == requestCode && resultCode == AppCompatActivity.RESULT_OK) {
            vm.loadAmount()
            onRefresh()
        }
    }
}
