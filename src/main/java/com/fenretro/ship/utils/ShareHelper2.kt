/*
 * Builds a share-card popup with a QR code, captures the card as a bitmap, and either saves it or
 * sends it to WeChat or QQ through ACTION_SEND. showSharePopup fills the card and wires its
 * buttons. The share buttons set shareTarget and call shareLayout, which throttles taps and then
 * reuses lastShareUri or captures and writes a JPEG through saveBitmap, which then calls
 * shareImage. The save button takes a separate path: saveScreenshot writes a PNG on a new thread
 * and reports back through ResetSaveTask and finishSaveTip on the UI thread. State shared across
 * calls lives in the object's fields: the cached URI, the target and two throttle flags.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.fenretro.ship.R
import com.fenretro.ship.model.ShipListBean
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object ShareHelper2 {
    /**
     * URI of the last image written by saveBitmap. shareLayout shares it directly instead of
     * capturing again, and showSharePopup clears it so each opening of the popup starts with a
     * fresh capture.
     */
    private var lastShareUri: Uri? = null

    /**
     * Daemon timer (the true argument), so it never keeps the process alive; it is used only to
     * schedule ResetClickTask.
     */
    private val resetTimer = Timer(true)

    /**
     * 2 wx_friend
     * 3 wx_moments
     * 4 qq
     * any other value shares to wx_moments
     */
    var shareTarget = 1

    /**
     * Throttle for shareLayout: cleared on an accepted tap and set back by ResetClickTask two
     * seconds later; while false, taps only show a toast.
     */
    var clickEnabled = true

    /**
     * Cleared by the save button and set back by ResetSaveTask once the save has finished.
     */
    var saveEnabled = true

    /**
     * 分享图片到
     * @param context 上下文
     * @param uri 图片路径
     */
    private fun shareImage(context: Context?, uri: Uri) {
        // A null context makes the call return without doing anything.
        if (context == null) return

        Log.e("-shy-", "uriTo=: $uri")

        // Target 4 sends to QQ's JumpActivity with a wildcard image type and returns; every other
        // value goes to the WeChat branch below.
        if (shareTarget == 4) {
            val intent = Intent()
            val comp = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            // On API 30 and above, every package that resolves the explicit intent is granted read
            // and write access to the URI before the chooser starts; below that the chooser starts
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList = context.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (info in resInfoList) {
                    val packageName: String = info.activityInfo.packageName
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
        // Example: shareTarget 2 picks ShareImgUI; 3, or any other value that is not 4, picks
        // ShareToTimeLineUI.
        val comp = if (shareTarget == 2) {
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI") //分享到微信好友
        } else {
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI") //分享到微信朋友圈
        }
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val info = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (componentInfo in info) {
                val packageName = componentInfo.activityInfo.packageName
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
            (context as Activity?)!!.startActivity(Intent.createChooser(intent, "分享"))
        } else {
            (context as Activity?)!!.startActivity(Intent.createChooser(intent, "分享"))
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named picName.jpg in the shareData folder under the
     * app's external files directory. With type "1" it only toasts success; any other type shares
     * the image. A write failure toasts and returns before any URI is cached.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, picName: String, type: String) {
        // 创建缓存目录
        val saveDir = File(context.getExternalFilesDir(null), "shareData")
        if (!saveDir.exists()) {
            // mkdir creates only the shareData level; the parent comes from getExternalFilesDir.
            saveDir.mkdir()
        }
        val savePath = context.getExternalFilesDir(null).toString() + "/shareData/"
        var file: File? = null

        // 保存图片至本地
        try {
            file = File(savePath, "$picName.jpg")
            val fos = FileOutputStream(file)
            // A null bitmap throws here and lands in the catch, so the user sees the save-failed
            // toast.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(context, "图片保存失败")
            return
        }

        // 通知媒体库更新
        try {
            val uriForFile: Uri
            // From API 24 a FileProvider content URI is used, with the authority packageName +
            // ".provider". A provider with that authority must be declared, or getUriForFile
            // throws and the outer catch shows the retry toast. Below API 24 a plain file URI is
            // used.
            uriForFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority: String = context.getApplicationContext().getPackageName() + ".provider"
                FileProvider.getUriForFile(context, authority, file!!)
            } else {
                Uri.fromFile(file)
            }

            //记录
            lastShareUri = uriForFile
            // The URI is cached before this point, so a later tap reuses it. The media scan is
            // always given the file URI, not the content URI.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file!!)
                )
            )

            // The popup's share buttons pass "2" or "3", so from there this always shares;
            // Objects.equals also tolerates a null type.
            if (Objects.equals(type, "1")) {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, uriForFile)
            }

        } catch (e: Exception) {
            Log.e("-shy-", "share failed", e)
            ToastUtils.show(context, "操作失败，请重试")
        }
    }

    /**
     * 中转 获取bitmap 获取图片路径 最终分享图片
     */
    fun shareLayout(context: Context, flContainer: QMUIRoundLinearLayout, type: String) {
        // 判断微信是否安装
        if (PackageUtils.isWeChatInstalled(context)) {
            if (!clickEnabled) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                // Taps are ignored for 2 s (2 * 1000 ms). The flag is cleared on the Timer's own
                // thread, and all taps share one Timer.
                resetTimer.schedule(ResetClickTask(), 2 * 1000L)
                clickEnabled = false
                // The local copy lets the null check hold for the call; reusing it skips both
                // capture and write.
                val savedUri = lastShareUri
                if (savedUri != null) {
                    shareImage(context, savedUri)
                } else {
                    // The name is "loc" plus the current milliseconds, so each capture writes a
                    // new file.
                    saveBitmap(
                        context,
                        captureView(context, flContainer),
                        "loc${System.currentTimeMillis()}",
                        type
                    )
                }
            }

        } else {
            // The WeChat check guards every target, QQ included. Without WeChat the market listing
            // opens, and the cast needs an Activity context.
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT).show()
            val uri = Uri.parse("market://details?id=com.tencent.mm")
            //跳到微信市场下载微信
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity?)!!.startActivity(intent)
        }
    }

    /**
     * Runs on the Timer's thread and only re-opens the tap gate.
     */
    class ResetClickTask : TimerTask() {
        override fun run() {
            clickEnabled = true
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because a width or height of 0 makes createBitmap throw.
     */
    fun captureView(context: Context, view: View): Bitmap {
        //Define a bitmap with the same size as the view.
        //CreateBitmap : Returns a mutable bitmap with the specified width and height
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Inflates the card and fills the name, intro and product intro from bean (null fields show
     * empty). It renders the QR code and wires the four buttons, then shows the popup anchored to
     * view.
     */
    fun showSharePopup(context: Context, content: String?, bean: ShipListBean?, view: View) {
        // Cleared here so the first share from this popup captures the card as it is now.
        lastShareUri = null
        val mNormalPopup: QMUIPopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()

        val layout: FrameLayout = QMUIFrameLayout(context)

        val inflate: View =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popu_share_seven, null
            )
        val llRoot: LinearLayout = inflate.findViewById(R.id.ll)
        val tvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
        val llContainer: QMUIRoundLinearLayout = inflate.findViewById(R.id.ll_container)
        val llWx: LinearLayout = inflate.findViewById(R.id.ll_wx)
        val llFriends: LinearLayout = inflate.findViewById(R.id.ll_friends)
        val llSave: LinearLayout = inflate.findViewById(R.id.ll_save)
        val imgCode: ImageView = inflate.findViewById(R.id.img_code)

        val tvCompanyName: TextView = inflate.findViewById(R.id.tv_company_name)
        val tvIntro: TextView = inflate.findViewById(R.id.tv_intro)
        val tvProductIntro: TextView = inflate.findViewById(R.id.tv_product_intro)

        //赋值
        tvCompanyName.text = bean?.name
        tvIntro.text = bean?.intro
        tvProductIntro.text = bean?.product_intro

        // The QR code encodes content at 400 by 400 pixels, with no logo passed.
        val bitmap = CodeUtils.createImage(content, 400, 400, null)
        imgCode.setImageBitmap(bitmap)

        // The target must be set before shareLayout, because shareImage reads the field later in
        // the same call; the popup closes after.
        click(llWx) {
            shareTarget = 2
            shareLayout(context, llContainer, shareTarget.toString())
            mNormalPopup.dismiss()
        }

        click(llFriends) {
            shareTarget = 3
            shareLayout(context, llContainer, shareTarget.toString())
            mNormalPopup.dismiss()
        }

        click(llSave) { //直接生成一张图片然后返回

            // The tip shows before the flag check, so a rejected tap shows it briefly and then
            // dismisses it with a toast.
            val tipDialog = QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord("正在保存图片...")
                .create()
            tipDialog.show()

            if (!saveEnabled) {
                ToastUtils.show(context, "正在保存图片，请稍候")
                tipDialog.dismiss()
            } else {
                saveEnabled = false

                // Once the image has been written, the flag is re-enabled and the tip, toast and
                // popup are dismissed, with a toast that tells the save's outcome.
                if (llContainer != null) {
                    // The callback runs on the thread started by saveScreenshot, and
                    // ResetSaveTask.run is called there directly rather than scheduled.
                    saveScreenshot(context, llContainer) { saved -> ResetSaveTask(context, tipDialog, mNormalPopup, saved).run() }
                }
            }
        }

        click(tvCancel) {
            mNormalPopup.dismiss()
        }

        pool.release()

        // The inflated card is sized to the full screen width and height.
        layout.addView(
            inflate,
            FrameLayout.LayoutParams(
                QMUIDisplayHelper.getScreenWidth(context),
                DensityUtils.getScreenHeight()
            )
        )
        mNormalPopup.view(layout)
        // onPopupDismiss is empty, so dismissing has no further effect.
        mNormalPopup.onDismiss { onPopupDismiss() }
        mNormalPopup.setFocusable(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    /**
     * Carries the dialog, popup and save result from the background thread back to the UI.
     */
    private class ResetSaveTask internal constructor(
        private val context: Context, private val tipDialog: QMUITipDialog,
        private val mNormalPopup: QMUIPopup, private val saved: Boolean,
    ) : Runnable {
        /**
         * Runs on the save thread. The dialog and popup are touched only inside runOnUiThread.
         */
        override fun run() {
            saveEnabled = true
            (context as Activity).runOnUiThread(Runnable { finishSaveTip(tipDialog, context, mNormalPopup, saved) })
        }
    }

    /**
     * Must run on the UI thread; saved picks between the success and failure toasts.
     */
    private fun finishSaveTip(tipDialog: QMUITipDialog, context: Context, mNormalPopup: QMUIPopup, saved: Boolean) {
        tipDialog.dismiss()
        Toast.makeText(context, if (saved) "图片已保存在手机相册下！" else "图片保存失败", Toast.LENGTH_LONG).show()
        mNormalPopup.dismiss()
    }


    /**
     * The view is captured on the calling thread; only ImageSaver.save runs on a new thread, and
     * its Boolean result is passed to done.
     */
    private fun saveScreenshot(context: Context,llContainer: QMUIRoundLinearLayout, done: (Boolean) -> Unit) {
        // 截图
        val bitmap = captureView(context, llContainer)
        Thread { done(ImageSaver.save(context, bitmap, "loc${System.currentTimeMillis()}.png")) }.start()
    }

    /**
     * Empty hook called when the popup is dismissed.
     */
    private fun onPopupDismiss() {}
}
