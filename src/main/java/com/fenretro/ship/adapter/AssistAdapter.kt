package com.fenretro.ship.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.binding.CollectionItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CollectionList
import com.fenretro.ship.util.click

class AssistAdapter() :  BAdapter<CollectionList, BaseDataBindingHolder<CollectionItemBinding>>(R.layout.item_assist){

    public var keyword:String?=null

    override fun convert(holder: BaseDataBindingHolder<CollectionItemBinding>, item: CollectionList) {
        holder.dataBinding?.collectionList=item
        holder.dataBinding?.tvPrice?.let{
            // Decrements the quantity, never going below 1. Empty input is reset to 1, and
            // non-numeric text makes toInt throw.
            it.click{
                var num = holder.dataBinding?.etInput?.getText().toString().trim()
                if (TextUtils.isEmpty(num)) {
                    holder.dataBinding?.etInput?.setText("1")
                } else {
                    var count:Int = num.toInt()
                    if (count <= 1) {
                        count = 1
                    } else {
                        count--
                    }
                    holder.dataBinding?.etInput?.setText(count.toString()+"")
                }
            }
        }
        holder.dataBinding?.tvTitle?.let{
            // Increments the quantity by one. Empty input becomes 1 rather than being incremented.
            it.click{
                var num = holder.dataBinding?.etInput?.getText().toString()
                if (TextUtils.isEmpty(num)) {
                    holder.dataBinding?.etInput?.setText("1")
                } else {
                    val count:Int = (num.toInt()+1)
                    holder.dataBinding?.etInput?.setText(count.toString()+"")
                }
            }
        }
        // This watcher is attached on every bind, so a reused row's input can carry several
        // watchers.
        holder.dataBinding?.etInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val keywords = editable.toString()
                if (TextUtils.isEmpty(keywords)) {
                }
                // keyword only changes when the new text is not a substring of it. For example,
                // with keyword "12", typing "1" leaves it as "12".
                if (null != keyword && keyword!!.contains(keywords)) {
                    return
                } else {
                    keyword = keywords
                }
            }
        })
    }
}
