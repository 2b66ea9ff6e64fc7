/*
 * Shows a paged article list backed by LearnListVModel and LearnListAdapter. Beyond the base class
 * it does no setup of its own, and it reloads the list when either of two RxBus tags arrives.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentLeartListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.LearnListAdapter
import com.fenretro.ship.vmodel.LearnListVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

/**
 * Description: 文章
 */
class LearnListFragment : BaseListActivity<LearnListVModel, LearnListAdapter, FragmentLeartListBinding>() {

    /**
     *页面创建前
     */
    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
    }

    /**
     * 初始化
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    /**
     * 初始化Adapter
     */
    override fun initAdapter(): LearnListAdapter {
        // The adapter gets the view model, so rows can reach it directly.
        return LearnListAdapter(vm)
    }

    /**
     * 初始化布局
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeartListBinding {
        return FragmentLeartListBinding.inflate(layoutInflater)
    }

    /**
     * 初始化VModel
     */
    override fun vmClass(): Class<LearnListVModel> {
        return LearnListVModel::class.java
    }

    /**
     * 设置标题
     */
    override fun title(): String? {
        return null
    }

    /**
     * 是否启用RXbus
     */
    override fun isRxbus(): Boolean {
        return true
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_INTER")])
    fun setRefreshShopInter(type: String) {
        // Only the payload "1" triggers a reload, and every other value is ignored.
        if (type == "1") {
            onRefresh()
        }
    }

    @Subscribe(tags = [Tag("SHARE_SUCCESS_LIST")])
    fun shareSuccessList(type:String){
        // The payload is ignored, and any share-success event reloads the list.
        onRefresh()
    }

}
