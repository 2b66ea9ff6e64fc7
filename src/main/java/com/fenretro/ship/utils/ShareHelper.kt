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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.fenretro.ship.R
import com.fenretro.ship.model.DemandDetailBean
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object ShareHelper {
    /**
     * Selects the share component in shareImage. A value of 4 goes to the com.tencent.mobileqq
     * JumpActivity, 2 goes to the com.tencent.mm ShareImgUI, and any other value goes to
     * ShareToTimeLineUI. showSharePopup sets 2 or 3 before calling showShareTarget.
     */
    var shareTarget = 1 //2.微信 4.QQ 其他.朋友圈

    /**
     * Set by saveBitmap once a file is written and its Uri is built. showSharePopup clears it each
     * time it opens, and showShareTarget reuses it while it is non-null so that it does not
     * capture the view again.
     */
    private var lastUri: Uri? = null // 最近一次保存的图片
    /**
     * Throttle for showShareTarget. Each accepted call sets it false, and a Timer thread sets it
     * back to true 2000 ms later, whether or not the save has finished.
     */
    var saveReady = true
    /**
     * Gates the save button in showSharePopup. It is set false on entry and reset once the save
     * has finished.
     */
    var shareReady = true

    /**
     * Sends the image Uri through a chooser wrapping an ACTION_SEND intent with EXTRA_STREAM and
     * an explicit component. A null context returns without doing anything.
     */
    private fun shareImage(context: Context?, uri: Uri?) {
        if (context == null) return

        Log.e("-shy-", "uriTo=: $uri")
        val intent: Intent
        if (shareTarget == 4) {
            intent = Intent()
            val componentName = ComponentName(
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            intent.setComponent(componentName)
            intent.action = Intent.ACTION_SEND
            // The NEW_TASK flag lets this branch start from the context as given, with no cast to
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            // On API 30 and above, read and write access to the Uri is granted to every package
            // that resolves the explicit intent before the chooser opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.packageManager.queryIntentActivities(
                    intent, PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    Log.e("-shy-", "packagename=: $packageName")
                    context.grantUriPermission(
                        packageName, uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    context.grantUriPermission(
                        packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                context.startActivity(Intent.createChooser(intent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(intent, "分享"))
            }

            return
        }
        // From here on the context must be an Activity, because both startActivity calls cast it.
        intent = Intent()
        if (shareTarget == 2) {
            val wechatname = "com.tencent.mm.ui.tools.ShareImgUI"
            val comp = ComponentName("com.tencent.mm", wechatname)
            intent.setComponent(comp)
        } else {
            val wechatname = "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            val comp = ComponentName("com.tencent.mm", wechatname)
            intent.setComponent(comp)
        }
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val resInfoList = context.packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                Log.e("-shy-", "packagename=: $packageName")
                context.grantUriPermission(
                    packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                context.grantUriPermission(
                    packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        } else {
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        }
    }


    /**
     * Writes a JPEG at quality 100 to <external files>/shareData/<picName>.jpg. An error during the
     * write shows a toast and stops there.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, picName: String, type: String) {
        // getExternalFilesDir creates the app's external files directory, so a single mkdir is
        // enough for the shareData level beneath it.
        val mFilePath: File = File(context.getExternalFilesDir(null), "shareData")
        if (!mFilePath.exists()) mFilePath.mkdir()
        var baseFilePath = "${context.getExternalFilesDir(null)}/shareData/"
        var outStream: FileOutputStream? = null
        var file: File? = null
        try {
            file = File(baseFilePath, "$picName.jpg")
            outStream = FileOutputStream(file)
            // A null bitmap throws here. The catch turns that into the "save failed" toast and
            // returns before any Uri is built.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            e.stackTrace
            ToastUtils.show(context, "图片保存失败")
            return
        }
        try {
            // On API 24 and above the Uri comes from FileProvider with the authority
            // "<packageName>.provider". If no provider with that authority is declared,
            // getUriForFile throws and the outer catch shows the "share failed" toast.
            val uriForFile: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority: String =
                    context.applicationContext.packageName.toString() + ".provider"
                FileProvider.getUriForFile(context, authority, file!!)
            } else {
                Uri.fromFile(file)
            }
            lastUri = uriForFile
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            // With type "1" the image is only kept and a toast confirms it. Any other type passes
            // the new Uri straight to shareImage.
            if (type == 1.toString()) {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, lastUri)

            }
        } catch (e: Exception) {
            ToastUtils.show(context, "分享失败")
        }
    }

    /**
     * Entry point for the two share buttons. It checks that the target package is installed,
     * throttles repeat taps through saveReady, and then either shares the cached lastUri or
     * captures flContainer and saves it. Saving goes through saveBitmap, which then calls
     * shareImage.
     */
    fun showShareTarget(
        context: Context,
        flContainer: QMUIRoundLinearLayout,
        type: String
    ) {
        // When the check fails, a toast is shown and the store details page for com.tencent.mm is
        // opened through ACTION_VIEW. That step requires the context to be an Activity.
        if (PackageUtils.isWeChatInstalled(context)) {
            if (!saveReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return
            }
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    saveReady = true
                }
            }, 2000)
            // saveReady is cleared after the timer is scheduled. The reset still happens 2000 ms
            // later because the timer does not read the flag.
            saveReady = false
            if (lastUri != null) {
                shareImage(context, lastUri)
            } else {
                val loc = captureView(
                    context,
                    flContainer
                )
                // The file name gets a millisecond timestamp, so each capture writes a new file;
                // for example, 1700000000000 gives loc1700000000000.jpg.
                saveBitmap(
                    context,
                    loc, "loc" + System.currentTimeMillis(), type
                )
            }
        } else {
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri: Uri = Uri.parse("market://details?id=com.tencent.mm")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }
    }

    /**
     * Draws the view at its current measured size into an ARGB_8888 bitmap, which uses 4 bytes per
     * pixel. For example, 1080 by 1920 pixels comes to about 8.3 MB. The view must already be laid
     * out, because Bitmap.createBitmap throws when the width or height is 0.
     */
    fun captureView(context: Context, v: View): Bitmap {
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        v.draw(c)
        return bmp
    }


    fun showSharePopup(
        context: Context, content: String?,
        bean: DemandDetailBean?, view: View
    ) {
        // Clearing lastUri makes the first share from this popup capture the card as it is now
        // filled, instead of reusing an earlier image.
        lastUri = null
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()

        val layout = QMUIFrameLayout(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parent: View = layoutInflater.inflate(R.layout.popu_share_one, null)
        val ll: LinearLayout = parent.findViewById(R.id.ll)
        val tvCancel: TextView = parent.findViewById(R.id.tv_cancel)
        val llContainer: QMUIRoundLinearLayout = parent.findViewById(R.id.ll_container)
        val tvName: TextView = parent.findViewById(R.id.tv_name)
        val tvMoney: TextView = parent.findViewById(R.id.tv_money)
        val tvAddress: TextView = parent.findViewById(R.id.tv_address)
        val tvTime: TextView = parent.findViewById(R.id.tv_time)
        val tvZhi: TextView = parent.findViewById(R.id.tv_zhi)
        val img: ImageView = parent.findViewById(R.id.img_code)
        val llWx: LinearLayout = parent.findViewById(R.id.ll_wx)
        val llFriends: LinearLayout = parent.findViewById(R.id.ll_friends)
        val llCollect: LinearLayout = parent.findViewById(R.id.ll_save)

        tvName.text = bean?.title
        // String templates print a null field as "null", so a null bean shows "null-null" here.
        // The address line below joins its four parts with no separators.
        tvMoney.text = "${bean?.salary_start}-${bean?.salary_end}"
        tvAddress.text="${bean?.province}${bean?.city}${bean?.area}${bean?.address}"
        tvTime.text=bean?.working_time
        tvZhi.text=bean?.work_nature
        // Encodes content into the 400 by 400 code bitmap shown on the card, passing null as the
        // last argument.
        val bitmap = CodeUtils.createImage(
            content,
            400, 400, null
        )
        img.setImageBitmap(bitmap)

        // shareTarget.toString() is "2" here and "3" below, never "1", so both buttons go on to
        // share and do not stop at the save toast.
        click(llWx) {
            shareTarget = 2
            showShareTarget(
                context,  llContainer,
                shareTarget.toString()
            )
            popup.dismiss()
        }
        click(llFriends) {
            shareTarget = 3
            showShareTarget(
                context, llContainer,
                shareTarget.toString()
            )
            popup.dismiss()
        }
        click(llCollect) {
            // The dialog is built before the shareReady check, so it is also created for clicks
            // that are rejected.
            val loadingDialog: Dialog = QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord("正在保存图片...")
                .create()
            // The check rejects taps while an earlier save thread is still running. The thread
            // sets shareReady back to true when ImageSaver.save returns.
            if (!shareReady) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                return@click
            }
            (loadingDialog as QMUITipDialog).show()
            shareReady = false
            if (llContainer != null) {
                // The save runs on a separate thread, so the click returns at once. The toast and
                // the dismissals follow its outcome, posted with runOnUiThread.
                val bitmap = captureView(
                    context,
                    llContainer
                )
                Thread {
                    val saved = ImageSaver.save(
                        context,
                        bitmap,
                        "loc" + System.currentTimeMillis() + ".png"
                    )
                    // shareReady is reset on the worker thread before the UI work is posted, so a
                    // new save can begin before the dialog has closed.
                    shareReady = true
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        Toast.makeText(
                            context,
                            if (saved) "图片已保存在手机相册下！" else "图片保存失败",
                            Toast.LENGTH_LONG
                        ).show()
                        popup.dismiss()
                    }
                }.start()
            }
        }
        click(tvCancel) { popup.dismiss() }

        pool.release()
        val width: Int = QMUIDisplayHelper.getScreenWidth(context)
        val height: Int = DensityUtils.getScreenHeight()
        // The inflated layout is sized to the full screen width and height inside the wrapping
        // QMUIFrameLayout.
        layout.addView(parent, FrameLayout.LayoutParams(width, height))

        popup.view(layout)
        popup.onDismiss { }
        // Touches outside the popup do not close it, so it closes only through the cancel button
        // or after one of the share or save actions.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        // The popup is shown anchored to the view passed in.
        popup.show(view)

    }

}
