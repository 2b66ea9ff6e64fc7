/*
 * Lists addresses through the base list activity, using an AddressAdapter built from the view
 * model and the launch type. Removals come from vm.index, where each emitted index is removed from
 * the adapter. A successful result for request code 10086 reloads the list.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.binding.ActivityAddressBinding
import base.BaseKeyboardListActivity
import com.torverio.base.net.IResp
import com.fenretro.ship.adapter.AddressAdapter
import com.fenretro.ship.vmodel.AddressVModel

class AddressActivity : BaseKeyboardListActivity<AddressVModel, AddressAdapter, ActivityAddressBinding>() {
    override fun vmClass(): Class<AddressVModel> {
        return AddressVModel::class.java
    }

    override fun title(): String? {
        return "收货地址"
    }

    override fun initAdapter(): AddressAdapter {
        return AddressAdapter(vm, type)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    /**
     * Starts as 0, but __before overwrites it with the type extra, which is null when that extra
     * is absent.
     */
    var type: String? = "0"
    override fun __before() {
        super.__before()
        type = intent.extras?.getString("type")
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.setLayout(binding!!.container)
        vm.index.observe(this, Observer {
            // An exception from removeAt, such as one for an index outside the list, is swallowed
            // and the list stays as it is.
            try {
                (adapter() as AddressAdapter).removeAt(it)
            } catch (e: Exception) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086 == requestCode && resultCode == RESULT_OK) {
            onRefresh()
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // loading receives whether the response is empty.
        vm.loading.value = res.empty()
    }
}
