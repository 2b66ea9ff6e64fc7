/*
 * Lists the user's past feedback through a list base class and connects the view model to the
 * adapter. The view model gets the container view, and removals it signals through deleteIndex
 * drop single rows. A tagged bus event reloads the whole list.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityOpinionListBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.OpinionListAdapter
import com.fenretro.ship.vmodel.OpinionListVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class OpinionListActivity :
    BaseKeyboardListActivity<OpinionListVModel, OpinionListAdapter, ActivityOpinionListBinding>() {
    override fun title(): String? {
        return "反馈记录"
    }

    override fun vmClass(): Class<OpinionListVModel> {
        return OpinionListVModel::class.java
    }

    override fun initAdapter(): OpinionListAdapter {
        return OpinionListAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.container = binding.container
        vm.deleteIndex.observe(this) {
            try {
                val getCurrentList = adapter() as OpinionListAdapter
                // The emitted value is the row index to drop; any exception, such as an index
                // outside the current list, is discarded and the list stays unchanged.
                getCurrentList.removeAt(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Any event with this tag triggers a full refresh; the name payload is not used.
     */
    @Subscribe(tags = [Tag("CHOSE_OPTION_REFRESH")])
    fun setOptionRefresh(name: String) {
        onRefresh()
    }


    /**
     * Returning true opts this screen into the base class's bus handling, which setOptionRefresh
     * relies on to receive events.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityOpinionListBinding {
        return ActivityOpinionListBinding.inflate(layoutInflater)
    }

}
