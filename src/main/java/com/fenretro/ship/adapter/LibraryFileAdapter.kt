/*
 * Lists file links, binding the full link as the title and its last path segment as the label.
 * Tapping the icon copies the link through ClipboardHelper, with the file name passed alongside
 * it.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.utils.ClipboardHelper
import app.binding.ImageTextItemBinding
import com.fenretro.ship.util.click

class LibraryFileAdapter : BAdapter<String, BaseDataBindingHolder<ImageTextItemBinding>>(
    R.layout.item_libary_file
) {

    override fun convert(holder: BaseDataBindingHolder<ImageTextItemBinding>, item: String) {
        holder.dataBinding?.title = item //完整的链接

        //获取名字
        val lastIndexOf = item.lastIndexOf("/")

        var fileName = ""
        try {
            fileName = item.substring(lastIndexOf + 1)
        } catch (e: Exception) {
            fileName = ""
        }

        holder.dataBinding?.textLabel?.text = fileName

        holder.dataBinding?.imageIcon?.click {
            // The copy is skipped when context() returns null.
            if (context() != null) {
                ClipboardHelper.copyToClipboard(context()!!, item, fileName)
            }
        }
    }
}
