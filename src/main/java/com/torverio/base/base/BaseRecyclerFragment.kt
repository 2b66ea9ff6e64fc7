/*
 * Fragment form of the list base. On top of BaseFragment, it finds the RecyclerView in the view
 * passed to initView and creates and attaches the adapter. In listeners it turns on load-more,
 * which calls vm.reqMore().
 */
package com.torverio.base.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torverio.base.net.IResp
import base.view.ListContract
import session.UserInfo
import res.IdIds

abstract class BaseRecyclerFragment<VM : BRViewModel<*>, A : BaseQuickAdapter<*, out BaseViewHolder>, B : ViewDataBinding> :
    BaseFragment<VM, B>(), ListContract<A> {

    open fun getTotal(total: Int) {}


    override fun vmClass(): Class<VM> {
        return BRViewModel::class.java as Class<VM>
    }

    override fun onListReceive(res: IResp<*>) {}

    override fun isNeedRefresh(): Boolean {
        return true
    }

    abstract override fun user(): UserInfo?
    protected lateinit var mAdapter: A
    private var recyclerView: RecyclerView? = null

    override fun initView(saveInstance: View?) {
        super.initView(saveInstance)
        // saveInstance is the root view passed by onViewCreated; if it or the RecyclerView is
        // missing, the adapter is still created but not attached.
        recyclerView = saveInstance?.findViewById(IdIds.recyclerView)
        mAdapter = initAdapter()
        mAdapter.loadMoreModule.isEnableLoadMore = needLoadMore()
        recyclerView?.adapter = mAdapter
    }

    override fun adapter(): A = mAdapter

    abstract fun initAdapter(): A

    override fun listeners() {
        super.listeners()
        // Load-more does not trigger on its own when the first page fails to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isEnableLoadMore = needLoadMore()
        if (needLoadMore()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    open fun needLoadMore(): Boolean {
        return true
    }

    open fun loadMore() {
        vm.reqMore()
    }
}
