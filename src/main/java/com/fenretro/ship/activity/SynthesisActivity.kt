/*
 * Lists collectible synthesis entries. vm.getInfo loads the data when the page opens, on
 * pull-to-refresh and when the "HE_COLLECT" bus event arrives. The two LiveData observers together
 * decide whether the empty view shows and fill the adapter.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.View
import app.binding.SynthesisBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.SynthesisAdapter
import com.fenretro.ship.vmodel.SynthesisVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class SynthesisActivity : BaseKeyboardActivity<SynthesisVModel, SynthesisBinding>() {
    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return "藏品合成"
    }

    override fun vmClass(): Class<SynthesisVModel> {
        return SynthesisVModel::class.java
    }

    override fun binding(): SynthesisBinding {
        return SynthesisBinding.inflate(layoutInflater)
    }

    var adapter: SynthesisAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        adapter = SynthesisAdapter(vm)
        binding.listView.adapter = adapter
        vm.getInfo()
        // The empty view is shown on every refreshSuccess signal, whatever its value. The list
        // observer below hides it again when items arrive.
        vm.refreshSuccess.observe(this) {
            binding.emptyView.visibility = View.VISIBLE
        }
        vm.synListLiveData.observe(this) {

            if (it.isNotEmpty()) {
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
            // The adapter contents are replaced, not appended, so reloading never duplicates
            // entries.
            adapter?.clearData()
            adapter?.addData(it)
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        vm.getInfo()
    }

    /**
     * When another screen posts the "HE_COLLECT" tag, the list reloads; the string payload is
     * ignored.
     */
    @Subscribe(tags = [Tag("HE_COLLECT")])
    fun setAddMoreData(type: String) {
        vm.getInfo()
    }
}
