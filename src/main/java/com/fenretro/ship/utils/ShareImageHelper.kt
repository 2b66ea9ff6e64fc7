/*
 * Shows a popup card for a goods item with its cover, price, name and a QR code, and lets the user
 * send an image of that card to one of two com.tencent.mm activities or save it to the album.
 * Sharing captures the card view into a bitmap, writes it as a JPEG under the app's external files
 * directory, turns the file into a URI and opens a chooser aimed at the component picked by
 * shareMode. The URI is cached in lastSavedUri until the next popup opens. shareReady blocks
 * repeat shares for 2 seconds, and saveIdle blocks a second save until the running one reports
 * back.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import image.glide.GlideImageLoader
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object ShareImageHelper {
    /**
     * Picks the share target: 4 takes the com.tencent.mobileqq branch, 2 picks ShareImgUI, and any
     * other value picks ShareToTimeLineUI. The popup click handlers set it just before calling
     * share.
     */
    var shareMode = 1
    /**
     * Set to false by share and set back to true 2000 ms later by ResetShareReadyTask on a Timer
     * thread.
     */
    var shareReady = true
    /**
     * Cleared by the save click and set again by SaveTipTask.run, whether the save succeeded or
     * failed.
     */
    var saveIdle = true  // 保存任务空闲标识
    /**
     * saveBitmap sets this and showSharePopup clears it. Once set, share() reuses it instead of
     * capturing the view again, so later shares from the same popup send the same image.
     */
    private var lastSavedUri: Uri? = null  // 用于缓存最后一次保存的图片的 URI

    // 重置 shareReady 标志
    class ResetShareReadyTask : TimerTask() {
        /**
         * Runs on the background thread of the Timer that share creates for each accepted share.
         */
        override fun run() {
            shareReady = true
        }
    }

    /**
     * Is called directly through run() at the end of the save thread, not posted to an executor.
     */
    class SaveTipTask(
        private val context: Context,
        private val tipDialog: Dialog,
        private val mNormalPopup: QMUIPopup,
        private val saved: Boolean
    ) : Runnable {
        /**
         * Runs on the save thread, so the dismiss and toast are posted to the main thread. The
         * cast requires context to be an Activity.
         */
        override fun run() {
            saveIdle = true  // 重置保存状态为空闲
            (context as Activity).runOnUiThread { dismissTipAndToast(tipDialog, context, mNormalPopup) }
        }

        private fun dismissTipAndToast(
            tipDialog: Dialog,
            context: Context,
            mNormalPopup: QMUIPopup
        ) {
            tipDialog.dismiss()
            Toast.makeText(context, if (saved) "图片已保存在手机相册下！" else "图片保存失败", Toast.LENGTH_LONG).show()
            mNormalPopup.dismiss()
        }
    }

    /**
     * 分享图片到QQ或微信
     */
    private fun shareImage(context: Context?, uri: Uri?) {
        // A null context returns without sharing; shareReady still returns to true when the timer
        // fires.
        if (context == null) return
        Log.e("-shy-", "uriTo=: $uri")

        if (shareMode == 4) {
            val intent = Intent()
            intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION  // 授予临时读取URI权限
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            // On R and above, every activity that resolves the intent is granted read and write
            // access to uri before the chooser opens; below R the chooser opens with no grants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(intent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(intent, "分享"))
            }
            return
        }

        val intent = Intent()
        // Uses an explicit component: shareMode 2 sends to ShareImgUI, while 3 or any other value
        // sends to ShareToTimeLineUI.
        intent.component = if (shareMode == 2)
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        else
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Matches the JPEG format that saveBitmap writes.
        intent.type = "image/jpeg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                Log.e("-shy-", "packagename=: $packageName")
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        } else {
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        }
    }

    /**
     * 保存图片到本地
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, picName: String, type: String) {
        // mkdir creates only this last directory level, under the directory returned by
        // getExternalFilesDir(null).
        val appDir = File(context.getExternalFilesDir(null), "shareData")
        if (!appDir.exists()) {
            appDir.mkdir()
        }

        // Builds the same directory path as appDir; the file is named picName plus ".jpg".
        val savePath = "${context.getExternalFilesDir(null)}/shareData/"
        val file = File(savePath, "$picName.jpg")

        try {
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { fos ->
                // A null bitmap throws here. The catch then stops before any URI is made for the
                // file.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            e.stackTrace
            // On a write failure the method returns before lastSavedUri changes, so nothing is
            // shared.
            return
        }

        try {
            // From N on, FileProvider makes a content URI under the authority packageName +
            // ".provider", which has to match a provider declared in the manifest; older versions
            // get a file URI.
            val savedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = context.applicationContext.packageName + ".provider"
                FileProvider.getUriForFile(context, authority, file)
            } else {
                Uri.fromFile(file)
            }
            lastSavedUri = savedUri  // 缓存最后保存的图片URI
            // The media scan broadcast gets the file URI, not the content URI that is cached.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            // Type "1" only shows a toast. The popup passes shareMode as text ("2" or "3"), so its
            // taps always reach shareImage.
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, lastSavedUri)  // 使用缓存的URI进行分享
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 分享方法
     */
    fun share(context: Context, flContainer: QMUIRoundLinearLayout, type: String) {
        if (PackageUtils.isWeChatInstalled(context)) {
            // Example: a tap at 0 s clears the flag, a second tap at 1.5 s only gets this toast,
            // and a tap after 2 s goes through.
            if (!shareReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return
            }

            // Each accepted share starts a new Timer that resets the flag after 2000 ms, whatever
            // the outcome.
            Timer().schedule(ResetShareReadyTask(), 2000)
            shareReady = false  // 更新标志

            // After the first successful save in a popup, later shares send the cached image and
            // skip capture.
            lastSavedUri?.let { uri ->  // 如果已有缓存URI，直接分享
                shareImage(context, uri)
            } ?: run {  // 否则捕获和保存图片
                saveBitmap(context, captureView(context, flContainer), "loc${System.currentTimeMillis()}", type)
            }
        } else {
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri = Uri.parse("market://details?id=com.tencent.mm")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }
    }

    fun showSharePopup(context: Context, content: String?, bean: GoodsList, view: View) {
        val mNormalPopup = QMUIPopups.popup(context)
        // Clears the cache so the first share from this popup captures the card again.
        lastSavedUri = null
        val screenPoolKey = QMUISkinValueBuilder.acquire()
        val frameLayout: FrameLayout = QMUIFrameLayout(context)
        val localView: View = (context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.popu_share_five, null)

        val ll = localView.findViewById<LinearLayout>(R.id.ll)
        val tvCancel = localView.findViewById<TextView>(R.id.tv_cancel)
        val imgCover = localView.findViewById<QMUIRadiusImageView>(R.id.img_cover)
        val tvMoney = localView.findViewById<TextView>(R.id.tv_money)
        val tvName = localView.findViewById<TextView>(R.id.tv_name)
        val imgCode = localView.findViewById<ImageView>(R.id.img_code)

        val llWx = localView.findViewById<LinearLayout>(R.id.ll_wx)
        val llFriends = localView.findViewById<LinearLayout>(R.id.ll_friends)
        val llSave = localView.findViewById<LinearLayout>(R.id.ll_save)
        val llContainer = localView.findViewById<QMUIRoundLinearLayout>(R.id.ll_container)
        // Only the first "|"-separated part of cover is loaded; a cover without "|" is used whole.
        val cover = bean.cover.split("|")
        GlideImageLoader.loadDefault(context, cover[0], imgCover)
        tvMoney.text = bean.price_selling
        tvName.text = bean.name
        // Renders content as a 400 by 400 QR bitmap with no logo.
        imgCode.setImageBitmap(CodeUtils.createImage(content, 400, 400, null))

        llWx.click {
            shareMode = 2
            share(context, llContainer, shareMode.toString())
            mNormalPopup.dismiss()
        }
        llFriends.click {
            shareMode = 3
            share(context, llContainer, shareMode.toString())
            mNormalPopup.dismiss()
        }
        llSave.click {
            // SaveTipTask dismisses this dialog and the popup once ImageSaver has finished, and
            // reports its outcome.
            val tipDialog = QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord("正在保存图片...")
                .create()
            // The dialog is shown before the busy check, so during a running save it appears and
            // is dismissed at once.
            tipDialog.show()

            if (!saveIdle) {
                tipDialog.dismiss()
                ToastUtils.show(context, "正在保存图片，请稍候")
                return@click
            }

            saveIdle = false  // 更新保存状态标志

            if (llContainer != null) {
                // Capture runs on the main thread; the file write runs on a new background thread.
                val bitmap = captureView(context, llContainer)
                Thread {
                    // The result of ImageSaver.save is passed to SaveTipTask as saved, which picks
                    // the toast text.
                    val saved = ImageSaver.save(context,bitmap, "loc${System.currentTimeMillis()}.png")
                    SaveTipTask(context, tipDialog, mNormalPopup, saved).run()
                }.start()
            }
        }
        tvCancel.click {
            mNormalPopup.dismiss()
        }
        screenPoolKey.release()

        val width: Int = QMUIDisplayHelper.getScreenWidth(context)
        val height: Int = DensityUtils.getScreenHeight()
        // The popup content fills the full screen width and height.
        frameLayout.addView(localView, FrameLayout.LayoutParams(width, height))
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { onPopupDismiss() }
        // Touches outside the popup do not close it; only the share, save and cancel actions do.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    /**
     * Draws v into a new ARGB_8888 bitmap at its current size; a view with zero width or height
     * makes createBitmap throw IllegalArgumentException.
     */
    fun captureView(mContext: Context, v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        v.draw(c)
        return bitmap
    }

    private fun onPopupDismiss() {
    }
}
