/*
 * Shows a list filtered by the "state" argument, which is copied into the view model's keyword in
 * __before. A row is removed when the view model's deleteIndex emits its position. An RxBus
 * "RE_QUOTE" event carrying "1" reloads the list.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentUpkeepListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.UpkeepListAdapter
import com.fenretro.ship.vmodel.UpkeepListVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class UpkeepListFragment : BaseListActivity<UpkeepListVModel, UpkeepListAdapter, FragmentUpkeepListBinding>() {
    private fun removeItemAt(integer: Int?) {
        try {
            val typedAdapter = adapter()
            // A null or out-of-range index throws here and is swallowed, so the list stays
            // unchanged.
            typedAdapter.removeAt(integer!!)
        } catch (e: Exception) {
        }
    }
    override fun vmClass(): Class<UpkeepListVModel> = UpkeepListVModel::class.java

    override fun title(): String? = null

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentUpkeepListBinding = FragmentUpkeepListBinding.inflate(layoutInflater)

    override fun initAdapter(): UpkeepListAdapter {
        return UpkeepListAdapter(vm)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        vm.keyword=arguments?.getString("state")
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.deleteIndex.observe(this) {
            removeItemAt(it)
        }
    }

    /**
     * Registers this screen on the RxBus so that setReQuote receives tagged events.
     */
    override fun isRxbus(): Boolean = true

    @Subscribe(tags = [Tag(value = "RE_QUOTE")])
    fun setReQuote(type: String){
        if (type=="1")
            onRefresh()
    }

}
