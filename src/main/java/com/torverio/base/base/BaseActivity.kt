/*
 * Base activity that joins a data-binding layout to a ViewModel and adds shared screen parts: an
 * optional title bar, a swipe-to-refresh layout, LoadSir state pages, a status bar style, RxBus
 * registration and a main-thread coroutine scope. onCreate runs a fixed sequence: it builds the
 * binding, creates and attaches the ViewModel, binds it, finds the refresh layout and container,
 * inserts the title bar and sets the content. It then registers, calls initView, listeners,
 * customizeEmptyView and init, makes a first onRefresh and finally observes the ViewModel's
 * loading flag. Every refresh path goes through onRefresh to onReload, which either calls
 * vm.onResume or, when login is required and no user exists, records a pending login that onResume
 * retries.
 */
package com.torverio.base.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.view.BaseView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.torverio.base.widget.TitleBar
import res.AnimRes
import res.BindingIds
import res.ColorRes
import res.IdIds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import com.hwangjr.rxbus.RxBus
import session.UserInfo
import com.fenretro.ship.utils.ActivityNavigator
import util.ToastUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.jaeger.library.StatusBarUtil

/**
 * Activity的基类
 */
abstract class BaseActivity<VM : BaseViewModel<*>, B : ViewDataBinding> :
    RxAppCompatActivity(), BaseView, Callback.OnReloadListener, TitleBar.DataSource,CoroutineScope {

    /**
     * Assigned only in onCreate from ViewModelProvider, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: VM
        protected set
    /**
     * A SupervisorJob, so one failing child coroutine does not cancel the others; the whole scope
     * is cancelled in onDestroy.
     */
    private val job = SupervisorJob()

    // 布局view
    lateinit var binding: B
        protected set
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    override var loadService: LoadService<*>? = null

    private var titleBar: TitleBar? = null

    /**
     * Every coroutine launched in this scope runs on the main thread and is tied to job, so all of
     * them end when the activity is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private fun observeRefreshing() {
        vm.loading.observe(this) { isLoading: Boolean ->
            applyRefreshing(isLoading)
        }
    }

    /**
     * A true loading value both shows the spinner and triggers onRefresh, which reaches
     * vm.onResume unless a login is pending; a false value only hides the spinner.
     */
    private fun applyRefreshing(isLoading: Boolean) {
        refreshing(isLoading)
        if (isLoading) {
            onRefresh()
        }
    }

    /**
     * click事件
     */
    private fun handleLeftClick(view: View) {
        finishActivity()
    }

    private var imgLeft: View? = null

    private fun initSwipeRefresh() {
        swipeRefreshLayout?.apply {
            setOnRefreshListener { onSwipeRefreshed() }
            setColorSchemeResources(
                ColorRes.refreshColorPrimary,
                ColorRes.refreshColorSecondary,
                ColorRes.refreshColorTertiary
            )
            setOnRefreshListener { onSwipeRefreshRetry() }
            // Pull-to-refresh is turned off when isNeedRefresh returns false; only the last
            // listener set stays active, and both listeners end in onRefresh.
            isEnabled = isNeedRefresh()
        }
    }

    private fun onSwipeRefreshed() {
        onRefresh()
    }

    private fun onSwipeRefreshRetry() {
        onRefresh()
    }

    private fun applyTitleText(text: String?) {
        // Shows the subtitle with the given text, or hides it for null or empty text; does nothing
        // when no title bar was created.
        if (titleBar != null) {
            if (!TextUtils.isEmpty(text)) {
                titleBar?.tvSubtitle?.visibility = View.VISIBLE
                titleBar?.tvSubtitle?.text = text
            } else {
                titleBar?.tvSubtitle?.visibility = View.GONE
            }
        }
    }

    private fun showToastText(text: String?) {
        ToastUtils.show(context(), text)
    }

    /////////////////////////////// impl DataSource
    override fun title(): String? {
        // Returning an empty string rather than null still makes onCreate build a TitleBar; a
        // subclass returns null to get no bar.
        return ""
    }

    override fun titleSize(): Int {
        return 17
    }

    override fun titleColor(): Int {
        return ColorRes.titleText
    }

    override fun rightTextColor(): Int {
        return ColorRes.titleText
    }

    override fun backable(): Boolean {
        return true
    }

    /////////////////////////////// activity methods

    override fun getStr(txt: Int): String {
        return getString(txt)
    }

    /**
     * edittext 去除空格
     */
    open fun getEdtStr(text: EditText?): String {
        // Trims characters with code 0x20 or below from both ends: st moves right until a visible
        // character sets isCodingBegin, then end moves left until one sets isCodingEnd. For "  ab
        // " st stops at 2 and end at 3, so "ab" is returned; blank or empty text gives an empty
        // string, and a null EditText throws through !!.
        val s_: String = text!!.text.toString()
        var st = 0
        var end = s_.length - 1
        var isCodingBegin = false
        var isCodingEnd = false
        while (st <= end) {
            val charAtST = if (!isCodingBegin) st else end
            if (s_[charAtST].code <= 0x20) {
                if (!isCodingBegin)
                    st++
                else
                    end--
            } else {
                if (!isCodingBegin) {
                    isCodingBegin = true
                } else
                    isCodingEnd = true
            }

            if (isCodingBegin && isCodingEnd)
                return s_.subSequence(st, end + 1).toString()
        }
        return ""
    }

    /**
     * 获取Res包含的String数组
     */
    open fun getStrArr(resId: Int): Array<String> {
        return resources.getStringArray(resId)
    }


    override fun finish() {
        super.finish()
    }

    /**
     * 从屏幕顶部出来的Activity，点击返回键的动画
     */
    open fun exitFromTopAnim(): Boolean {
        return false
    }

    /**
     * 指定Activity，启动指定的Activity
     */
    open fun <T> single(clazz: Class<T>?) {
        ActivityNavigator.startSingle(context(), clazz)
    }

    /**
     * 指定Activity，启动指定的Activity
     */
    open fun <T> bundle(clazz: Class<T>?, bundle: Bundle?) {
        ActivityNavigator.start(context(), clazz, bundle)
    }


    override fun finishActivity() {
        // Goes through onBackPressed, so the back handling decides whether the activity closes;
        // the top-exit animation is applied right after when exitFromTopAnim is true.
        onBackPressed()
        if (exitFromTopAnim())
            overridePendingTransition(
                AnimRes.topExitEnter,
                AnimRes.topExitLeave
            )
    }


    /**
     * 初始化ContentView
     */
    protected abstract fun binding(): B

    protected open fun init(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Locks the screen to portrait; any exception from this call is swallowed so creation
            // continues.
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: Exception) {
        }

        // The binding must exist before the ViewModel is bound to it and before its root is
        // searched for the refresh layout, the container and the title bar host.
        binding = binding()
        binding.setLifecycleOwner(this)
        vm = ViewModelProvider(this).get(vmClass())
        // attach hands this activity to the ViewModel before any hook runs, so __before and every
        // later step see an attached vm.
        vm.attach(this)

        __before()
        // vm.onPause runs here, before the layout is set up; the first vm.onResume comes later
        // through onRefresh.
        vm.onPause()
        binding.setVariable(BindingIds.vm, vm)

        val root = binding.root as ViewGroup
        swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(IdIds.refreshLayout)
        if (swipeRefreshLayout != null) {
            initSwipeRefresh()
        }

        //要展示在swipeRefreshLayout里的页面或者状态的视图，为空时直接展示在contentLayout里
        val container: View? = if (provideContainerId() != -1)
            // A value of -1 means no container; by default the id is the refresh layout's, so
            // LoadSir state pages cover that view. An id that is not found also leaves container
            // null.
            root.findViewById<View>(provideContainerId()) else
            null

        // Only a null title skips the bar. The bar becomes the first child when the root is a
        // LinearLayout or a ConstraintLayout; for any other root type it is created but not added.
        if (this.title() != null) {
            titleBar = TitleBar(this, this)
            if (root is LinearLayout) {
                root.addView(titleBar, 0)
            } else if (root is ConstraintLayout) {
                root.addView(titleBar, 0)
                // The id is set before clone so that the ConstraintSet includes the bar and can
                // pin its start to the parent's start (parent id 0).
                titleBar!!.id = View.generateViewId()
                val constraintSet = ConstraintSet()
                constraintSet.clone(root)
                constraintSet.connect(titleBar!!.id, ConstraintSet.START, 0, ConstraintSet.START)
                constraintSet.applyTo(root)
            }
        }

        setContentView(root)

        setStatusBar()

        // RxBus registration happens only when isRxbus is true; unRegister in onDestroy checks the
        // same flag.
        register()

        //初始化LoadService
        loadService =
            if (container != null) LoadSir.getDefault().register(container, this)
            else LoadSir.getDefault().register(this, this)
        // initView and the later hooks run after loadService is assigned, so they can switch state
        // pages; without a container, LoadSir wraps the activity's content view.
        initView(root)
        listeners()

        customizeEmptyView()
        init(savedInstanceState)

        // First load: it reaches vm.onResume, or records a pending login when needLogin is true
        // and user returns null.
        onRefresh()

        //初始化通用Loading动画
        observeRefreshing()
    }

    open fun customizeEmptyView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started from this scope, then removes the bus registration.
        coroutineContext.cancel()
        unRegister()
    }

    /**
     * ViewModel的class
     * eg: return HomeViewModel::class. java.
     */
    protected open fun vmClass(): Class<VM> {
        // Unchecked cast: without an override, ViewModelProvider builds a plain BaseViewModel, and
        // VM is not checked at runtime.
        return BaseViewModel::class.java as Class<VM>
    }

    /**
     * 可以在该方法进行界面的预处理
     * 例如隐藏控件，插桩页面的绑定等
     */
    open fun __before(){}

    /**
     * 判断该页面是否支持EventBus进行事件订阅
     */
    open fun isRxbus(): Boolean {
        return false
    }

    /**
     * 如果是自定义原来默认的Id，可以在这里提供出去
     */
    open fun provideContainerId(): Int {
        return IdIds.refreshLayout
    }

    override fun isNeedRefresh():Boolean {
        return true
    }

    open fun processCodeOffline(){

    }

    override fun onResume() {
        super.onResume()
        // Retries the refresh once when onReload has recorded a login request, for example after
        // returning from another screen, and then resets the flag to 0.
        if (loginStatus == TO_LOGIN) {
            onRefresh()
            loginStatus = 0
        }
    }

    open fun initView(rootView: View?) {
        // Looks the back view up in the whole window; listeners attaches the back handler only if
        // it was found, so subclasses that override initView need to call super.
        imgLeft = findViewById(IdIds.imgLeft)
    }

    /**
     * 监听回调
     */
    open fun listeners() {
        if (imgLeft != null) imgLeft?.setOnClickListener { view ->
            handleLeftClick(
                view
            )
        }
    }

    /**
     * 刷新
     */
    open fun onRefresh() {
        onReload(null)
    }

    /////////////////////////////// RefreshingImpl
    override fun onReload(v: View?) {
        // With login required and no user, only the pending-login flag is set and the ViewModel is
        // not resumed.
        if (needLogin()&&(user()==null)) {
            toLogin()
            return
        }
        vm.onResume()
    }

    open fun transluent():Boolean{
        return false
    }
    open fun needLogin():Boolean{
        return false
    }
    override fun refreshing(refreshing: Boolean) {
        // Does nothing when the layout has no view with IdIds.refreshLayout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.isRefreshing = refreshing
        }
    }

    open fun user():UserInfo?{
        return null
    }

    fun titleBar(): TitleBar? {
        return titleBar
    }

    override fun context(): Context {
        return this
    }

    companion object {
        const val TO_LOGIN = 0x1
    }

    private var loginStatus = 0

    override fun toLogin() {
        // Only records the request; onResume acts on it.
        loginStatus = TO_LOGIN
    }

    /////////////////////////////// EventbusImpl

    open fun register() {
        if (isRxbus()) {
            RxBus.get().register(this)
        }
    }

    open fun unRegister() {
        if (isRxbus()) {
            RxBus.get().unregister(this)
        }
    }

    /////////////////////////////// Methods
    override fun toast(text: String?) {
        // Null or empty text shows nothing; otherwise the toast is posted through runOnUi, so
        // callers may be on any thread.
        if (!TextUtils.isEmpty(text)) {
            runOnUi { showToastText(text) }
        }
    }

    open fun toast(text: Int) {
        toast(resources.getString(text))
    }

    open fun view(): BaseView {
        return this
    }

    open fun coroutine(): CoroutineScope {
        return this
    }


    open fun setStatusBar(){
        if (transluent()){
            QMUIStatusBarHelper.translucent(this)
        }else{
            // Screens that are not translucent get a solid white status bar.
            StatusBarUtil.setColor(this,Color.parseColor("#ffffff"))
        }
    }

    /**
     * 设置副标题
     */
    fun setTitle(titleResId :String?) {
        // Sets the title bar's subtitle, posted to the UI thread so it can be called from any
        // thread.
        runOnUiThread { applyTitleText(titleResId) }
    }

    open fun runOnUi(runnable: Runnable?) {
        runOnUiThread(runnable)
    }

}
