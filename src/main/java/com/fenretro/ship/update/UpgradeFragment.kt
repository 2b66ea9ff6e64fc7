/*
 * Shows an upgrade dialog for the UpdateBean passed in as JSON, then runs the download-and-install
 * flow. Pressing the update button calls startUpgrade. On Android 8.0+ that first needs permission
 * to install unknown apps, then reuses a stored APK if checkApkExits accepts it, and otherwise
 * asks for storage permission and calls upgradeDownload. upgradeDownload either binds
 * UpgradeService and mirrors its progress, error and completion callbacks in the dialog, or starts
 * the service silently and closes the dialog. fileDir and apkName locate the APK and are set in
 * onCreate, so every file step depends on onCreate having run; mUpgradeService and the update
 * button's tag carry the download state between callbacks.
 */
package com.fenretro.ship.update

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.Settings
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.update.bean.UpdateBean
import com.fenretro.ship.update.service.UpgradeService
import com.fenretro.ship.update.util.ApkInstallUtil
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.update.util.FileUtil
import com.fenretro.ship.update.util.PopuUpdataUtils
import com.fenretro.ship.update.util.Utils
import com.fenretro.ship.util.click
import com.yanzhenjie.permission.AndPermission
import java.io.File
import androidx.fragment.app.FragmentActivity

/**
 * Shows the dialog under the fragment class name as its tag; the bean is serialized into arguments
 * by newInstance.
 */
fun FragmentActivity.showUpgradeDialog(data: UpdateBean) {
    val fragment = UpgradeFragment.newInstance(data)
    val tag = UpgradeFragment::class.java.name
    fragment.show(supportFragmentManager, tag)
}

/**
 * 更新弹窗
 */
class UpgradeFragment : RxDialogFragment() {
    /**
     * Stays null when no arguments were supplied, in which case onViewCreated skips filling the
     * texts and upgradeDownload returns early.
     */
    private var upgradeData: UpdateBean? = null

    /**
     * File name inside fileDir used both for the download target and for the existing-APK check.
     */
    val apkName = "ship.apk"

