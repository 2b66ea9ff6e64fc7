/*
 * Base Application that, only in the main process, stores a static instance and sets up MMKV
 * storage, a global RxJava error handler, quiet CC component logging and LoadSir state pages, then
 * lets the subclass initialise its modules. Other processes of the app skip all of this, so
 * getInstance returns null there.
 */
package com.torverio.base.base

import android.app.ActivityManager
import android.app.Application
import appconfig.AppConfig
import appconfig.ComponentFactory
import com.billy.cc.core.component.CC
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import com.torverio.base.emptyview.callback.ErrorCallback
import com.torverio.base.emptyview.callback.EmptyCallback
import com.torverio.base.emptyview.callback.LoadingCallback
import com.torverio.base.emptyview.callback.NetworkErrorCallback
import com.torverio.base.emptyview.callback.PlaceholderCallback
import com.torverio.base.emptyview.callback.TimeoutCallback
import com.torverio.base.emptyview.callback.ToLoginCallback

/**
 * Application的基类
 * 大多数第三方库的初始化工作，在提供的父类BaseApplication中初始化
 */
abstract class BaseApplication : Application(),AppConfig {

    override fun onCreate() {
        super.onCreate()
        if (isMainProcess) {
            instance = this
            // Steps run in this order; initModules comes last so modules can rely on MMKV, LoadSir
            // and the stored instance.
            prepareProcess()
            initMmkv()
            initRxErrorHandler()
            configureCc()
            initLoadSir()
            initModules()
        }
    }

    protected abstract fun initModules()

    /**
     * 特定进程初始化工作
     */
    private fun prepareProcess() {

    }

    private fun initMmkv() {
        MMKV.initialize(this)
    }


    private fun initLoadSir() {
        // Registers every state page that activities can switch to; SuccessCallback is the
        // default, so registered views start out showing their real content.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback()) //添加各种状态页
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(TimeoutCallback())
            .addCallback(NetworkErrorCallback())
            .addCallback(ToLoginCallback())
            .addCallback(PlaceholderCallback())
            .setDefaultCallback(SuccessCallback::class.java) //设置默认状态页
            .commit()
    }


    private fun initRxErrorHandler() {
        // Errors that no subscriber can receive are printed here instead of going to RxJava's
        // default handling, which passes them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            logError(
                e
            )
        }
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    private val isMainProcess: Boolean
        private get() {
            // Matches this process by pid and requires its name to equal the package name;
            // processes with any other name make this false.
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val processes = am.runningAppProcesses
            val mainProcessName = packageName //默认主进程名
            val myPid = android.os.Process.myPid()
            for (appProcess in processes) {
                if (appProcess.pid == myPid && mainProcessName == appProcess.processName) {
                    return true
                }
            }
            return false
        }

    private fun configureCc(){
        CC.enableVerboseLog(false)
        CC.enableDebug(false)
    }

    companion object {
        private var instance: BaseApplication? = null
        /**
         * lateinit and not assigned in this class; reading it before it has been set throws.
         */
        lateinit var config:ComponentFactory

        @JvmStatic
        fun getInstance(): BaseApplication? {
            return instance
        }
    }

}
