/*
 * Renders a profile card into a popup, captures its container view as a bitmap, and then either
 * saves the bitmap or hands it to a fixed share component through a chooser. showSharePopup fills
 * the card from a PollListBean and wires three buttons. The two share buttons set shareTarget and
 * go through shareScreenshot, which either resends lastSharedUri or captures the card, writes a
 * JPEG in saveAndShare and calls shareImage. The save button captures the same container and
 * passes it to ImageSaver on a worker thread. The fields are object-wide state shared by every
 * popup, and showSharePopup clears lastSharedUri so that each new popup is captured afresh.
 */
package com.fenretro.ship.utils

import android.app.Activity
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
import com.fenretro.ship.model.PollListBean
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

object ImageShareHelper {

    var shareTarget = 1
    /**
     * Once saveAndShare sets this, shareScreenshot resends this Uri instead of capturing again,
     * until showSharePopup opens a new popup.
     */
    private var lastSharedUri: Uri? = null
    /**
     * Gate for shareScreenshot. Each accepted call sets it to false, and a Timer sets it back to
     * true 2000 ms later. Taps inside that window only show a toast. The reset depends only on the
     * timer, not on whether the share finished.
     */
    var saveReady = true
    /**
     * Same gate for the save button, reopened once the save has finished.
     */
    var shareReady = true

    /**
     * Builds an ACTION_SEND intent that carries uri as EXTRA_STREAM, aims it at the component
     * chosen by shareTarget, and starts it through a chooser. On Android R and later it first
     * grants read and write Uri permission to each package that resolves the intent, so the
     * receiver can open a FileProvider Uri. A null context returns without sending anything.
     */
    private fun shareImage(context: Context?, uri: Uri?) {
        if (context == null) {
            return
        }
        Log.e("-shy-", "uriTo=: " + uri)
        // This branch starts the chooser from the plain Context. The other branch casts context to
        // Activity, so that path needs an Activity.
        if (shareTarget == 4) {
            val intent = Intent()
            val comp = ComponentName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_DEFAULT_ONLY
                )
                for (info in resInfoList) {
                    val packageName = info.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                context.startActivity(Intent.createChooser(intent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(intent, "分享"))
            }
        } else {
            val intent = Intent()
            val comp: ComponentName = if (shareTarget == 2) {
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            } else {
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            }
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/jpeg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_DEFAULT_ONLY
                )
                for (info in resInfoList) {
                    val packageName = info.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
            } else {
                (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
            }
        }
    }

