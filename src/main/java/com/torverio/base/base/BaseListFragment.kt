/*
 * Base activity for screens that show a list through a BaseQuickAdapter, built on BaseActivity and
 * a BRViewModel. initView looks up the RecyclerView and the swipe-refresh layout, creates the
 * adapter via initAdapter and attaches it. listeners then enables load-more, which calls
 * vm.reqMore(), and pull-to-refresh, which calls onRefresh. A touch that lands outside the focused
 * EditText hides the soft keyboard, and the event is then dispatched as usual.
 */
package com.torverio.base.base

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torverio.base.net.IResp
import base.view.ListContract
import res.ColorRes
import res.IdIds

abstract class BaseListFragment<VM : BRViewModel<*>, A : BaseQuickAdapter<*, out BaseViewHolder>, B : ViewDataBinding> :
    BaseActivity<VM, B>(), ListContract<A> {

    open fun getTotal(total: Int) {}

    /**
     * Set in initView and read by listeners and adapter(), so calling those before initView throws
     * an uninitialized-property error.
     */
    open lateinit var mAdapter: A

    private var refresh_layout: SwipeRefreshLayout? = null

    protected var recyclerView: RecyclerView? = null

    override fun onListReceive(res: IResp<*>) {}

    override fun vmClass(): Class<VM> {
        return BRViewModel::class.java as Class<VM>
    }

    override fun initView(saveInstance: View?) {
        super.initView(saveInstance)
        recyclerView = findViewById(IdIds.recyclerView)
        refresh_layout = findViewById(IdIds.swipeRefresh)
        mAdapter = initAdapter()
        recyclerView?.adapter = mAdapter
    }

    abstract fun initAdapter(): A

    override fun listeners() {
        super.listeners()
        // Load-more is enabled and given a listener only when needLoadMore() is true.
        mAdapter.loadMoreModule.isEnableLoadMore = needLoadMore()
        if (needLoadMore()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
        }
        if (refresh_layout != null) {
            refresh_layout!!.setColorSchemeResources(ColorRes.refreshStart, ColorRes.refreshMiddle, ColorRes.refreshEnd)
            /**下拉刷新*/
            refresh_layout!!.setOnRefreshListener { onRefresh() }
            refresh_layout!!.isEnabled = isNeedRefresh()
        }
    }

    override fun adapter(): A = mAdapter

    open fun needLoadMore(): Boolean {
        return true
    }

    override fun isNeedRefresh(): Boolean {
        return true
    }

    override fun refreshing(isRefreshing: Boolean) {
        if (refresh_layout != null) refresh_layout!!.isRefreshing = isRefreshing
    }

    /**
     * Only ACTION_DOWN is checked, so one tap hides the keyboard once; the event is always passed
     * on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //判断点击位置是否在EditText之外
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // Does nothing when no window token is available.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open fun loadMore() {
        vm.reqMore()
    }
}
