package com.fenretro.ship

import appconfig.ComponentFactory
import cn.jpush.android.api.JPushInterface
import com.billy.cc.core.component.CC
import com.fenretro.ship.component.CpApp
import com.fenretro.ship.component.CpJpush
import com.fenretro.ship.update.util.FileDownLoadUtils
import com.github.ielse.imagewatcher.ImageWatcher
import com.torverio.base.base.BaseApplication

/**
 * The Application: builds the config that the base layer reads, and starts the outside SDKs once
 * the user has agreed to the privacy terms.
 */
class App : BaseApplication() {

    /** The image viewer that is showing, if any; Back closes it first. */
    var imageWatcher: ImageWatcher? = null

    override fun onCreate() {
        app = this
        super.onCreate()
    }

    override fun initModules() {
        @Suppress("DEPRECATION")
        val version = packageManager.getPackageInfo(packageName, 0).versionCode
        // The backend's address is a setting: the resource, unless the host points it elsewhere.
        BaseApplication.config = ComponentFactory(
            System.getProperty("ship.base_url") ?: getString(R.string.base_url),
            getString(R.string.sign_public_key),
            getString(R.string.sign_key_name),
            getString(R.string.time_key_name),
            ComponentFactory.UserInfo(version, getString(R.string.chat_password))
        )
        // The component bus finds the app's route component here; the build plugin that would
        // register it is not part of this build.
        CC.registerComponent(CpApp())
        CC.registerComponent(CpJpush())
        // The upgrade download's FileDownloader needs the app's context before its first task.
        FileDownLoadUtils.setup(this)
    }

    override fun config(): ComponentFactory = BaseApplication.config

    /** Starts the SDKs that may only run after the privacy consent. */
    fun initThirdPartySdks() {
        JPushInterface.init(this)
    }

    companion object {
        private lateinit var app: App

        val instance: App @JvmName("app") get() = app

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        fun instance(): App = app
    }
}
