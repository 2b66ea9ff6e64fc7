/*
 * Base fragment that wires a data-binding layout to a ViewModel and runs a fixed setup sequence.
 * onCreateView inflates the binding and gets the ViewModel from vmClass(). It attaches this view
 * to the ViewModel and inserts a TitleBar at the top when title() is non-null. onViewCreated then
 * styles the pull-to-refresh layout and wraps the provideContainerId() view in a LoadSir state
 * container. It runs the hooks __before, initView, listeners, customizeEmptyView and init in that
 * order, and ends with onReload, which starts loading through vm.onResume(). The fragment is also
 * a main-thread coroutine scope whose Job is cancelled in onDestroy.
 */
package com.torverio.base.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hwangjr.rxbus.RxBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.trello.rxlifecycle2.components.support.RxFragment
import com.torverio.base.widget.TitleBar
import base.view.BaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import session.UserInfo
import res.AnimRes
import res.BindingIds
import res.ColorRes
import res.IdIds
import com.fenretro.ship.utils.ActivityNavigator
import util.ToastUtils
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VM : BaseViewModel<*>, B : ViewDataBinding> : RxFragment(),
    BaseView, Callback.OnReloadListener, TitleBar.DataSource, CoroutineScope {
    private var isRefresh = false
    /**
     * Holds 0 or 1: toLogin sets it to 1, and the next onResume then refreshes the page once and
     * sets it back to 0.
     */
    private var page_status = 0
    lateinit var vm: VM
        protected set
    lateinit var binding: B
        protected set
    protected var titleBar: TitleBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override var loadService: LoadService<*>? = null

    /**
     * The default returns the raw BaseViewModel class through an unchecked cast; subclasses
     * override it so that ViewModelProvider creates their concrete type.
     */
    protected open fun vmClass(): Class<VM> {
        return BaseViewModel::class.java as Class<VM>
    }

    override fun context(): Context = requireContext()

    /**
     * Leaves through the activity's back handling, then replaces the transition with no enter
     * animation and the shared exit animation.
     */
    override fun finishActivity() {
        this.requireActivity().onBackPressed()
        this.requireActivity().overridePendingTransition(0, AnimRes.exitAnim)
    }

    /**
     * Null or empty messages are dropped; others are posted to the UI thread, so callers on any
     * thread can use it.
     */
    override fun toast(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            runOnUi { ToastUtils.show(context(), s) }
        }
    }

    open fun transluent(): Boolean = false

    open fun processCodeOffline() {

    }

    open fun setStatusBar() {

    }

    open fun initView(saveInstance: View?) {

    }

    /**
     * The view with this id is wrapped by LoadSir in onViewCreated; return -1 to skip the
     * wrapping, which leaves loadService null.
     */
    open fun provideContainerId(): Int {
        return IdIds.swipeRefresh
    }

    /**
     * RxBus subscription is opt-in through isRxbus(). register runs in onCreate and unRegister in
     * onDestroy, so both must get the same isRxbus() result.
     */
    open fun register() {
        if (isRxbus()) RxBus.get().register(this)
    }

    open fun unRegister() {
        if (isRxbus()) RxBus.get().unregister(this)
    }

    open fun isRxbus(): Boolean = false

    open fun needLogin(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegister()
        job.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding and ViewModel are set here, before onViewCreated runs the hooks, so every hook
        // may read binding and vm.
        binding = binding(inflater, container)
        binding.setLifecycleOwner(this@BaseFragment)
        vm = ViewModelProvider(this@BaseFragment).get(vmClass())
        // The ViewModel is paused before attach; loading only begins when onReload calls
        // vm.onResume().
        vm.onPause()
        vm.attach(this)
        binding.setVariable(BindingIds.vm, vm)
        val roorView = binding.root as ViewGroup
        // title() defaults to an empty string rather than null, so a title bar is added unless a
        // subclass returns null.
        if (title() != null) {
            titleBar = TitleBar(context(), this)
            roorView.addView(titleBar, 0)
        }
        return roorView
    }

    protected abstract fun binding(inflater: LayoutInflater, container: ViewGroup?): B

    protected open fun init(savedInstanceState: Bundle?) {

    }

    open fun __before(saveInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a view with the swipeRefresh id gets the refresh style; without one, refreshing()
        // does nothing.
        swipeRefreshLayout = view.findViewById(IdIds.swipeRefresh)
        if (swipeRefreshLayout != null) {
            setSwipeRefreshLayoutStyle()
        }
        var container: View? = null
        if (provideContainerId() != -1) container = view.findViewById(provideContainerId())
        // Passing this as the reload listener makes LoadSir's retry call onReload.
        if (container != null) loadService = LoadSir.getDefault().register(container, this)
        __before(savedInstanceState)
        initView(view)
        listeners()
        customizeEmptyView()
        init(savedInstanceState)
        isRefresh = true
        // The first load runs after every hook, so init can prepare any state the load needs.
        onReload(view)
    }

    open fun customizeEmptyView() {
    }

    fun setSwipeRefreshLayoutStyle() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.setColorSchemeResources(ColorRes.refreshStart, ColorRes.refreshMiddle, ColorRes.refreshEnd)
            /**下拉刷新*/
            swipeRefreshLayout!!.setOnRefreshListener { onRefresh() }
            // Pull-to-refresh stays disabled when isNeedRefresh() returns false.
            swipeRefreshLayout!!.isEnabled = isNeedRefresh()
        }
    }

    override fun refreshing(isRefreshing: Boolean) {
        if (swipeRefreshLayout != null) swipeRefreshLayout!!.isRefreshing = isRefreshing
    }

    open fun listeners() {

    }

    open fun onRefresh() {
        isRefresh = true
        onReload(null)
    }

    override fun onResume() {
        super.onResume()
        // After toLogin has flagged the page, the first resume reloads it once and clears the
        // flag.
        if (page_status == 1) {
            onRefresh()
            page_status = 0
        }
    }

    /**登录*/
    override fun toLogin() {
        page_status = 1
    }

    /**
     * When needLogin() is true and user() is null, loading is skipped and the page is flagged for
     * reload on the next resume; otherwise vm.onResume() starts the load.
     */
    override fun onReload(v: View?) {
        if (needLogin() && user() == null) {
            toLogin()
            return
        }
        vm.onResume()
    }

    open fun exitFromTopAnim(): Boolean {
        return false
    }

    /**
     * Coroutines launched on this scope run on the main thread and are all cancelled when
     * onDestroy cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val job: Job = Job()

    open fun coroutine(): CoroutineScope = this

    open fun <T> bundle(c: Class<T>?, bundle: Bundle?) {
        ActivityNavigator.start(context(), c, bundle)
    }

    open fun <T> single(c: Class<T>?) {
        ActivityNavigator.startSingle(context(), c)
    }

    open fun runOnUi(runnable: Runnable?) {
        requireActivity().runOnUiThread(runnable)
    }

    open fun finish() {
        requireActivity().onBackPressed()
    }

    override fun getStr(i: Int): String = getString(i)

    open fun getStrArr(i: Int): Array<String> = resources.getStringArray(i)

    open fun toast(i: Int) {
        toast(resources.getString(i))
    }

    abstract fun user(): UserInfo?

    fun setTitle(s: String?) {
        // Runs on the UI thread. Non-empty text is shown as the subtitle, while null or empty text
        // hides it. Nothing happens without a title bar or an attached activity.
        activity?.runOnUiThread {
            if (titleBar != null) {
                if (!TextUtils.isEmpty(s)) {
                    titleBar!!.tvSubtitle!!.visibility = View.VISIBLE
                    titleBar!!.tvSubtitle!!.text = s
                } else titleBar!!.tvSubtitle!!.visibility = View.GONE
            }
        }
    }

    override fun backable(): Boolean = true

    override fun isNeedRefresh(): Boolean = true

    override fun rightTextColor(): Int = ColorRes.titleText

    override fun titleColor(): Int = ColorRes.titleText

    override fun title(): String? = ""

    override fun titleSize(): Int = 17

    open fun view(): BaseView = this

    /**
     * Trims characters at or below the space character from both ends, like String.trim. For "  ab
     * " start stops at 2 and end at 3, giving "ab"; empty or all-blank text yields "". A null view
     * throws.
     */
    open fun getEdtStr(view: EditText?): String {
        //获取EditText的文本
        val str = view!!.text.toString()
        var start = 0
        var end = str.length - 1
        var startFound = false
        //去除首尾空格
        while (start <= end) {
            val index = if (!startFound) start else end
            val isEmptyChar = str[index] <= ' '
            if (!startFound) {
                if (!isEmptyChar) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!isEmptyChar) {
                    break
                } else {
                    end--
                }
            }
        }

        // end is inclusive, hence end + 1; when start has passed end the range is empty.
        return str.subSequence(start, end + 1).toString()
    }
}
