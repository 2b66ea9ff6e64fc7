/*
 * A list screen that re-runs its query whenever a string is posted on RxBus under the SEARCH_KEY
 * tag; the keyword is stored on the view model, which the adapter also receives.
 */
package com.fenretro.ship.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.LaborTwoAdapter
import com.fenretro.ship.vmodel.LaborTwoVModel
import app.binding.FragmentLaborTwoBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class LaborTwoFragment : BaseListActivity<LaborTwoVModel, LaborTwoAdapter, FragmentLaborTwoBinding>() {
    override fun vmClass(): Class<LaborTwoVModel> = LaborTwoVModel::class.java
    override fun initAdapter(): LaborTwoAdapter = LaborTwoAdapter(vm)
    override fun title(): String? =null
    override fun isRxbus(): Boolean = true

    @Subscribe(tags = [Tag("SEARCH_KEY")])
    fun setSearchKey(name: String) {
        vm.keyword = name
        onRefresh()
    }
    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLaborTwoBinding  {
      return FragmentLaborTwoBinding.inflate(layoutInflater)
    }

}
