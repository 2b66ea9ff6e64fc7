/*
 * Shows a paged record list by plugging RecordListAdapter, RecordListFragmentVModel and
 * FragmentRecordListBinding into BaseListActivity. The adapter is built without the view model,
 * and __before and init only call through to super, so loading and display rest on the base class
 * and the view model.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentRecordListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.RecordListAdapter
import com.fenretro.ship.vmodel.RecordListFragmentVModel

class RecordListFragment : BaseListActivity<RecordListFragmentVModel, RecordListAdapter, FragmentRecordListBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordListBinding {
        return FragmentRecordListBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): RecordListAdapter {
        return RecordListAdapter()
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<RecordListFragmentVModel> {
        return RecordListFragmentVModel::class.java
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

    }

}
