/*
 * Shows a list screen whose query is driven by RxBus events. A "SEARCH_KEY_RECRT" event puts
 * SelectData.code into the view model as the keyword. A "SEARCH_KEY" event puts a plain string in
 * as the category. Either event then calls onRefresh, so the list reloads with the new filter. The
 * adapter is built with the same view model.
 */
package com.fenretro.ship.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentLaborOneBinding
import base.BaseListActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.adapter.LaborOneAdapter
import com.fenretro.ship.model.SelectData
import com.fenretro.ship.vmodel.LaborOneVModel

class LaborSearchFragment : BaseListActivity<LaborOneVModel, LaborOneAdapter, FragmentLaborOneBinding>() {

    @Subscribe(tags = [Tag("SEARCH_KEY_RECRT")])
    fun searchKeyRecrt(bean: SelectData) {
        vm.setKeyword(bean.code)
        onRefresh()
    }

    @Subscribe(tags = [Tag("SEARCH_KEY")])
    fun setSearchKey(name: String) {
        vm.setCategory(name)
        onRefresh()
    }

    /**
     * Returns true so that this screen takes part in RxBus.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): LaborOneAdapter = LaborOneAdapter(vm)

    override fun title(): String? = null

    override fun vmClass(): Class<LaborOneVModel> {
        return LaborOneVModel::class.java
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLaborOneBinding {
        return FragmentLaborOneBinding.inflate(layoutInflater)
    }
}
