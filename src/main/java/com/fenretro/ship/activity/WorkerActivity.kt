/*
 * Shows the work details for one entry, titled with the "nickname" extra. init sets offerId and
 * the title from the extras, calls getInfo, and passes each workDetailsList emission to bindList.
 * bindList attaches a new WorkAdapter filled with the list.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityWorkerBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.WorkAdapter
import com.fenretro.ship.vmodel.WorkerVModel
import com.fenretro.ship.model.WorkDetaisBean

class WorkerActivity : BaseKeyboardActivity<WorkerVModel,ActivityWorkerBinding>() {

    override fun vmClass(): Class<WorkerVModel> {
        return WorkerVModel::class.java
    }

    override fun binding(): ActivityWorkerBinding {
        return ActivityWorkerBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        // The title is left empty here because init sets it from the nickname extra.
        return ""
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // offerId must be set before getInfo, which runs right after.
        vm.offerId = intent.extras?.getString("id")
        val nickname = intent.extras?.getString("nickname")

        titleBar()?.setTitle(nickname)

        vm.getInfo()

        vm.workDetailsList.observe(this) { list ->
            bindList(list)
        }
    }

    private fun bindList(list: List<WorkDetaisBean>?) {
        // A null or empty emission returns early, so whatever list is already shown stays on
        // screen.
        if (list.isNullOrEmpty()) return

        // Every non-empty emission gets a fresh adapter, which replaces the whole list rather than
        // adding to it.
        val workAdapter = WorkAdapter()
        binding.recyclerView.adapter = workAdapter
        workAdapter.setList(list)
    }
}
