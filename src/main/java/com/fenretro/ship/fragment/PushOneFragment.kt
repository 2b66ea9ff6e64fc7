/*
 * Shows a list screen whose view model status comes from the "state" argument, which may be null.
 * The adapter is built with both the view model and that status. An AGIN_ONE_PUSH post reloads the
 * list.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.PushOneAdapter
import com.fenretro.ship.vmodel.PushOneVModel
import app.binding.PushOneFragmentBinding

class PushOneFragment : BaseListActivity<PushOneVModel, PushOneAdapter, PushOneFragmentBinding>() {
    override fun vmClass(): Class<PushOneVModel> {
        return PushOneVModel::class.java


    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // With no "state" argument, or no arguments, status is left null.
        vm.status=arguments?.getString("state")
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): PushOneAdapter {
        // The status string passed here is the value at construction, so later reassignments of
        // vm.status do not reach this argument.
        return PushOneAdapter(vm,vm.status)

    }


    override fun binding(inflater: LayoutInflater, root: ViewGroup?): PushOneFragmentBinding {
        return PushOneFragmentBinding.inflate(layoutInflater)

    }

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("AGIN_ONE_PUSH")])
    fun againOnePush(type: String) {
        // The payload is ignored, so every post on this tag reloads the list.
        onRefresh()

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

    }

}
