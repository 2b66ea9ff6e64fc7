/*
 * Builds a share card popup from an AcceptInfo, renders the card view into a bitmap, and either
 * saves that bitmap or hands it to a share target through explicit ACTION_SEND intents.
 * showSharePopup fills the layout and wires its buttons. The two share buttons set shareTarget and
 * call share. share rate-limits with popupReady, then either reuses sharedImageUri or captures the
 * card through captureView and saveBitmap; saveBitmap writes a JPEG and then calls shareImage. The
 * save button instead captures the card and writes it on a background thread through ImageSaver,
 * gated by imageSaveReady. All this state lives in the object, so every popup shares it.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import com.fenretro.ship.model.AcceptInfo
import image.glide.GlideImageLoader
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.fenretro.ship.util.click

import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

object ShareUtils2 {
    /**
     * URI of the last JPEG written by saveBitmap; while it is null, share must capture the card
     * and write a new file.
     */
    private var sharedImageUri: Uri? = null
    var shareTarget: Int = 1//2 微信好友，4 QQ，其余为微信朋友圈
    /**
     * share clears this and a timer sets it back 2000 ms later; while it is false, share only
     * shows a wait toast.
     */
    var popupReady = true
    /**
     * False while the save button's background write runs, so a second tap shows a wait toast
     * instead of starting another save.
     */
    var imageSaveReady = true

    private fun shareImage(context: Context?, uri: Uri?) {
        if (context == null) {
            return
        }
        Log.e("-shy-", "uriTo=: $uri")
        if (shareTarget == 4) {//QQ分享

            val intent = Intent()
            val comp = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            // On API 30 and above, each activity that resolves this explicit intent gets read and
            // write grants on the URI, so the receiving package can open the content URI.
            if (Build.VERSION.SDK_INT >= 30) {
                val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)// MATCH_DEFAULT_ONLY
                val iterator: Iterator<*> = list.iterator()
                while (iterator.hasNext()) {
                    val resolveInfo: ResolveInfo = iterator.next() as ResolveInfo
                    val packageName: String = resolveInfo.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                // The explicit intent is still wrapped in a chooser titled with the share label.
                context.startActivity(Intent.createChooser(intent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(intent, "分享"))
            }
        } else {

            val intent = Intent()
            val comp = if (shareTarget == 2) {
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            } else {
                ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            }
            intent.component = comp
            intent.action = Intent.ACTION_SEND

            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/jpeg"


            // Same grant loop as the branch above, so the receiving package can read the
            // FileProvider URI.
            if (Build.VERSION.SDK_INT >= 30) {
                val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)// MATCH_DEFAULT_ONLY
                val iterator: Iterator<*> = list.iterator()
                while (iterator.hasNext()) {
                    val resolveInfo: ResolveInfo = iterator.next() as ResolveInfo
                    val packageName: String = resolveInfo.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
            } else {
                (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
            }
        }
    }


    /**
     * 保存bitmap图片
     *
     * @param picName 文件名，不含后缀（自动加上.jpg）
     * @param type 为"1"时只保存，否则保存后分享
     */
    fun saveBitmap(context: Context, mBitmap: Bitmap?, picName: String, type: String) {
        // Files go to the app-specific external directory under shareData; mkdir creates only this
        // last directory level.
        val sdDir = File(context.getExternalFilesDir(null), "shareData")
        if (!sdDir.exists()) {
            sdDir.mkdir()
        }
        val path = "${context.getExternalFilesDir(null)}" + "/" + "shareData/"
        var f: File? = null
        try {
            // Example: picName "locN" gives shareData/locN.jpg, and an existing file with that
            // name is overwritten. A null mBitmap makes the !! below throw inside this try, so it
            // ends like any write error.
            f = File(path, "$picName.jpg")
            val fos = FileOutputStream(f)
            // Quality 100 gives the largest JPEG. Any error while writing is caught, and the method
            // stops there.
            fos.use {
                mBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            Log.e("-shy-", "saveBitmap failed", e)
            ToastUtils.show(context, "保存图片失败")
            return
        }
        var imageContentUri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                val authority = "${context.applicationContext.packageName}.provider"
                imageContentUri = FileProvider.getUriForFile(context, authority, f!!)
            } else {
                imageContentUri = Uri.fromFile(f)
            }
            // Cached so that share() later sends this same file without capturing the view again.
            // showSharePopup() resets it for each new card.
            sharedImageUri = imageContentUri
            // Asks the media scanner to index the new file by its plain file URI, not the content
            // URI.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(f)
                )
            )
            // The popup passes shareTarget as text, "2" or "3", so from there this branch always
            // shares; only "1" saves without sharing.
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, imageContentUri)
            }
        } catch (e: Exception) {
            Log.e("-shy-", "share failed", e)
            ToastUtils.show(context, "分享失败")
        }

    }

    /**
     * Both share buttons enter here. If the check passes and no share ran in the last 2000 ms, it
     * reuses the cached URI when one exists, so a second tap in the same popup skips the capture
     * and the disk write. Otherwise it captures flContainer and saves it under a name built from
     * the current time in milliseconds.
     */
    fun share(context: Context, flContainer: QMUIRoundLinearLayout, type: String) {

        if (WxShareHelper.isWxInstalled(context)) {
//           已安装微信,跳转
            if (!popupReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return
            }
            // 2秒后才允许再次分享
            val timer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    popupReady = true
                    timer.cancel()
                }
            }
            timer.schedule(timerTask, 2000)
            // The flag is cleared after scheduling. The Timer's own thread sets it back, and
            // cancel ends that thread after its single run.
            popupReady = false
            if (sharedImageUri != null) {
                shareImage(context, sharedImageUri!!)
            } else {
                saveBitmap(context, captureView(context, flContainer), "loc${System.currentTimeMillis()}", type)
            }
        } else {
//            没有安装微信,到应用市场下载
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            // Opens the store page through the market: scheme; if no app handles that scheme,
            // startActivity throws ActivityNotFoundException.
            val uri: Uri = Uri.parse("market://details?id=com.tencent.mm")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }
    }

    /**
     * Renders v into a new ARGB_8888 bitmap of its current size at 4 bytes per pixel, so a 1080 by
     * 1600 view takes 6,912,000 bytes. v must already be laid out, since a width or height of 0
     * makes createBitmap throw.
     */
    fun captureView(context: Context, v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            v.width, v.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    fun showSharePopup(context: Context, content: String?, info: AcceptInfo?, view: View) {
        // Clearing the cached URI makes the first share of this card write a new file instead of
        // resending the previous card's image.
        sharedImageUri = null
        val mNormalPopup = QMUIPopups.popup(context)
        val container = QMUISkinValueBuilder.acquire()
        val popRootView = QMUIFrameLayout(context)


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.popu_share_two, null)
        val ll = contentView.findViewById<LinearLayout>(R.id.ll)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val llContainer = contentView.findViewById<QMUIRoundLinearLayout>(R.id.ll_container)
        val imgAvatar = contentView.findViewById<QMUIRadiusImageView>(R.id.img_avater)
        val tvName = contentView.findViewById<TextView>(R.id.tv_name)
        val tvSex = contentView.findViewById<TextView>(R.id.tv_sex)
        val tvAddress = contentView.findViewById<TextView>(R.id.tv_address)
        val tvTime = contentView.findViewById<TextView>(R.id.tv_time)
        val tvZhi = contentView.findViewById<TextView>(R.id.tv_zhi)
        val imgCode = contentView.findViewById<ImageView>(R.id.img_code)
        val llWx = contentView.findViewById<LinearLayout>(R.id.ll_wx)
        val llFriends = contentView.findViewById<LinearLayout>(R.id.ll_friends)
        val llSave = contentView.findViewById<LinearLayout>(R.id.ll_save)

        GlideImageLoader.loadDefault(context, info?.head_img, imgAvatar)
        try {
            // Masks every character but the first: "Wang" becomes "*ang", and a one-character name
            // becomes just "*". A null info or real_name makes the !! throw, and the catch then
            // sets null text.
            tvName.text = "*" + info?.real_name!!.substring(1, info.real_name!!.length)
        } catch (e: Exception) {
            tvName.text = info?.real_name
        }
        // With info or sex null, this shows "/null", because string templates print null as text.
        tvSex.text = "/${info?.sex}"
        tvAddress.text = info?.scope_work_area
        tvTime.text = info?.working_time
        tvZhi.text = info?.work_nature
        // Encodes content as a 400 by 400 pixel QR code that becomes part of the captured card.
        imgCode.setImageBitmap(CodeUtils.createImage(content, 400, 400, null))
        // share writes the file and starts the chooser on this thread before the popup closes.
        click(llWx) {
            shareTarget = 2
            share(context, llContainer, shareTarget.toString())
            mNormalPopup.dismiss()
        }
        click(llFriends) {
            shareTarget = 3
            share(context, llContainer, shareTarget.toString())
            mNormalPopup.dismiss()
        }
        click(llSave) {

            if (!imageSaveReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return@click
            }
            val dlgAudio = QMUITipDialog.Builder(context).setIconType(1).setTipWord("正在保存图片...").create()
            dlgAudio.show()

            // Set before the capture, so taps during the background write are refused.
            imageSaveReady = false
            if (llContainer != null) {
                // The view is drawn on the UI thread; only the file write moves to the new thread.
                val bitmap: Bitmap = captureView(context, llContainer)
                // Once the save has finished, the flag is reset and the dialog and popup close,
                // with a toast that tells its outcome.
                Thread(Runnable {
                    val saved = ImageSaver.save(
                        context,
                        bitmap,
                        "loc${System.currentTimeMillis()}.png"
                    )
                    imageSaveReady = true
                    (context as Activity).runOnUiThread {
                        dlgAudio.dismiss()
                        Toast.makeText(context, if (saved) "图片已保存在手机相册下！" else "图片保存失败", Toast.LENGTH_LONG).show()
                        mNormalPopup.dismiss()
                    }
                }).start()
            }
        }
        click(tvCancel) { mNormalPopup.dismiss() }
        container.release()

        // The content view fills the full screen width and height, so its own layout places the
        // card and buttons inside the popup.
        val width: Int = QMUIDisplayHelper.getScreenWidth(context)
        val height: Int = DensityUtils.getScreenHeight()
        popRootView.addView(contentView, FrameLayout.LayoutParams(width, height))
        mNormalPopup.view(popRootView)
        mNormalPopup.onDismiss(this::onPopupDismiss)
        mNormalPopup.setFocusable(false)
        mNormalPopup.animStyle(3)
        // The popup is shown anchored to view.
        mNormalPopup.show(view)
    }


    private fun onPopupDismiss() {

    }

}
