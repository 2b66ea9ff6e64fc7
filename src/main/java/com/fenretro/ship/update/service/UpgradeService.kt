/*
 * Downloads an update APK with FileDownLoadUtils and reports progress in one of two ways, chosen
 * by the update data's isSilentDownload flag. When the value is 1, progress goes to a custom
 * notification and the finished file is installed directly. Any other value sends progress to the
 * callbacks that a bound client sets through UpgradeBinder. Both the bind and start paths first
 * run initIntent, which fills mUpgradeData and mApkPath from the intent. That must happen before
 * startDownload runs. A broadcast receiver lets the notification's button pause and resume the
 * shared download task.
 */
package com.fenretro.ship.update.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.update.bean.UpdateBean
import com.fenretro.ship.update.util.ApkInstallUtil
import com.fenretro.ship.update.util.FileDownLoadUtils
import com.fenretro.ship.update.util.Utils

import java.io.File

class UpgradeService : Service() {

    /**
     * Set only by initIntent. startDownload reads it, so calling startDownload before an intent is
     * parsed throws UninitializedPropertyAccessException.
     */
    private lateinit var mUpgradeData: UpdateBean

    private lateinit var mNotificationManager: NotificationManager

    private val mUpgradeBinder = UpgradeBinder()

    private lateinit var mApkPath: String

    private var mDownloadTask: BaseDownloadTask? = null

    /**
     * One id is used for startForeground, each progress update and the final cancel, so every
     * update replaces the same notification.
     */
    private var mUpgradeNotifyId = 1

    /**
     * These three callbacks are assigned by a bound client. startDownload checks isInitialized
     * before each call, so the started, silent path works without them.
     */
    lateinit var onUpgradeProgress: (max: Int, progress: Int, percent: Int) -> Unit

    lateinit var onUpgradeComplete: () -> Unit

    lateinit var onUpgradeError: () -> Unit

    /**
     * Hands the bound client the service instance itself, so it can assign the callbacks and call
     * startDownload directly.
     */
    inner class UpgradeBinder : Binder() {
        val service: UpgradeService
            get() = this@UpgradeService
    }

    /**
     * Flipped by the notification button and set to true on a silent download error.
     * updateNotifycation uses it to pick the button icon.
     */
    private var isPauseDownload = false

    private val NOTIFICATION_PAUSE_CLICK_ACTION = "com.example.upgrade.pause.click"

