/*
 * Hosts the main screen: four tab fragments share one container and are switched by showing and
 * hiding them, while bottom-bar clicks recolor the icons and pick a tab, and a fifth button opens
 * a choice popup that leads to AddLearnActivity. On start it reads the stored token to load the
 * user and maybe prompt for notices, logs into the chat client each time the user arrives if
 * consent is stored, and offers an upgrade once storage permissions are granted. One second after
 * start a consent popup appears unless "Enable" or "First" is already stored. Back needs a second
 * press within 1500 ms to exit.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.update.util.ChoiceLocalData
import chat.ChatLoginHelper
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.fragment.HomeFragment
import com.fenretro.ship.fragment.HomeFragment2
import com.fenretro.ship.fragment.HomeOneFragment
import com.fenretro.ship.fragment.HomeShopFragment
import com.fenretro.ship.model.User
import com.fenretro.ship.update.bean.UpdateBean
import com.fenretro.ship.update.showUpgradeDialog
import com.fenretro.ship.utils.ChoicePushPopup
import com.fenretro.ship.utils.LimitChoicePopup
import com.fenretro.ship.utils.LoginNoticeUtils
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.vmodel.MainViewModel
import app.binding.ActivityMainBinding
import com.fenretro.ship.util.click
import prefs.PreferenceWriter
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.utils.ActivityNavigator
import tools.AppExitHelper
import navigation.BundleBuilder
import base.BaseKeyboardActivity
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MainActivity : BaseKeyboardActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set on the main thread and cleared on a Timer thread, so it is volatile; true means a first
     * Back press happened within the last 1500 ms.
     */
    @Volatile
    private var isExit = false

    var isShow = false
    var fragments: Array<Fragment?> = arrayOfNulls(0) // 记录Fragment 创建情况
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // When launched with an action into a task where this activity is not the root, it
        // finishes at once, and the return keeps the rest of init from running on the finishing
        // instance.
        if (!this.isTaskRoot && intent.action != null) {
            finish()
            return
        }
        // The leading 00 alpha makes the status bar color fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // With no stored token the default is returned, so user loading and the notice prompt are
        // both skipped.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token != "") {
            vm.loadUserInfo()
            openNotice()
        }

        // Must run before any tab click, because selectTab reads fragments, which starts as an
        // empty array.
        initData()

        // Runs for every emitted user, but chat login happens only once the consent popup has
        // stored "Enable"; before that a loaded user triggers nothing.
        vm.user.observe(this) {
            if (MMKV.defaultMMKV().getBoolean("Enable", false))
            {
                ChatLoginHelper.login(context(), it.id)
                toLoginKeFu()
            }
        }

        //版本更新
        vm.loadVersions()
        vm.update.observe(this) {
            checkUpgrade(it)
        }

        // A one-shot flow delays one second and emits a single value that ConsentCollector
        // ignores; only its arrival matters.
        launch {
            flow {
                delay(1000)
                this.emit("")
            }.collect(ConsentCollector(this@MainActivity))
        }

    }

    private fun initData() {
        createFragments()
        selectTab(0)
    }

    override fun listeners() {
        super.listeners()
        // Layout names do not match indices: mLayoutTab3 selects 0 and highlights Tab2,
        // mLayoutTab5 selects 1 and highlights Tab4, mLayoutTab4 selects 2 and highlights Tab3,
        // mLayoutTab2 selects 3 and highlights Tab1. Each handler resets the other three icons,
        // sets their text to #222222 and colors the chosen one #506DFF.
        binding.mLayoutTab3.click (block = {
            binding.mImageTab2.setImageResource(R.drawable.menu_one_focus)
            binding.mImageTab4.setImageResource(R.drawable.menu_two)
            binding.mImageTab3.setImageResource(R.drawable.menu_three)
            binding.mImageTab1.setImageResource(R.drawable.menu_four)
            binding.mTextTab2.setTextColor(Color.parseColor("#506DFF"))
            binding.mTextTab4.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab3.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab1.setTextColor(Color.parseColor("#222222"))
            selectTab(0)
        })
        binding.mLayoutTab5.click (block = {
            binding.mImageTab2.setImageResource(R.drawable.menu_one)
            binding.mImageTab4.setImageResource(R.drawable.menu_two_focus)
            binding.mImageTab3.setImageResource(R.drawable.menu_three)
            binding.mImageTab1.setImageResource(R.drawable.menu_four)
            binding.mTextTab2.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab4.setTextColor(Color.parseColor("#506DFF"))
            binding.mTextTab3.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab1.setTextColor(Color.parseColor("#222222"))
            selectTab(1)
        })
        binding.mLayoutTab4.click (block = {
            binding.mImageTab2.setImageResource(R.drawable.menu_one)
            binding.mImageTab4.setImageResource(R.drawable.menu_two)
            binding.mImageTab3.setImageResource(R.drawable.menu_three_focus)
            binding.mImageTab1.setImageResource(R.drawable.menu_four)
            binding.mTextTab2.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab4.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab3.setTextColor(Color.parseColor("#506DFF"))
            binding.mTextTab1.setTextColor(Color.parseColor("#222222"))
            selectTab(2)
        })
        binding.mLayoutTab2.click (block = {
            binding.mImageTab2.setImageResource(R.drawable.menu_one)
            binding.mImageTab4.setImageResource(R.drawable.menu_two)
            binding.mImageTab3.setImageResource(R.drawable.menu_three)
            binding.mImageTab1.setImageResource(R.drawable.menu_four_focus)
            binding.mTextTab2.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab4.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab3.setTextColor(Color.parseColor("#222222"))
            binding.mTextTab1.setTextColor(Color.parseColor("#506DFF"))
            selectTab(3)
        })
        // Selects no tab; AddLearnCallback turns the popup's chosen string into an
        // AddLearnActivity launch.
        binding.mLayoutTab1.click (block = {
            ChoicePushPopup.showChoicePopup(context(), binding.mLayoutTab1, AddLearnCallback(this))

        })
    }
    private class ConsentCallback constructor(private val activity: MainActivity): ChoiceLocalData {
        /**
         * A result starting with "0" stores only "First", so the popup stops returning while chat
         * login stays off; any other result stores both flags, initializes third-party SDKs and
         * posts "AGREE_QUANXIAN" on RxBus.
         */
        override fun onRestuse(s: String) {

            if (s.startsWith("0")){
                MMKV.defaultMMKV().putBoolean("First",true)
                activity.isShow = true
            }else{
                MMKV.defaultMMKV().putBoolean("First",true)
                MMKV.defaultMMKV().putBoolean("Enable",true)
                App.getInstance().initThirdPartySdks()
                RxBus.get().post("AGREE_QUANXIAN", "")
            }
        }

    }
    // 既未同意也未选择过时，弹出授权选择弹窗
    private class ConsentCollector constructor(private val activity: MainActivity): FlowCollector<String> {
        override suspend fun emit(value: String) {
            val isEnable: Boolean = MMKV.defaultMMKV().getBoolean("Enable",false)
            val isGuide: Boolean = MMKV.defaultMMKV().getBoolean("First",false)
            // Either flag being true suppresses the popup, so a user who declined once is not
            // asked again.
            if(!isEnable && !isGuide){
                LimitChoicePopup.show(
                    activity.context(),
                    activity.binding.mLayoutHeader,
                    ConsentCallback(activity))
            }
        }
    }

    private class AddLearnCallback constructor(private val activity: MainActivity): ChoiceLocalData {
        override fun onRestuse(s: String) {
            // Only "2" passes isShowMoney "0"; every other value passes "1". Both launches carry s
            // as type and use the same request code.
            if (s=="2"){

                ActivityNavigator.startForResult(activity,
                    AddLearnActivity::class.java,
                    BundleBuilder().put("isShowMoney","0").put("type",s).build(),
                    10086)
            }else{
                ActivityNavigator.startForResult(activity,
                    AddLearnActivity::class.java,
                    BundleBuilder().put("isShowMoney","1").put("type",s).build(),
                    10086)
            }

        }

    }
    /**
     * Fragments are found by tag "tab_<index>". On first selection fragments[index] is added under
     * that tag, and later selections show the existing one. Example: selecting 2 after 0 finds no
     * tab_2, adds it, then the loop hides tab_0 and skips the absent tab_1 and tab_3; everything
     * goes out in one commit.
     */
    private fun selectTab(index: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment? =
            supportFragmentManager.findFragmentByTag("tab_$index")
        if (fragment == null) {
            fragment = fragments.get(index)
            // A null entry adds nothing, yet the other tabs are still hidden below.
            if (fragment != null) {
                transaction.add(
                    R.id.container,
                    fragment,
                    "tab_$index"
                )
            }
        } else {
            transaction.show(fragment)
        }
        // Looking up by tag rather than by the array also finds fragments the manager restored
        // after recreation, so they are shown or hidden instead of being added twice.
        for (i in 0..fragments.size - 1) {
            val selectFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("tab_$i")
            if (selectFragment != null && index != i) {
                transaction.hide(selectFragment)
            }
        }
        transaction.commit()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Back is always consumed. When the image watcher's handleBackPressed() returns true, nothing else
        // happens; otherwise confirmExit runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val iw = App.getInstance().imageWatcher
            if (iw != null) {
                if (iw.handleBackPressed()) return true
            }
            confirmExit()
            return true
        }
        return false
    }

    private fun confirmExit() {
        // The first press sets the flag, shows the prompt and schedules a reset after 1500 ms; the
        // task cancels its own Timer so the thread ends. A second press before the reset calls
        // AppExitHelper.exit and then System.exit.
        if (!isExit) {
            isExit = true
            toast("再按一次退出应用")
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    timer.cancel()
                }
            }, 1500)
        } else {
            AppExitHelper.exit(3)
            System.exit(0)
        }
    }

    // 未登录环信时先登录，再同步昵称和头像
    fun toLoginKeFu() {
        // Login errors and progress are ignored, so profile sync runs only after a successful
        // login or when a session already exists.
        if (!EMClient.getInstance().isLoggedIn) {
            val instance = EMClient.getInstance()
            val user = User.get()
            val huanxinId = user?.huanxinID
            // The app config and its userInfo must be non-null here, or this throws.
            // huanxinID may be null when User.get() returns null.
            val userInfo = BaseApplication.getInstance()!!.config()!!.userInfo!!
            instance.login(huanxinId, userInfo.password, object : EMCallBack {
                override fun onSuccess() {
                    toSetLogin()
                }

                override fun onError(code: Int, error: String) {
                }

                override fun onProgress(progress: Int, status: String) {
                }
            })
        } else {
            toSetLogin()
        }
    }

    fun toSetLogin() {
        // Nothing is sent when no user is stored. The nickname and avatar go under the chat
        // client's current user id, and only after the server accepts them are they cached as
        // "userName" and "userHeadImg".
        val user = User.get()
        if (user != null) {
            val info = EMUserInfo()
            info.setUserId(EMClient.getInstance().currentUser)
            info.setNickname(user.nickname)
            info.setAvatarUrl(user.headimg)
            EMClient.getInstance().userInfoManager().updateOwnInfo(info, object : EMValueCallBack<String> {
                override fun onSuccess(value: String?) {
                    PreferenceWriter.put(this@MainActivity, "userName", user.nickname)
                    PreferenceWriter.put(this@MainActivity, "userHeadImg", user.headimg)
                }

                override fun onError(error: Int, errorMsg: String) {
                }
            })
        }
    }


    /**
     * Array position fixes the tab index: 0 HomeOneFragment, 1 HomeFragment, 2 HomeShopFragment, 3
     * HomeFragment2.
     */
    private fun createFragments() {
        fragments = arrayOfNulls<Fragment>(4) // 全局列表初始化
        fragments[0] = HomeOneFragment()
        fragments[1] = HomeFragment()
        fragments[2] = HomeShopFragment()
        fragments[3] = HomeFragment2()
    }


    private fun checkUpgrade(itemBean: UpdateBean) {

        val userConfig = BaseApplication.getInstance()?.config()?.userInfo
        val version = userConfig?.version

        // An upgrade is offered only when the stored version is lower than the server's; equal or
        // higher does nothing. The dialog then appears only if both storage permissions are
        // granted, and any other result is silently dropped.
        if (version!! < itemBean.version) {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@MainActivity,
                    1000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                    is PermissionResult.PermissionGranted -> {
                        showUpgradeDialog(itemBean)
                    }
                    else -> {}
                }
            }
        }
    }



    private fun openNotice() {
        // Returns early whenever LoginNoticeUtils.isLoggedIn is true; otherwise the prompt check
        // waits one second like the consent check.
        if (LoginNoticeUtils.isLoggedIn(context())) return
        launch {
            flow {
                delay(1000)
                this.emit("")
            }.collect(NoticeCollector(this@MainActivity))
        }
    }

    private class NoticeCollector constructor(private val activity: MainActivity): FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Shown only while "Notice" is false, anchored at mLayoutTab1.
            if (!MMKV.defaultMMKV().getBoolean("Notice",false)){
                NoticePopupHelper.showOpenNoticePopup(
                    activity.context(),
                    activity.binding.mLayoutTab1,
                    NoticeCallback(activity)
                )
            }
        }
    }

    private class NoticeCallback constructor(private val activity: MainActivity): ChoiceLocalData {
        override fun onRestuse(s: String) {
            // The chosen string is ignored; any choice calls LoginNoticeUtils.show.
            LoginNoticeUtils.show(activity.context())
        }
    }

    /**
     * These overrides give the base activity its binding, view model class, transluent and isRxbus
     * flags, and a null title.
     */
    override fun binding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun vmClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun transluent(): Boolean = true

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null
}
