/*
 * Shows a paged mall list whose view model is filtered by the "type" argument. It reloads the
 * whole list when a screen started with request code 10086 returns an OK result.
 */
package com.fenretro.ship.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MallListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.MallListAdapter
import com.fenretro.ship.vmodel.MallListVModel

/**
 * Description:商城
 */
class MallListFragment : BaseListActivity<MallListVModel, MallListAdapter, MallListBinding>() {

    /**
     *页面创建前
     */
    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // This is read in __before, ahead of init. It is null when the fragment has no arguments
        // or no "type" entry.
        vm.type = arguments?.getString("type")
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
    override fun initAdapter(): MallListAdapter {
        return MallListAdapter(vm)
    }

    /**
     * 初始化布局
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): MallListBinding {
        return MallListBinding.inflate(layoutInflater)
    }

    /**
     * 初始化VModel
     */
    override fun vmClass(): Class<MallListVModel> {
        return MallListVModel::class.java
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

    /**
     * 页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10086) {
            // Unlike the order list, this reloads every row instead of patching one.
            onRefresh()
        }
    }
}