    val mOnClickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent == null) return

            // Each click toggles the download. The first click pauses the task. The next calls
            // reuse, which resets the task so that start can run it again.
            if (intent.action == NOTIFICATION_PAUSE_CLICK_ACTION)
                if (!isPauseDownload) {
                    isPauseDownload = true
                    mDownloadTask?.pause()
                } else {
                    isPauseDownload = false
                    mDownloadTask?.reuse()
                    mDownloadTask?.start()
                }
        }
    }

    /**
     * Parses the binding intent and, from Android 8, puts the service in the foreground. The
     * download itself starts only when the client calls startDownload.
     */
    override fun onBind(intent: Intent?): IBinder {
        initIntent(intent)
        initNotifycation()
        return mUpgradeBinder
    }

    override fun onCreate() {
        super.onCreate()
        initNotifycation()
        // Registered here and unregistered in onDestroy, so the pause button works for the whole
        // life of the service.
        registerReceiver(mOnClickReceiver, IntentFilter().apply {
            addAction(NOTIFICATION_PAUSE_CLICK_ACTION)
        })
    }

    override fun onDestroy() {
        unregisterReceiver(mOnClickReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Only the first start command reads its intent and starts the download. For example, a
        // second startService call arrives with startId 2, and its intent is ignored.
        if (startId <= 1) {
            initIntent(intent)

            startDownload()
        }

        // START_NOT_STICKY: if the process is killed, the service is not recreated with a null
        // intent.
        return START_NOT_STICKY
    }

    private fun initIntent(intent: Intent?) {
        // A null intent leaves both fields unset.
        intent?.apply {
            // The string template turns a missing extra into the text "null" rather than a null
            // value.
            mApkPath = "${getStringExtra("apkPath")}"
            val upgradeDataJson = getStringExtra("upgradeData")
            mUpgradeData = Gson().fromJson(upgradeDataJson, UpdateBean::class.java)
        }
    }

    private fun initNotifycation() {
        mNotificationManager = App.instance().applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // startForegroundService requires the service to call startForeground soon after it
        // starts, so a placeholder notification is posted on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(mChannelID, Utils.getAppName(this), NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager.createNotificationChannel(notificationChannel)
            val notification = Notification.Builder(applicationContext, mChannelID).build()
            this.startForeground(mUpgradeNotifyId, notification)
        }
    }

    private fun updateNotifycation(max: Int = 0, progress: Int = 0, percent: Int = 0) {
        val intent = Intent(this, UpgradeService::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(this, NOTICATION_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE)
        val customLayout = RemoteViews(packageName, R.layout.layout_notification_download)

        customLayout.setViewVisibility(R.id.progress_layout, View.VISIBLE)
        customLayout.setViewVisibility(R.id.icon_start_btn, View.VISIBLE)
        customLayout.setTextViewText(R.id.tv_title, "${App.instance().packageName}版本更新")
        customLayout.setTextViewText(R.id.tv_text, "当前进度${percent}%")
        // Max and progress are the byte counts passed in, so the bar scales itself without a
        // percent conversion.
        customLayout.setProgressBar(R.id.progressBar, max, progress, false)

        if (!isPauseDownload) customLayout.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_start)
        else customLayout.setImageViewResource(R.id.icon_start_btn, R.drawable.icon_download_pause)

        // The button sends the broadcast action that mOnClickReceiver listens for.
        customLayout.setOnClickPendingIntent(R.id.icon_start_btn, PendingIntent.getBroadcast(this, 0, Intent(NOTIFICATION_PAUSE_CLICK_ACTION), PendingIntent.FLAG_IMMUTABLE))

        val notification = NotificationCompat.Builder(applicationContext, mChannelID)
                .setContent(customLayout)
                .setCustomBigContentView(customLayout)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build()

        mNotificationManager.notify(mUpgradeNotifyId, notification)
    }

    /**
     * Each call creates a new task and overwrites mDownloadTask. The pause receiver acts only on
     * the latest task.
     */
    fun startDownload() {
        mDownloadTask = FileDownLoadUtils.downloadFile(
                mUpgradeData.download_url,
                mApkPath,
                { max, progress, percent ->
                    if (mUpgradeData.isSilentDownload == 1) {
                        updateNotifycation(max, progress, percent)
                    } else {
                        if (::onUpgradeProgress.isInitialized) {
                            onUpgradeProgress(max, progress, percent)
                        }
                    }
                }, {
            // On completion, the silent path removes the notification and installs the file
            // itself, while the bound path hands control to the client. The service then stops
            // itself in both cases.
            if (mUpgradeData.isSilentDownload == 1) {
                mNotificationManager.cancel(mUpgradeNotifyId)
                ApkInstallUtil.install(App.instance().applicationContext!!, File(mApkPath))
            } else {
                if (::onUpgradeComplete.isInitialized) {
                    onUpgradeComplete()
                }
            }
            this.stopSelf()
        }, {
            // On a silent error, the task is marked paused and the last known byte counts are
            // shown. The notification button then offers to resume rather than to pause.
            if (mUpgradeData.isSilentDownload == 1) {
                isPauseDownload = true
                val fileSize = mDownloadTask?.getSmallFileTotalBytes() ?: 0 // 文件总大小
                val downloadSize = mDownloadTask?.getSmallFileSoFarBytes() ?: 0 // 已下载文件大小
                val percent = FileDownLoadUtils.getDownloadProgress(downloadSize, fileSize).toInt() // 进度条百分比

                updateNotifycation(fileSize, downloadSize, percent)
            } else {
                // On a bound error, the service stops only when a client callback exists to show
                // the resume option.
                if (::onUpgradeError.isInitialized) {
                    onUpgradeError()
                    this.stopSelf()
                }
            }
        })
        // The tag holds the target version code as text.
        mDownloadTask?.setTag(mUpgradeData.version.toString())

        mDownloadTask?.start()
    }

    companion object {

        const val NOTICATION_REQUEST_CODE = 768

        const val mChannelID = "upgrade002"

        /**
         * Packs the path and the update data as JSON; initIntent reads both back under the same
         * keys.
         */
        private fun getIntent(context: Context, apkPath: String, upgradeData: UpdateBean): Intent {
            val intent = Intent(context, UpgradeService::class.java)
            intent.apply {
                putExtra("apkPath", apkPath)
                putExtra("upgradeData", Gson().toJson(upgradeData))
            }
            return intent
        }

        /**
         * If the context is a LifecycleOwner, it is unbound automatically when its lifecycle
         * reaches ON_DESTROY. BIND_AUTO_CREATE creates the service if it is not already running.
         */
        fun bindService(context: Context?, apkPath: String, upgradeData: UpdateBean, conn: ServiceConnection) {
            if (context == null) return

            // unbind automatically when the owning lifecycle is destroyed
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory() {
                    context.unbindService(conn)
                }
            })

            context.bindService(getIntent(context, apkPath, upgradeData), conn, Context.BIND_AUTO_CREATE)
        }

        fun startService(context: Context?, apkPath: String, upgradeData: UpdateBean) {
            if (context == null) return

            val intent = getIntent(context, apkPath, upgradeData)

            // From Android 8, startForegroundService is used, which pairs with the startForeground
            // call in onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
