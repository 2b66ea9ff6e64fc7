/*
 * Lists saved addresses and binds each one with the view model and its layout position for the
 * layout's own bindings. Tapping the container always opens AddAddressActivity in edit mode with
 * the address as JSON, under request code 10086. Tapping the card does the same unless the adapter
 * was built with type "1"; in that case the address is handed back as this screen's result and the
 * screen closes.
 */
package com.fenretro.ship.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddAddressActivity
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.vmodel.AddressVModel
import app.binding.AddressItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddressAdapter(private val vm: AddressVModel, val type: String?):BAdapter<AddressListBean, BaseDataBindingHolder<AddressItemBinding>>(R.layout.item_address) {

    override fun convert(holder: BaseDataBindingHolder<AddressItemBinding>, item: AddressListBean) {
        holder.dataBinding?.address = item
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.position = holder.layoutPosition
        holder.dataBinding?.container?.click{
            ActivityNavigator.startForResult(
                context as Activity, AddAddressActivity::class.java, BundleBuilder()
                    .put("type", "2")
                    .put("item", Gson().toJson(item))
                    .build(), 10086
            )
        }
        holder.dataBinding?.cardLayout?.click {
            // With type "1" the screen works as a picker. Any other value, null included, falls
            // back to editing.
            if (type == "1"){
                val intent= Intent()
                val bundle = Bundle()
                bundle.putString("item", Gson().toJson(item))
                intent.putExtras(bundle)
                val activity: Activity = context as Activity
                // The result is set before finish() so the caller receives the JSON in the "item"
                // extra.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }else{
                ActivityNavigator.startForResult(
                    context as Activity, AddAddressActivity::class.java, BundleBuilder()
                        .put("type", "2")
                        .put("item", Gson().toJson(item))
                        .build(), 10086
                )
            }
        }
    }
}
