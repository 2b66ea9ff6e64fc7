/*
 * Shows a ranking list by supplying RecordRankAdapter, RecorRankVModel and
 * FragmentRecordRankBinding to BaseListActivity through its factory hooks. The adapter is
 * constructed without the view model, vmClass names the view model type, and the title is null.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentRecordRankBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.RecordRankAdapter
import com.fenretro.ship.vmodel.RecorRankVModel

/**
 * Loading and paging come entirely from BaseListActivity and RecorRankVModel; the hooks below
 * only call through to super.
 */
class RecordRankFragment : BaseListActivity<RecorRankVModel, RecordRankAdapter, FragmentRecordRankBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordRankBinding {
        return FragmentRecordRankBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): RecordRankAdapter {
        return RecordRankAdapter()
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<RecorRankVModel> {
        return RecorRankVModel::class.java
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)

    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

    }

}
