/*
 * Shows a list of collected ships through BaseListActivity, and ShipListAdapter receives the view
 * model. The fragment registers for bus events and reloads the list when the REFRESH_SHOP_INTER
 * tag arrives with the payload "5".
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentShipListBinding
import base.BaseListActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.adapter.ShipListAdapter
import com.fenretro.ship.vmodel.ShipCollectListVModel

class ShipListFragment : BaseListActivity<ShipCollectListVModel, ShipListAdapter, FragmentShipListBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentShipListBinding {
        return FragmentShipListBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): ShipListAdapter {
        return ShipListAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<ShipCollectListVModel> {
        return ShipCollectListVModel::class.java
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

    }

    override fun isRxbus(): Boolean {
        return true;
    }

    /**
     * 刷新
     */
    @Subscribe(tags = [Tag("REFRESH_SHOP_INTER")])
    fun setRefreshShopInter(type: String) {
        // Other payloads on this tag, such as "1" or an empty string, are ignored here, while
        // HomeFragment2 handles the same tag by fetching user info whatever the payload.
        if (type == "5") {
            onRefresh();
        }
    }

}
