/*
 * Shows a delivery list on top of the shared list base, with `CollectListVModel` for data and
 * `DeliveryTwoAdapter` for rows. It also listens on the event bus for the "REFRESH_COLLECT" tag
 * and reloads the list through the base `onRefresh` when another screen asks it to.
 */
package com.fenretro.ship.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.DeliveryTwoAdapter
import com.fenretro.ship.vmodel.CollectListVModel
import app.binding.DeliveryTwoFragmentBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class DeliveryFragment : BaseListActivity<CollectListVModel, DeliveryTwoAdapter, DeliveryTwoFragmentBinding>() {

    /**
     * Other screens may post other values on this same tag; this screen acts only on "2". For
     * example, a post of "1" leaves this list untouched.
     */
    @Subscribe(tags = [Tag("REFRESH_COLLECT")])
    fun setRefreshCollect(type: String) {
        if (type == "2")
            onRefresh()
    }

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun vmClass(): Class<CollectListVModel> = CollectListVModel::class.java

    override fun initAdapter(): DeliveryTwoAdapter = DeliveryTwoAdapter()

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): DeliveryTwoFragmentBinding =
        DeliveryTwoFragmentBinding.inflate(layoutInflater)

    override fun transluent(): Boolean = true
}
