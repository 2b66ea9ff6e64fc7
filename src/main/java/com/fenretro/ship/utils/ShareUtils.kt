/*
 * Turns a purchase summary into an image and hands it to WeChat or QQ, or saves it to the gallery.
 * showSharePopup fills a popup layout with the bean's data and a QR code. Its share buttons set
 * shareType and call shareView, which captures the container view as a bitmap, writes it through
 * saveBitmap and passes the resulting uri to shareImage. The save button instead writes the
 * capture through ImageSaver on a worker thread. The singleton's fields carry state between calls:
 * shareType picks the target app, lastShareUri caches the last written image until the next popup
 * opens, and shareIdle and isSaveAllowed block repeated taps.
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
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.fenretro.ship.R
import com.fenretro.ship.adapter.SharePurchaseAdapter
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object ShareUtils {
    /**
     * Most recent uri produced by saveBitmap, cleared by showSharePopup. While it is non-null,
     * shareView reuses it instead of capturing a new image.
     */
    private var lastShareUri: Uri? = null
    /**
     * Read by shareImage when it sends, not passed in, so it must be set before shareView runs;
     * any value other than 2 or 4 goes to the WeChat timeline screen.
     */
    var shareType = 1 //1保存相册 2、好友 3、朋友圈 4、QQ
    /**
     * Cleared by shareView when a share starts and set back by a Timer thread two seconds later,
     * whether or not the share has finished.
     */
    var shareIdle = true
    /**
     * Works like shareIdle, but for the save button, and set back once the save has finished.
     */
    var isSaveAllowed = true

    /**
     * 分享图片到微信或QQ
     */
    private fun shareImage(context: Context?, uri: Uri?) {
        // With no context nothing is sent and no message is shown.
        if (context == null) {
            return
        }
        Log.e("-share-", "uriTo=: " + uri)
        // QQ takes its own path with its own component and a wildcard image type, and returns
        // before the WeChat intent is built.
        if (shareType == 4) { //QQ
            val sendIntent = Intent().apply {
                setComponent(
                    ComponentName(
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                )
                setAction(Intent.ACTION_SEND)
                // 4、加入action
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // 5、加入flag
                setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // 6、加入的flag,用来授权文件的读写权限
                putExtra(Intent.EXTRA_STREAM, uri)// 7、把文件传进去
                setType("image/*")// 8、设置类型
            }
            // From Android 11 on, each activity that can handle the send intent is granted read
            // and write access to the uri, so the receiving app can read the file behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.getPackageManager().queryIntentActivities(
                    sendIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    Log.e("-share-", "packagename=: " + packageName)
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
                context.startActivity(Intent.createChooser(sendIntent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(sendIntent, "分享"))
            }
            return
        }
        // For WeChat, type 2 picks the chat share screen and every other type, 1 and 3 included,
        // picks the timeline screen.
        val jsonObj = Intent().apply {
            setComponent(
                when (shareType) {
                    2 -> {
                        ComponentName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"
                        )
                    }

                    else -> {
                        ComponentName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                        )
                    }
                }
            )
            setAction(Intent.ACTION_SEND)
            // 4、加入action
            putExtra(Intent.EXTRA_STREAM, uri)// 7、把文件传进去
            setType("image/jpeg")// 8、设置类型
        }
        // Same grants as the QQ branch; both branches here cast context to Activity, so callers
        // must pass an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val resInfoList = context.getPackageManager().queryIntentActivities(
                jsonObj,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                Log.e("-share-", "packagename=: " + packageName)
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            (context as Activity).startActivity(Intent.createChooser(jsonObj, "分享"))
        } else {
            (context as Activity).startActivity(Intent.createChooser(jsonObj, "分享"))
        }
    }

    /**
     * 保存图片到系统相册
     */
    fun saveBitmap(context: Context, b: Bitmap?, picName: String, type: String) {
        var path = File(context.getExternalFilesDir(null), "shareData")
        if (!path.exists()) {
            path.mkdir() // 不存在则创建
        }
        var fileName: File? = null
        val storeDir: String = context.getExternalFilesDir(null).toString() + "/shareData/"
        try {
            // The file is named after picName, so a repeated name overwrites the earlier image;
            // JPEG quality 100 keeps the capture at full quality.
            fileName = File(storeDir, "$picName.jpg")
            val out = FileOutputStream(fileName)
            // A null bitmap throws here and lands in the catch, which shows the failure toast and
            // returns before any uri is made.
            b!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.stackTrace
            ToastUtils.show(context, "图片保存失败")
            return
        }
        try {
            //android7.0 文件权限处理
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 on, a content uri is built with the package name plus .provider
                // as authority; older versions use a plain file uri.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    fileName!!
                )
            } else {
                Uri.fromFile(fileName)
            }
            // 最后通知图库更新
            lastShareUri = uri
            // The media scanner broadcast always gets a file uri, whichever kind of uri is shared.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(fileName)
                )
            )

            // Type "1" only reports the save; any other type passes the new uri straight to
            // shareImage.
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, lastShareUri)
            }

        } catch (e: Exception) {
            ToastUtils.show(context, "分享失败")
        }
    }


    fun shareView(
        context: Context,
        flContainer: QMUIRoundLinearLayout,
        type: String
    ) {
        // Every share path needs WeChat installed, QQ included, since this check runs before
        // shareType is read.
        if (PackageUtils.isWeChatInstalled(context)) {
            if (!(shareIdle)) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                // The timer resets shareIdle after 2000 ms however long the save or share takes,
                // so a second tap within two seconds only gets the wait toast.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        shareIdle = true
                    }
                }, 2000)
                shareIdle = false
                // A cached uri means this popup's content was already written, so it is sent again
                // without a new capture.
                if (lastShareUri != null) {
                    shareImage(context, lastShareUri)
                } else {
                    // The file name is loc plus the current time in milliseconds, so each capture
                    // gets a new file.
                    saveBitmap(
                        context,
                        captureView(
                            context,
                            flContainer
                        ), "loc" + System.currentTimeMillis(), type
                    )
                }
            }
        } else {
            Toast.makeText(
                context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT
            ).show()

            // Without WeChat the user is sent to its app store page; the cast needs an Activity
            // context.
            val uri: Uri = Uri.parse("market://details?id=com.tencent.mm")
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }

    }

    fun captureView(context: Context, v: View): Bitmap {
        // The bitmap takes the view's current size at four bytes per pixel: a 1080 by 1920 view
        // needs about 8.3 MB. A view not yet laid out has zero width or height, which createBitmap
        // rejects with an exception.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        v.draw(c)
        return bitmap
    }

    // Popup show
    fun showSharePopup(
        context: Context,
        qrContent: String?,
        bean: PurchaseDetailsBean?,
        mode: String?,
        view: View
    ) {
        // Cleared so that shareView captures this popup's content instead of resending an image
        // from an earlier popup.
        lastShareUri = null
        // 创建分享弹出框 使用 PopupFactory
        val mNormalPopup = QMUIPopups.popup(context)

        // 获取 QMUISkinValueBuilder 实例
        val pool = QMUISkinValueBuilder.acquire()

        // 创建布局容器
        val layout = QMUIFrameLayout(context)

        // 获取弹出框视图
        val contentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popu_share_three, null)

        val ll = contentView.findViewById<LinearLayout>(R.id.ll)

        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel) // Cancel button

        val tvCompanyName = contentView.findViewById<TextView>(R.id.tv_company_name) // Company name

        val recyclerMoney = contentView.findViewById<RecyclerView>(R.id.recycler_money) // Money prices

        val tvData = contentView.findViewById<TextView>(R.id.tv_data) // Delivery date or packaging form

        val imgCode = contentView.findViewById<ImageView>(R.id.img_code) // QR code

        val llWx = contentView.findViewById<LinearLayout>(R.id.ll_wx)
        val llFriends = contentView.findViewById<LinearLayout>(R.id.ll_friends)
        val llSave = contentView.findViewById<LinearLayout>(R.id.ll_save)
        val llContainer = contentView.findViewById<QMUIRoundLinearLayout>(R.id.ll_container) // Container to capture

        // Set data
        tvCompanyName.text = bean?.merchant?.company
        // Set price list
        if (!bean?.items.isNullOrEmpty()) {
            // The list is only filled when the bean has items; a null bean or an empty list leaves
            // the recycler without an adapter.
            val priceListAdapter = SharePurchaseAdapter(mode)
            recyclerMoney.adapter = priceListAdapter
            priceListAdapter.setList(bean?.items)
        }


        // A null bean makes tab null, which is not 4, so the delivery-date label shows with an
        // empty value. The date keeps only the text before the first space, and a value with no
        // space is kept whole.
        if (bean?.tab != 4) {
            val deliveryDate = bean?.post_time
            tvData.text = "交货日期：${
                if (!deliveryDate.isNullOrEmpty()) {
                    deliveryDate.split(" ")[0]
                } else {
                    ""
                }
            }"
        } else {
            tvData.text = "包装形式：${bean?.form}"
        }
        // The QR image is drawn at 400 by 400 pixels from qrContent, with no logo passed.
        val bitmap = CodeUtils.createImage(qrContent, 400, 400, null)
        imgCode.setImageBitmap(bitmap)



        // Click listeners
        click(llWx) {
            // shareType is set before shareView so that shareImage picks the chat screen. The same
            // number is passed as type, and since it is not "1", saveBitmap shares instead of only
            // saving.
            shareType = 2
            shareView(
                context, llContainer, shareType.toString()
            )
            mNormalPopup.dismiss()
        }

        click(llFriends) {
            // Type 3 sends the image to the WeChat timeline screen.
            shareType = 3
            shareView(
                context, llContainer, shareType.toString()
            )
            mNormalPopup.dismiss()
        }

        click(llSave) {
            // The dialog is shown before the busy check, so a rejected tap shows it briefly and
            // then dismisses it.
            val tipDialog: QMUITipDialog = QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord("正在保存图片...")
                .create()
            tipDialog.show()


            if (!(isSaveAllowed)) {
                tipDialog.dismiss()
                ToastUtils.show(context, "正在保存图片，请稍候")
                return@click
            }
            isSaveAllowed = false
            if (llContainer != null) {
                // The capture runs on the UI thread before the worker starts, because the view is
                // drawn there; only the write moves off it.
                val bitmap = captureView(
                    context, llContainer
                )
                // The save runs on its own thread, so the dialog, toast and popup changes are
                // posted to the UI thread once it has finished, with its outcome.
                Thread {
                    // The returned boolean says whether the write succeeded and picks the toast
                    // text below.
                    val saved = ImageSaver.save(
                        context,
                        bitmap,
                        "loc${System.currentTimeMillis()}.png"
                    )
                    // The flag is reset on the worker thread, before the queued UI updates run.
                    isSaveAllowed = true
                    (context as Activity).runOnUiThread {
                        tipDialog.dismiss()
                        Toast.makeText(
                            context,
                            if (saved) "图片已保存在手机相册下！" else "图片保存失败",
                            Toast.LENGTH_LONG
                        ).show()
                        mNormalPopup.dismiss()
                    }
                }.start()
            }
        }



        click(tvCancel) {
            mNormalPopup.dismiss()
        }

        pool.clear()

        // 将弹出框视图添加到布局容器中
        layout.addView(
            contentView,
            FrameLayout.LayoutParams(
                QMUIDisplayHelper.getScreenWidth(context),
                DensityUtils.getScreenHeight()
            )
        )

        // 设置 Popup 参数
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {
            onPopupDismissed()
        }
        // Outside touches do not close the popup, so it closes only through the cancel button or
        // after a share or save action.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onPopupDismissed() {
    }
}