    /**
     * Assigned in onCreate; reading it or fileDir earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apkPath: String

    lateinit var fileDir: File

    /**
     * Non-null only after the binder arrives in onServiceConnected, so calls through it do nothing
     * before binding.
     */
    private var mUpgradeService: UpgradeService? = null
    private var mDownloadId: Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置窗口大小
        if (dialog != null) {
            val display = dialog!!.window?.windowManager?.defaultDisplay
            if (display != null) {
                val params = dialog!!.window?.attributes
                // Dialog width is 90% of the display width, e.g. a 1080 px wide display gives
                // (1080 * 0.9).toInt() = 972 px.
                params?.width = (display.width * 0.9).toInt()
                dialog!!.window?.attributes = params
            }
        }
    }

    companion object {
        private const val TAG = "UpgradeFragment"

        /**
        安装     */
        private val INSTALL_PERMISSION = arrayOf(
            Manifest.permission.REQUEST_INSTALL_PACKAGES
        )

        /**
        权限     */
        private val STORAGE_PERMISSION =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
        权限请求     */
        const val START_APP_INSTALL_REQUESTCODE = 256
        /**
         * 256 shl 1 = 512, so the two settings round trips get distinct request codes that
         * onActivityResult can tell apart.
         */
        const val START_APP_STORAGE_REQUESTCODE = START_APP_INSTALL_REQUESTCODE shl 1


        /**
         * @param upgradeData 升级信息
         */
        fun newInstance(upgradeData: UpdateBean): UpgradeFragment {
            val fragment = UpgradeFragment()
            val args = Bundle()
            // The bean travels as a JSON string so it can live in a Bundle; onCreate parses it
            // back with Gson.
            args.putString("upgradeData", Gson().toJson(upgradeData))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val data = arguments!!.getString("upgradeData")
            upgradeData = Gson().fromJson<UpdateBean>(data, UpdateBean::class.java)
        }

        // On Android 10+ the APK folder is an "apk" subfolder of FileUtil's download directory;
        // below that it is <external storage>/<packageName>/apk.
        apkPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtil.getDownloadDir().absolutePath + File.separator + "apk"
        } else {
            Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + activity!!.packageName + File.separator + "apk"
        }


        fileDir = File(apkPath)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity!!, R.style.showContentDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the inflated layout define the visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_version_update, null)
    }

    /**
     * 下载完成后回到前台时恢复更新按钮
     */
    override fun onResume() {
        super.onResume()
        // When the bar already reached 100 (download finished, e.g. returning from the installer)
        // the update button comes back so the user can install again; with no view the elvis gives
        // 0 and nothing changes.
        if ((view?.findViewById<ProgressBar>(R.id.pb_download)?.progress ?: 0) == 100) {
            view?.findViewById<Button>(R.id.btn_update)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.progressbar_layout)?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (upgradeData != null) {
            val upgradeTitle: TextView? = view.findViewById(R.id.tv_upgrade_title) as TextView
            val apkName: TextView = view.findViewById(R.id.tv_version_name) as TextView
            val upgradeContent: TextView = view.findViewById(R.id.tv_upgrade_content) as TextView
            val imgClose: ImageView? = view.findViewById(R.id.img_upgradle_close) as ImageView
            val progressBar: ProgressBar = view.findViewById(R.id.pb_download) as ProgressBar
            val tvPercent: TextView = view.findViewById(R.id.tv_download_percent) as TextView
            val tvTotal: TextView = view.findViewById(R.id.tv_download_total) as TextView
            // isCompel == 0 means the update is optional; any other value hides the close icon
            // and blocks cancelling.
            val bolNoCompel = upgradeData!!.isCompel == 0
            upgradeTitle?.text = upgradeData!!.title
            apkName.text = upgradeData!!.name
            // The one-argument Html.fromHtml is used below Android N because the flags overload
            // only exists from N.
            upgradeContent.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(upgradeData!!.content)
            } else {
                Html.fromHtml(upgradeData!!.content, Html.FROM_HTML_MODE_LEGACY)
            }
            imgClose?.visibility = if (bolNoCompel) View.VISIBLE else View.GONE
            // Progress is shown as a percentage, hence max 100 and a fresh 0% state.
            progressBar.progress = 0
            progressBar.max = 100
            tvPercent.text = "0%"
            tvTotal.text = ""
            //强制更新时点击背景和按返回键不能取消dialog
            dialog?.setCancelable(bolNoCompel)
            dialog?.setCanceledOnTouchOutside(bolNoCompel)
        }
        //让内容可以上下滚动
        view.findViewById<TextView>(R.id.tv_upgrade_content).movementMethod = ScrollingMovementMethod.getInstance()

        //立即更新
        view.findViewById<Button>(R.id.btn_update).setOnClickListener { v ->
            //增加是否继续下载的判断
            var bol = false
            // downloadByProgress sets the tag to true after an error, turning this button into
            // resume-download on the bound service; any other tag value runs the full startUpgrade
            // checks.
            if (v.tag is Boolean) {
                bol = v.tag as Boolean
            }

            if (bol) {
                mUpgradeService?.startDownload()
            } else {
                startUpgrade()
            }
        }
        //取消更新
        val imgClose = view.findViewById<ImageView>(R.id.img_upgradle_close)
        click(imgClose) {
            dismiss()
        }
    }

    private fun getVersionCode(pi: PackageInfo): Long {
        // longVersionCode exists from Android P; older releases only have the int versionCode,
        // widened here so both compare as Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode else pi.versionCode.toLong()
    }

    /**
     * 检查本地Apk文件是否存在
     */
    private fun checkApkExits(apkName: String): Boolean {
        // Creating the folder here also prepares the target directory for a later download.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val lastPath = fileDir.toString() + File.separator + apkName
        var reslut = false
        val pi: PackageInfo
        try {
            val localPackageName = activity!!.packageName
            val manager = activity!!.packageManager
            pi = manager.getPackageInfo(context!!.packageName, 0)
            val archiveInfo = manager.getPackageArchiveInfo(lastPath, PackageManager.GET_ACTIVITIES)
            if (archiveInfo != null) {
                val localCode = getVersionCode(pi)
                val apkCode = getVersionCode(archiveInfo)
                // Returns true only for a parsable archive with this app's package name
                // (case-insensitive), a version code different from the installed one, and at
                // least the server's version. Example: installed 10, file 12, server version 12
                // gives true; a file at 10 gives false. Whenever the archive was parsed and the
                // check fails, the file is deleted.
                if (localPackageName.equals(archiveInfo.packageName, ignoreCase = true) && localCode != apkCode) {
                    reslut = apkCode >= upgradeData!!.version
                }
                if (!reslut) {
                    File(lastPath).delete()
                }
            }
        } catch (e: Exception) {
        }

        // An unparsable file is left in place and yields false, as does any exception caught
        // above.
        return reslut
    }

    /**
     * 安装更新
     */
    internal fun install() {
        // The package-name check runs before handing the file to ApkInstallUtil; a mismatched or
        // unreadable file is deleted and nothing is installed.
        val apk = File(fileDir, apkName)
        if (!isOwnPackageArchive(apk)) {
            apk.delete()
            return
        }
        ApkInstallUtil.install(activity!!, apk)
        // For a forced update (isCompel == 1) the dialog stays up after the installer starts, so
        // the user cannot continue without upgrading.
        if (upgradeData != null && upgradeData!!.isCompel != 1) {
            dismiss()
        }
    }


    /**
     * 安装包必须是本应用的包名，系统会据此校验签名与已安装版本一致
     */
    private fun isOwnPackageArchive(apk: File): Boolean {
        // Returns false when the fragment is detached, the path is not a regular file, or the
        // package manager cannot parse it.
        val host = activity ?: return false
        if (!apk.isFile) return false
        val archiveInfo = host.packageManager.getPackageArchiveInfo(apk.absolutePath, 0) ?: return false
        return host.packageName == archiveInfo.packageName
    }

    /**
     * Binding is what starts the download: onServiceConnected wires the three callbacks first and
     * only then calls startDownload, so no early event is missed.
     */
    private val mDownloadService = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The as? cast yields null for any other binder type, leaving every later call in this
            // method a no-op.
            mUpgradeService = (iBinder as? UpgradeService.UpgradeBinder)?.service
            //断点下载添加暂停下载按钮
            mUpgradeService?.onUpgradeError = {
                downloadByProgress(isPause = true)
            }
            // On completion it installs, shows the progress area instead of the button, and
            // unbinds with this connection object; onResume later restores the button because the
            // bar stands at 100.
            mUpgradeService?.onUpgradeComplete = {
                mDownloadId = -1
                install()
                view?.findViewById<Button>(R.id.btn_update)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.progressbar_layout)?.visibility = View.VISIBLE
                activity?.unbindService(this)
            }
            // The service reports (total, progress, percent); the arguments are reordered to match
            // downloadByProgress's parameter order.
            mUpgradeService?.onUpgradeProgress = { total, progress, percent ->
                downloadByProgress(progress, total, percent)
            }
            mUpgradeService?.startDownload()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {

        }
    }

    /**
     * A pause call shows the button as resume with tag true and hides the progress area; any other
     * call hides the button, clears the tag and shows progress. Texts change only when progress
     * and total are both non-zero, so the default-argument pause call keeps the last values.
     * Example: progress 5242880 of 10485760 at percent 50 sets the bar to 50 and "50%" plus the
     * two formatted sizes.
     */
    private fun downloadByProgress(progress: Int = 0, total: Int = 0, percent: Int = 0, isPause: Boolean = false) {
        if (null != this.view) {
            //下载失败显示继续下载按钮
            this.view?.findViewById<Button>(R.id.btn_update)?.visibility = if (isPause) View.VISIBLE else View.GONE
            if (isPause) {
                this.view?.findViewById<Button>(R.id.btn_update)?.text = "继续下载"
                this.view?.findViewById<Button>(R.id.btn_update)?.tag = true
            } else {
                this.view?.findViewById<Button>(R.id.btn_update)?.tag = null
            }
            this.view?.findViewById<LinearLayout>(R.id.progressbar_layout)?.visibility =
                if (isPause) View.GONE else View.VISIBLE
            if (0 != progress && 0 != total) {
                this.view?.findViewById<ProgressBar>(R.id.pb_download)?.progress = percent
                this.view?.findViewById<TextView>(R.id.tv_download_percent)?.text = percent.toString() + "%"
                this.view?.findViewById<TextView>(R.id.tv_download_total)?.text =
                    Utils.formatSize(progress) + "/" + Utils.formatSize(total)
            }
        }
    }

    private fun requestInstallPersison() {
        if (activity != null) {
            // Even after a grant, on Android 8.0+ startUpgrade is retried only if
            // canRequestPackageInstalls is true; otherwise the settings prompt is shown.
            AndPermission.with(activity).runtime().permission(INSTALL_PERMISSION).onGranted {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                    activity?.packageManager?.canRequestPackageInstalls() == true
                ) {
                    startUpgrade()
                } else {
                    showInstallPersmissionDialog()
                }
            }.onDenied {
                showInstallPersmissionDialog()
            }.start()
        }
    }

    private fun requestStoragePermisson() {
        if (activity != null) {
            // A grant goes straight to upgradeDownload; the stored APK was already rejected by
            // startUpgrade before this request.
            AndPermission.with(activity).runtime().permission(STORAGE_PERMISSION).onGranted {
                upgradeDownload()
            }.onDenied {
                showStorageDialog()
            }.start()
        }
    }

    private fun showInstallPersmissionDialog() {
        PopuUpdataUtils.show(
            context!!, "权限申请",
            "请打开app未知应用权限，才能安装应用", "取消", "去开启", this.view!!,
            object : ChoiceLocalData {
                override fun onRestuse(restuse: String) {
                    // Only the "1" result opens the settings screen; any other result leaves the
                    // dialog as is.
                    if (restuse == "1") {
                        val packageUri = Uri.parse("package:" + App.instance().packageName)
                        // Opens this package's install-unknown-apps settings page if some activity
                        // can handle it; the answer comes back in onActivityResult under
                        // START_APP_INSTALL_REQUESTCODE.
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                        //如果找到了相应的处理程序调用startActivityForResult(Intent,int)方法
                        if (null != intent.resolveActivity(activity!!.packageManager)) {
                            startActivityForResult(intent, START_APP_INSTALL_REQUESTCODE)
                        }
                    }
                }
            }
        )
    }

    private fun showStorageDialog() {
        PopuUpdataUtils.show(
            context!!, "权限申请", "app需要获得手机存储权限才能提供相关服务", "取消", "去开启",
            this.view!!, object : ChoiceLocalData {
                override fun onRestuse(restuse: String) {
                    if (restuse == "1") {
                        // Passes START_APP_STORAGE_REQUESTCODE, the code onActivityResult matches
                        // to call upgradeDownload.
                        Utils.jumpToAppSetting(activity!!, START_APP_STORAGE_REQUESTCODE)
                    }
                }
            }
        )
    }

    /**
     * Checks run in order: install permission on 8.0+, then reuse of a stored APK, then storage
     * permission and download.
     */
    private fun startUpgrade() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //如果大于8.0通过运行时申请权限
            val b = activity!!.packageManager.canRequestPackageInstalls()
            if (!b) {                        //请求安装未知应用来源的权限
                requestInstallPersison()
                return
            }
        }
        if (checkApkExits(apkName)) {//如果存在则直接安装
            install()
        } else {//如果不存在，检测权限
            requestStoragePermisson()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            START_APP_INSTALL_REQUESTCODE -> {
                // The button is restored whatever the result, so the user can retry; the flow only
                // continues by itself on RESULT_OK.
                view?.findViewById<Button>(R.id.btn_update)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.progressbar_layout)?.visibility = View.GONE
                if (resultCode == Activity.RESULT_OK) {
                    startUpgrade()
                }
            }
            START_APP_STORAGE_REQUESTCODE -> {
                //申请存储权限后
                if (resultCode == Activity.RESULT_OK) {
                    //开始更新
                    upgradeDownload()
                }
            }
        }
    }


    private fun upgradeDownload() {
        val file = File(fileDir, apkName)
        upgradeData ?: return
        // isSilentDownload 0 (the bean's default) binds the service and shows progress here; any
        // other value starts the service on its own and closes the dialog at once.
        if (upgradeData!!.isSilentDownload == 0) {
            UpgradeService.bindService(context, file.absolutePath, upgradeData!!, mDownloadService)
        } else {
            UpgradeService.startService(this@UpgradeFragment.context, file.absolutePath, upgradeData!!)
            this@UpgradeFragment.dismiss()
        }
    }
}
