/*
 * Binds collection rows that each carry a quantity input with step buttons. tvPrice lowers the
 * number and tvTitle raises it. A text watcher on each input copies the latest text into the
 * single shared keyword. Because setText fires the watcher, a button tap updates keyword too, so
 * keyword holds whatever text any row last changed to.
 */
package com.fenretro.ship.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import app.binding.CollectionItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CollectionList
import com.fenretro.ship.util.click

class AssistAdapter() :  BAdapter<CollectionList, BaseDataBindingHolder<CollectionItemBinding>>(R.layout.item_assist){

    /**
     * Shared by every row; it holds the last text entered in any row's input and starts as null.
     */
    public var keyword:String?=null

    /**
     * Maps each input view to the watcher attached on its last bind, so rebinding a reused view
     * can detach it.
     */
    private val watchers = HashMap<TextView, TextWatcher>()

    override fun convert(holder: BaseDataBindingHolder<CollectionItemBinding>, item: CollectionList) {
        holder.dataBinding?.collectionList=item
        holder.dataBinding?.tvPrice?.let{
            it.click{
                // The decrement never goes below 1. Empty text becomes "1", "3" becomes "2", and
                // "1" or "0" becomes "1". The text is trimmed here but not in the increment
                // handler.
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
            it.click{
                var num = holder.dataBinding?.etInput?.getText().toString()
                if (TextUtils.isEmpty(num)) {
                    holder.dataBinding?.etInput?.setText("1")
                } else {
                    // The increment has no upper bound, so "4" becomes "5", and empty text becomes
                    // "1".
                    val count:Int = (num.toInt()+1)
                    holder.dataBinding?.etInput?.setText(count.toString()+"")
                }
            }
        }
        // The watcher from the previous bind is removed, so a reused row's input carries one
        // watcher.
        holder.dataBinding?.etInput?.let { input -> watchers.remove(input)?.let { input.removeTextChangedListener(it) } }
        val watcher = object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val keywords = editable.toString()
                if (TextUtils.isEmpty(keywords)) {
                }
                // keyword follows the text in the input whenever it differs.
                if (null != keyword && keyword == keywords) {
                    return
                } else {
                    keyword = keywords
                }
            }
        }
        holder.dataBinding?.etInput?.let { watchers[it] = watcher; it.addTextChangedListener(watcher) }
    }
}
