/*
 * Shows a translucent list screen with an adapter built without arguments. It reloads only when
 * REFRESH_COLLECT is posted with the payload "1".
 */
package com.fenretro.ship.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.DeliveryOneAdapter
import com.fenretro.ship.vmodel.DeliveryOneVModel
import app.binding.FragmentDeliveryOneBinding

class DeliveryOneFragment : BaseListActivity<DeliveryOneVModel, DeliveryOneAdapter, FragmentDeliveryOneBinding>() {

    override fun vmClass(): Class<DeliveryOneVModel> {
        return DeliveryOneVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true

    }

    override fun initAdapter(): DeliveryOneAdapter {
        return DeliveryOneAdapter()

    }

    override fun binding(inflater: LayoutInflater, root: ViewGroup?): FragmentDeliveryOneBinding {
        return FragmentDeliveryOneBinding.inflate(layoutInflater)

    }

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("REFRESH_COLLECT")])
    fun setRefreshCollect(type: String) {

        // Any other payload on this tag, such as "0", leaves the list unchanged.
        if ("1" == type)
            onRefresh()
    }
}
