/*
 * Builds a full-screen share popup that shows a card with a cover image, title, author and QR
 * code. From that popup the user can send a snapshot of the card to a fixed share target, copy a
 * link, or save the image to the device. A share tap goes from shareViaWeChat or shareViaQq
 * through captureView and saveBitmap to shareImage. When saveBitmap has already stored a uri in
 * imageUri, the tap skips the capture and goes straight to shareImage. Shared singleton fields
 * drive this: shareType picks the intent target, while saveReady and shareEnabled block repeat
 * taps until a two-second TimerTask or the save callback resets them.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import coil.imageLoader
import coil.request.ImageRequest
import image.transform.RoundedCornersTransformation
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import image.glide.GlideImageLoader
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import util.ToastUtils
import com.fenretro.ship.util.click

/**
 * Being an object, its fields live for the whole process and are shared by every popup that uses
 * it.
 */
object ShareHelper3 {
    private var resolver: ContentResolver? = null
    private var dialogRef: com.qmuiteam.qmui.widget.dialog.QMUITipDialog? = null
    /**
     * Set by saveBitmap once the file is written and cleared at the start of showSharePopup. While
     * it is non-null, share taps send this uri instead of capturing the view again.
     */
    private var imageUri: Uri? = null
    /**
     * Read by shareImage to pick the target. 4 takes the first branch, 2 picks ShareImgUI, and any
     * other value, including 3, picks ShareToTimeLineUI.
     */
    var shareType = 1
    private val cachedUris = ArrayList<Uri>()
    // 分享时防止重复触发
    private var saveReady = true
    // 保存图片时防止重复触发
    var shareEnabled = true

