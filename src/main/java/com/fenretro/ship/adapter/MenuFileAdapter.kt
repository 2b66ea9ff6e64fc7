/*
 * Shows attachment rows by giving each EnclosureBean to the binding. A tap on the action area
 * passes the file's url and name to ClipboardHelper.copyToClipboard.
 */
package com.fenretro.ship.adapter

import app.binding.PurchaseEnclosureItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.utils.ClipboardHelper
import com.fenretro.ship.util.click

class MenuFileAdapter : BAdapter<PurchaseDetailsBean.EnclosureBean, BaseDataBindingHolder<PurchaseEnclosureItemBinding>>(R.layout.item_menu_file) {
    override fun convert(holder: BaseDataBindingHolder<PurchaseEnclosureItemBinding>, item: PurchaseDetailsBean.EnclosureBean) {
        holder.dataBinding?.enclosure = item
        holder.dataBinding?.actionLayout?.click {
            // The null check is what makes the later context()!! safe; when no context is
            // available, the tap does nothing.
            if (context() != null) {
                ClipboardHelper.copyToClipboard(context()!!, item.fileurl, item.filename)
            }

        }
    }
}
