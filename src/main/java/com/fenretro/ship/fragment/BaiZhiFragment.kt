/*
 * Shows a list through BaiZhiAdapter backed by MyCollectionVModel, with loading and layout left to
 * BaseListActivity. It opts into RxBus and reloads the list when a SHARE_SUCCESS_LIST event
 * arrives with any payload, or when a REFRESH_SHOP_INTER event carries "2". The view model is
 * passed to the adapter when the adapter is created.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentBaizhiBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.BaiZhiAdapter
import com.fenretro.ship.vmodel.MyCollectionVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class BaiZhiFragment : BaseListActivity<MyCollectionVModel, BaiZhiAdapter, FragmentBaizhiBinding>() {


    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaizhiBinding {
        return FragmentBaizhiBinding.inflate(layoutInflater)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

    }

    override fun vmClass(): Class<MyCollectionVModel> {
        return MyCollectionVModel::class.java
    }


    @Subscribe(tags = [Tag("SHARE_SUCCESS_LIST")])
    fun shareSuccessList(type: String) {
        onRefresh()
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_INTER")])
    public fun setRefreshShopInter(type:String) {
        // Only "2" triggers a reload; any other REFRESH_SHOP_INTER payload is ignored.
        if (type == "2") {
            onRefresh()
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): BaiZhiAdapter {
        return BaiZhiAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }


    override fun title(): String? {
        return null
    }


}