    /**
     * 分享图片
     */
    private fun shareImage(context: Context?, uri: Uri?) {
        // With no context nothing can be launched, so the share is dropped without a message.
        if (context == null) return
        Log.e("-shy-", "uriTo=: $uri")
        if (shareType == 4) {
            //分享到qq
            val shareIntent = Intent()
            // With an explicit component, only that one activity can match. If its package is
            // absent, queryIntentActivities returns an empty list and the loop makes no grants.
            val comp = ComponentName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            shareIntent.setComponent(comp)
            shareIntent.setAction("android.intent.action.SEND")
            // NEW_TASK lets this branch start from a non-Activity context, unlike the other
            // branch, which casts to Activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            shareIntent.setType("image/*")
            //授予权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android R 及以上，为所有能处理该分享的包授予读写权限
                val pm = context.getPackageManager()
                // On R and above, each package that resolves this intent gets explicit read and
                // write grants on the uri, on top of the read flag carried by the intent.
                val infoList: List<ResolveInfo> =
                    pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                val i: Iterator<ResolveInfo> = infoList.iterator()
                while (i.hasNext()) {
                    val packName: String = i.next().activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packName")
                    context.grantUriPermission(packName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.grantUriPermission(
                        packName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                // Both API branches launch the same chooser. They differ only in the grants made
                // beforehand.
                context.startActivity(Intent.createChooser(shareIntent, "分享"))
            }else{
                context.startActivity(Intent.createChooser(shareIntent, "分享"))
            }
        } else{
            //分享到微信
            val shareIntent = Intent()
            var comp: ComponentName?=null
            // Tapping llShare sets 2 and leads here to ShareImgUI. The timeline button sets 3 and
            // falls to the else branch.
            if(shareType==2){
                comp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI"
                )
            }else{
                comp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                )
            }
            shareIntent.setComponent(comp)
            shareIntent.setAction("android.intent.action.SEND")
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            shareIntent.setType("image/jpeg")
            //授予权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val pm = context.getPackageManager()
                val infoList: List<ResolveInfo> =
                    pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (info in infoList) {
                    val packName: String = info.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packName")
                    context.grantUriPermission(packName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.grantUriPermission(
                        packName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                (context as Activity).startActivity(Intent.createChooser(shareIntent, "分享"))
            }else{
                (context as Activity).startActivity(Intent.createChooser(shareIntent, "分享"))
            }

        }
    }

    /**
     * 保存图片
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, picName: String, type: String) {
        // file stays null only if the first try throws, and that path returns before the uri step.
        var file: File? = null
        // Files go to app-specific external storage under shareData. For example, picName "loc123"
        // becomes <externalFilesDir>/shareData/loc123.jpg.
        val callFile = File(context.getExternalFilesDir(null), "shareData")
        if (!callFile.exists()) {
            callFile.mkdir()
        }
        val absolutePath = context.getExternalFilesDir(null).toString() + "/shareData/"
        try {
            val storePath = absolutePath
            file = File(storePath, picName + ".jpg")
            val fos = FileOutputStream(file)
            // Quality 100 is the top JPEG setting. A null bitmap throws here and is caught below,
            // which ends the method without setting a uri.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here leaves imageUri unchanged and shows no message to the user.
            return
        }

        try {
            var uri: Uri? = null
            // From N onward a content uri from FileProvider is used, with authority
            // "<package>.provider". That authority must match a provider declared for the app.
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val providerStr: String = context.getApplicationContext().getPackageName()
                    .toString() + ".provider"
                FileProvider.getUriForFile(context, providerStr, file!!)
            } else {
                Uri.fromFile(file)
            }
            imageUri = uri
            // The media-scan broadcast is given a file uri rather than the content uri built
            // above.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            // "1" means save only, and any other type goes on to share. The share buttons pass
            // shareType as a string, such as "2".
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                //分享
                shareImage(context, uri)
            }
        } catch (e: Exception) {
            // Any failure in building the uri, broadcasting or launching the share is reported as
            // a share failure. By then imageUri may already be set.
            Log.e("-shy-", "share failed", e)
            ToastUtils.show(context, "分享失败")
        }
    }

    /**
     * Gated by saveReady. The first tap starts a 2000 ms timer that sets it back to true, so a
     * second tap within two seconds only gets the wait toast, whether or not the save has
     * finished.
     */
    fun shareViaWeChat(context: Context, flContainer: FrameLayout, type: String) {
        if (WxShareHelper.isWxInstalled(context)) {
            if (!saveReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                Timer().schedule(ResetWeChatFlagTask(), 2000)
                saveReady = false
                // A uri cached from an earlier save is reused, so the card is captured at most
                // once until the next showSharePopup.
                val tempUri: Uri? = imageUri
                if (tempUri != null) {
                    shareImage(context, tempUri)
                } else {
                    // captureView runs on the calling thread, and saveBitmap writes the file
                    // synchronously before sharing.
                    val bitmap = captureView(context, flContainer)
                    ShareHelper3.saveBitmap(
                        context,
                        bitmap,
                        "loc" + System.currentTimeMillis(),
                        type
                    )
                }
            }
        } else {
            // When WxShareHelper.isWxInstalled is false, the user gets a toast and a market: view
            // intent, launched through an Activity cast.
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri = Uri.parse("market://details?id=com.tencent.mm")
            val intents = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intents)
        }
    }

    /**
     * Same flow as shareViaWeChat, gated by PackageUtils.isQqInstalled and reset by
     * ResetQqFlagTask. Both share one saveReady flag, so a tap on either button blocks the other
     * for two seconds.
     */
    fun shareViaQq(context: Context, flContainer: FrameLayout, type: String) {
        if (PackageUtils.isQqInstalled(context)) {
            if (!saveReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                Timer().schedule(ResetQqFlagTask(), 2000)
                saveReady = false
                val tempUri: Uri? = imageUri
                if (tempUri != null) {
                    shareImage(context, tempUri)
                } else {
                    val bitmap = captureView(context, flContainer)
                    ShareHelper3.saveBitmap(
                        context,
                        bitmap,
                        "loc" + System.currentTimeMillis(),
                        type
                    )
                }
            }
        } else {
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri = Uri.parse("market://details?id=com.tencent.mm")
            val intents = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intents)
        }
    }

