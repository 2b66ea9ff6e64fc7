/*
 * Base list adapter built on BaseQuickAdapter with the load-more and drag modules, adding optional
 * RxBus subscription, a toast helper and a method that empties the list. Bus registration happens
 * once at construction and is undone when the adapter is detached from its RecyclerView; both
 * steps are gated by isBusEnabled.
 */
package com.torverio.base.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import base.view.ContextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import util.ToastUtils

abstract class BAdapter<T, K : BaseViewHolder> @JvmOverloads constructor(
    id: Int,
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, K>(id, list), ContextView,
    LoadMoreModule, DraggableModule {
//        ContextView
    override fun context(): Context {
        return context
    }

    init {
        // Runs during construction, before any subclass property initializers, so an override of
        // isBusEnabled must return a fixed value rather than read subclass fields.
        registerBus()
    }
    open fun isBusEnabled(): Boolean {
        return false
    }
    fun registerBus() {
        if (isBusEnabled()) {
            RxBus.get().register(this)
        }
    }

    open fun unregisterBus() {
        if (isBusEnabled()) {
            RxBus.get().unregister(this)
        }
    }

    fun clearData(){
        this.data.clear()
        // A full refresh is needed because the whole list was removed at once.
        notifyDataSetChanged()
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterBus()
    }

    override fun toast(text: String?) {
        ToastUtils.show(context, text)
    }

}
