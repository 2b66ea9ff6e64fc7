package com.fenretro.ship.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.LaborTwoAdapter
import com.fenretro.ship.vmodel.LaborTwoVModel
import app.binding.FragmentLaborTwoBinding
import n5.b_2
import n5.c_2

class LaborTwoFragment : BaseListActivity<LaborTwoVModel, LaborTwoAdapter, FragmentLaborTwoBinding>() {
    override fun vmClass(): Class<LaborTwoVModel> = LaborTwoVModel::class.java
    override fun initAdapter(): LaborTwoAdapter = LaborTwoAdapter(vm)
    override fun title(): String? =null
    override fun isRxbus(): Boolean = true

    /**
     * Receives the text tagged SEARCH_KEY; an empty name is passed through unchanged.
     */
    @b_2(tags = [c_2("SEARCH_KEY")])
    fun setSearchKey(name: String) {
        // The keyword is set before onRefresh so the reload uses the new term.
        vm.setKeyword(name)
        onRefresh()
    }
    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLaborTwoBinding  {
      val binding = FragmentLaborTwoBinding.inflate(layoutInflater)
       return binding
    }

}
