/*
 * Lists attached file paths, showing only the part after the last slash, and gives each row a
 * delete icon that removes the file from both the view model and this list.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.vmodel.AddLearnViewModel
import app.binding.KeywordBinding
import com.fenretro.ship.util.click

class AddFileAdapter(val vm: AddLearnViewModel):BAdapter<String, BaseDataBindingHolder<KeywordBinding>>(R.layout.item_add_file) {

    override fun convert(holder: BaseDataBindingHolder<KeywordBinding>, item: String) {
        holder.dataBinding?.keyword = item
        // For "a/b/report.pdf" this yields "report.pdf"; with no slash, lastIndexOf gives -1 and
        // the whole string is kept.
        val fileName = item.substring(item.lastIndexOf("/") +1)
        holder.dataBinding?.labelText?.text = fileName
        holder.dataBinding?.iconView?.click{
            vm.removeFile(holder.adapterPosition)
            remove(item)
            notifyDataSetChanged()
        }
    }
}