    /**
     * Called by the two timer tasks from the Timer's own thread.
     */
    fun updateSaveReady(ready: Boolean) {
        saveReady = ready
    }


    /**
     * 获取bitmap
     */
    fun captureView(context: Context, v: View): Bitmap {
        //创建一个与View相同大小的bitmap
        val bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)
        //创建一个canvas
        val canvas = Canvas(bitmap)
        //把View的内容绘制到canvas上。
        v.draw(canvas)
        // The bitmap has v's laid-out size in pixels, so a view that has not been measured, with
        // width or height 0, makes createBitmap throw.
        return bitmap
    }



    /**
     * Resets the cached state, inflates and fills the card, wires every button, then shows the
     * popup anchored to view. Because it touches views, it has to run on the main thread.
     */
    fun showSharePopup(
        context: Context,
        url: String?,
        showName: String?,
        authorName: String?,
        createId: String?,
        shareUrl: String,
        view: View,
        contentResolver: ContentResolver
    ) {
        // Clearing imageUri makes the first share from this popup snapshot the new card instead of
        // reusing the previous popup's image.
        imageUri = null
        dialogRef = null
        resolver = null
        resolver = contentResolver
        val popup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val keyObj = com.qmuiteam.qmui.skin.QMUISkinValueBuilder.acquire()
        val mainView = QMUIFrameLayout(context)
        val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_popu_down, null)
        val ivAvatar: QMUIRadiusImageView = contentView.findViewById(R.id.img)
        val ivGif: AppCompatImageView = contentView.findViewById(R.id.img_cover_gif)
        val llShare: LinearLayout = contentView.findViewById(R.id.ll_share_one)
        val wxShare: LinearLayout = contentView.findViewById(R.id.ll_wx)
        val qqShare: LinearLayout = contentView.findViewById(R.id.ll_share_three)
        val save: LinearLayout = contentView.findViewById(R.id.ll_save)
        val link: LinearLayout = contentView.findViewById(R.id.ll_link)
        val close: TextView = contentView.findViewById(R.id.tv_close)
        val titleText: TextView = contentView.findViewById(R.id.tv_title)
        val nickText: TextView = contentView.findViewById(R.id.tv_name)
        val codeImg: ImageView = contentView.findViewById(R.id.img_code)
        val flContainer: FrameLayout = contentView.findViewById(R.id.fl_container)
        titleText.setText(showName)
        nickText.setText("作者：$authorName")
        // The QR bitmap is 400 by 400 and encodes shareUrl followed by "?id=" and createId, so
        // createId "7" ends the text with "?id=7". A null createId becomes the text "null".
        val shareBitmap = com.uuzuche.lib_zxing.activity.CodeUtils.createImage("$shareUrl?id=$createId", 400, 400, null)
        codeImg.setImageBitmap(shareBitmap)

        Log.e("-shy-","url=: ${url}")
        if (!TextUtils.isEmpty(url)) {
            // The last three characters choose the loader. "pic.gif" or "pic.GIF" goes through
            // Glide into ivGif, while "pic.Gif" or "pic.jpg" goes through Coil into ivAvatar with
            // RoundedCornersTransformation(15F).
            val str = url!!.substring(url.length - 3, url.length)
            if (str == "gif" || str == "GIF") {
                //显示gif动图
                GlideImageLoader.loadDefault(context, url, ivGif)
                ivGif.setVisibility(View.VISIBLE)
                ivAvatar.setVisibility(View.GONE)
            } else {
                //取消显示gif动图
                val req = ImageRequest.Builder(ivAvatar.context).data(url)
                    .target(ivAvatar).transformations(RoundedCornersTransformation(15F))
                // The same drawable is shown while loading and on error.
                req.error(R.drawable.bg_need_error)
                req.placeholder(R.drawable.bg_need_error)
                ivAvatar.context.imageLoader.enqueue(req.build())
                ivGif.setVisibility(View.GONE)
                ivAvatar.setVisibility(View.VISIBLE)
            }
        } else {
            // With no url, nothing is loaded, and ivAvatar keeps whatever the layout gives it.
            ivGif.setVisibility(View.GONE)
            ivAvatar.setVisibility(View.VISIBLE)
        }
        // Each share button sets shareType before the call because shareImage reads the field
        // rather than a parameter. The popup is dismissed after the call returns.
        llShare.click {
            //分享
            shareType = 2
            shareViaWeChat(context, flContainer, shareType.toString() + "")
            popup.dismiss()
        }
        link.click {
            //复制链接
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", url)
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
            }
            Toast.makeText(context, "文字已复制到粘贴板", Toast.LENGTH_SHORT).show()
            popup.dismiss()
        }
        wxShare.click {
            //分享到微信朋友圈
            shareType = 3
            shareViaWeChat(context, flContainer, shareType.toString() + "")
            popup.dismiss()
        }
        qqShare.click {
            //分享到qq
            shareType = 4
            shareViaQq(context, flContainer, shareType.toString() + "")
            popup.dismiss()
        }
        close.click {
            popup.dismiss()
        }

        save.click {
            // The tip dialog is shown before the shareEnabled check, so a refused tap shows it and
            // dismisses it at once.
            val tipDialog = com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord("正在保存图片...")
                .create()
            tipDialog.show()
            // Local class that captures this tap's tipDialog and popup. It is built with the
            // result of ImageSaver.save.
            class showChatSave(val saved: Boolean) : Runnable {
                // This runs on the save thread once ImageSaver has finished, so UI work is posted
                // through runOnUiThread, and the context must be an Activity. The toast tells the
                // save's outcome.
                override fun run() {
                    shareEnabled = true
                    val activity = context as Activity
                    activity.runOnUiThread {    // 在UI线程运行
                        tipDialog.dismiss()
                        Toast.makeText(
                            context,
                            if (saved) "图片已保存在手机相册下！" else "图片保存失败",
                            Toast.LENGTH_LONG
                        ).show()
                        popup.dismiss()
                    }
                }
            }
            // shareEnabled is true between saves. It is set false below and set back to true only
            // in showChatSave.run.
            if (!shareEnabled) {
                tipDialog.dismiss()
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                // Further save taps are refused until the save ends. showChatSave resets
                // shareEnabled then.
                shareEnabled = false
                if (flContainer != null) {
                    // The view is drawn on the calling thread, and only the ImageSaver.save call
                    // and its callback run on the new thread.
                    val bitmap = captureView(context, flContainer)
                    Thread {
                        showChatSave(ImageSaver.save(
                            context,
                            bitmap,
                            "loc" + System.currentTimeMillis() + ".png"
                        )).run()
                    }.start()
                }
            }
        }
        keyObj.release()
        // The content is as wide as the screen and as tall as the inflated card needs.
        val params = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mainView.addView(contentView, params)
        popup.addView(mainView)

        // onPopupDismiss does nothing, so closing the popup resets no state. imageUri stays set
        // until the next showSharePopup.
        popup.onDismiss {
            onPopupDismiss()
        }
        // Touches outside the popup don't close it. Only the close button or a finished action
        // dismisses it.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }

    private fun onPopupDismiss() {
        // 弹窗关闭时无需额外处理
    }

    /**
     * Each task is a one-shot run by its own Timer after 2000 ms. Both tasks only set saveReady
     * back to true.
     */
    class ResetWeChatFlagTask : TimerTask() {
        override fun run() {
            updateSaveReady(true)
        }
    }

    class ResetQqFlagTask : TimerTask() {
        override fun run() {
            updateSaveReady(true)
        }
    }
}