    /**
     * Writes bitmap as a quality-100 JPEG named picName.jpg under the app's external files dir in
     * shareData. It then turns the file into a Uri, stores it in lastSharedUri and broadcasts a
     * media scan. A type of "1" ends with a toast, while any other value, such as "2" or "3" from
     * the share buttons, passes the Uri to shareImage. A write failure, including a null bitmap
     * reaching the !!, shows a toast and returns before any Uri is made.
     */
    fun saveAndShare(context: Context, bitmap: Bitmap?, picName: String, type: String) {
        var file: File? = null
        val path = context.getExternalFilesDir(
            null
        )
        val dirs = File(path, "shareData")
        if (!dirs.exists()) {
            // If the directory cannot be created, the FileOutputStream below throws and the first
            // catch reports the failure.
            dirs.mkdir()
        }
        // Same directory as dirs, rebuilt as a string path with a trailing slash.
        val file_path =
            context.getExternalFilesDir(null).toString() + "/shareData/"
        try {
            file = File(file_path, "$picName.jpg")
            val fos = FileOutputStream(file)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            val exception = e.stackTrace
            Log.e("-shy-", "saveAndShare write: ", e)
            ToastUtils.show(context, "图片保存失败")
            return
        }
        try {
            var uriTo: Uri? = null
            //判断版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and later a content Uri is built from the authority packageName +
                // ".provider". getUriForFile throws if no FileProvider with that authority covers
                // the file, and that failure lands in the second catch. Older versions share the
                // raw file Uri.
                val authority =
                    context.applicationContext.packageName + ".provider"
                uriTo = FileProvider.getUriForFile(context, authority, file!!)
            } else {
                uriTo = Uri.fromFile(file)
            }
            // The Uri is cached before the share starts, so a later shareScreenshot reuses this
            // file even if the share below throws.
            lastSharedUri = uriTo
            // The scan broadcast always uses the file form of the path, even when a content Uri
            // was shared.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, lastSharedUri)
            }
        } catch (e: Exception) {
            Log.e("-shy-", "saveAndShare share: ", e)
            ToastUtils.show(context, "分享失败")
        }
    }

    /**
     * Share entry point for the two share buttons. When the WxShareHelper check passes, it rejects
     * taps while saveReady is false, closes the gate for 2000 ms, and reuses lastSharedUri if it
     * is set. Otherwise it captures flContainer under a timestamped name and passes type to
     * saveAndShare, where only "1" means save instead of share. When the check fails it shows a
     * toast and opens the market details page, which needs context to be an Activity.
     */
    fun shareScreenshot(
        context: Context,
        flContainer: QMUIRoundLinearLayout,
        type: String
    ) {
        if (WxShareHelper.isWxInstalled(context)) {
            if (!saveReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return
            }
            // The TimerTask runs on the Timer's own background thread, so saveReady is written
            // back from outside the UI thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    saveReady = true
                }
            }, 2000)
            saveReady = false
            // The cached Uri is used until showSharePopup opens a new popup.
            if (lastSharedUri != null) {
                shareImage(context, lastSharedUri)
            } else {
                // For example, a time of 12345 ms gives loc12345, which saveAndShare writes as
                // loc12345.jpg.
                val loc = "loc" + System.currentTimeMillis()
                // The capture runs synchronously on the caller's thread, before the caller
                // dismisses the popup.
                val bitmap = captureView(context, flContainer)
                ImageShareHelper.saveAndShare(
                    context,
                    bitmap,
                    loc,
                    type
                )
            }
        } else {
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri =
                Uri.parse("market://details?id=com.tencent.mm")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }
    }

    /**
     * 获取当前页面截图
     */
    fun captureView(context: Context, v: View): Bitmap {
        // Draws v into a new ARGB_8888 bitmap of v's current size. v must already be laid out,
        // because createBitmap throws when the width or height is zero.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Builds the share card popup and shows it anchored to view, at full screen width and at the
     * height DensityUtils reports. It clears lastSharedUri, inflates popu_share_four, fills the
     * card from bean, draws a code image from content and wires the buttons. bean.user, bean.zc
     * and the first gzll entry's content are read directly, so they must be non-null. A null or
     * empty gzll only hides ll_jz.
     */
    fun showSharePopup(
        context: Context,
        content: String?,
        bean: PollListBean,
        view: View
    ) {
        lastSharedUri = null
        val mNormalPopup = QMUIPopups.popup(context)
        val frameLayout = QMUIFrameLayout(context)
        val objectPool = QMUISkinValueBuilder.acquire()
        val inflater = context
            .getSystemService("layout_inflater") as LayoutInflater
        val popupView = inflater.inflate(R.layout.popu_share_four, null)
        val ll: LinearLayout = popupView.findViewById(R.id.ll)
        val tv_cancel: TextView = popupView.findViewById(R.id.tv_cancel)
        val img_avater: QMUIRadiusImageView = popupView.findViewById(R.id.img_avater)
        val tv_name: TextView = popupView.findViewById(R.id.tv_name)
        val tv_sex: TextView = popupView.findViewById(R.id.tv_sex)
        val tv_pos_name: TextView = popupView.findViewById(R.id.tv_pos_name)
        val ll_jz: LinearLayout = popupView.findViewById(R.id.ll_jz)
        val tv_postion_name: TextView = popupView.findViewById(R.id.tv_postion_name)
        val tv_company_name: TextView = popupView.findViewById(R.id.tv_company_name)
        val tv_work_time: TextView = popupView.findViewById(R.id.tv_work_time)
        val tv_content: TextView = popupView.findViewById(R.id.tv_content)
        val img_code: ImageView = popupView.findViewById(R.id.img_code)
        val ll_wx: LinearLayout = popupView.findViewById(R.id.ll_wx)
        val ll_friends: LinearLayout = popupView.findViewById(R.id.ll_friends)
        val ll_save: LinearLayout = popupView.findViewById(R.id.ll_save)
        val ll_container: QMUIRoundLinearLayout = popupView.findViewById(R.id.ll_container)
        GlideImageLoader.loadDefault(context, bean.user.headimg, img_avater)
        tv_name.text = bean.names
        tv_sex.text = bean.sex
        tv_pos_name.text = bean.zc.name
        if (bean.gzll != null && !bean.gzll.isEmpty()) {
            tv_postion_name.text = bean.gzll[0].content.position_name
            tv_company_name.text = bean.gzll[0].content.company_name
            tv_work_time.text =
                bean.gzll[0].content.on_job_start + "-" + bean.gzll[0].content.on_job_end
            tv_content.text = bean.gzll[0].content.company_content
        } else {
            ll_jz.visibility = View.GONE
        }
        // Encodes content into a 400 by 400 bitmap that img_code shows, and captureView later
        // includes it in the captured card.
        img_code.setImageBitmap(
            CodeUtils.createImage(
                content,
                400,
                400, null
            )
        )
        //分享好友
        click(
            ll_wx
        ) {
            // shareTarget is set before shareScreenshot because shareImage reads it. The dismiss
            // comes after the call, by which time captureView has already drawn ll_container.
            shareTarget = 2
            shareScreenshot(
                context,
                ll_container,
                shareTarget.toString()
            )
            mNormalPopup.dismiss()
        }
        //分享朋友圈
        click(
            ll_friends
        ) {
            // Same flow with shareTarget 3, which shareImage routes to ShareToTimeLineUI.
            shareTarget = 3
            shareScreenshot(
                context,
                ll_container,
                shareTarget.toString()
            )
            mNormalPopup.dismiss()
        }
        click(
            ll_save
        ) {
            val type = 1
            val message = "正在保存图片..."
            val loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(type)
                .setTipWord(message)
                .create()
            // The loading dialog is shown before the gate check, so a rejected tap shows it and
            // dismisses it straight away.
            loadingDialog.show()
            if (!shareReady) {
                loadingDialog.dismiss()
                ToastUtils.show(context, "正在保存图片，请稍候")
                return@click
            }
            // Stays false until the worker thread returns from ImageSaver.save, whatever the
            // result.
            shareReady = false
            if (ll_container != null) {
                // The gallery save runs on a new thread so the click handler returns immediately.
                // The toast follows the save's outcome once it has finished.
                val bitmap = captureView(
                    context,
                    ll_container
                )
                Thread {
                    //将截图后的图片保存到手机相册
                    val saved = ImageSaver.save(
                        context,
                        bitmap,
                        "loc" + System.currentTimeMillis() + ".png"
                    )
                    // Reset on the worker thread before the UI callback, so a new save can start
                    // while the result toast is still pending.
                    shareReady = true
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        Toast.makeText(
                            context,
                            if (saved) "图片已保存在手机相册下！" else "图片保存失败",
                            Toast.LENGTH_LONG
                        ).show()
                        // The popup closes only after the save result is known, while the share
                        // buttons close it straight away.
                        mNormalPopup.dismiss()
                    }
                }.start() //开启一个线程，用于保存bitmap
            }
        }
        click(
            tv_cancel
        ) { mNormalPopup.dismiss() }
        objectPool.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val of = DensityUtils.getScreenHeight()
        val params =
            FrameLayout.LayoutParams(width, of)
        frameLayout.addView(popupView, params)
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { }
        // Outside touches do not close the popup, so only cancel, a share or a finished save
        // closes it.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }


}
