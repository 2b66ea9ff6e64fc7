/*
 * Builds a full-screen share popup for one bid, snapshots its card view into a bitmap, and either
 * saves it or sends it with an ACTION_SEND intent to a fixed external activity. The share buttons
 * set the shared shareType and call shareLayout. That method checks the target app is installed
 * and that canShare allows a share, then reuses lastShareUri or runs captureView and saveBitmap,
 * which ends in shareImage. The save button writes a PNG through ImageSaver on a worker thread,
 * guarded by canSave. All of this state lives in the singleton, so showSharePopup clears
 * lastShareUri each time it opens.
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
import android.text.Html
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
import com.fenretro.ship.model.BidDetailsBean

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

object ImageShareHelper2 {
    /**
     * Chooses the target in shareImage: 4 takes the separate JumpActivity path, 2 picks
     * ShareImgUI, and any other value (3 from the popup's second button) picks ShareToTimeLineUI;
     * it is also passed on as the type string, where only "1" means save-only.
     */
    var shareType: Int = 1
    /**
     * False for two seconds after a share starts, so repeated taps in that window get a wait toast
     * instead of a second capture; a Timer thread sets it back.
     */
    var canShare: Boolean = true
    /**
     * Cleared when a PNG save starts and set again on the worker thread once ImageSaver returns,
     * so only one save runs at a time.
     */
    var canSave: Boolean = true
    /**
     * Content Uri of the latest JPEG from saveBitmap; shareLayout reuses it so a second share
     * skips recapture.
     */
    var lastShareUri: Uri? = null

    /**
     * Sends uriTo through a chooser to a hard-coded component and returns at once for a null
     * context; on API 30+ each package resolved for the intent is granted read and write access to
     * the Uri before the chooser starts.
     */
    private fun shareImage(context: Context?, uriTo: Uri?) {
        if (context == null) return
        Log.e("-shy-", "uriTo=: " + uriTo)
        // QQ
        if (shareType == 4) {
            // This path puts FLAG_ACTIVITY_NEW_TASK and the read-grant flag on the intent, uses a
            // wildcard image type, and returns so the code below never runs for type 4.
            val qqIntent = Intent()
            val comp = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            qqIntent.component = comp
            qqIntent.action = Intent.ACTION_SEND
            qqIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            qqIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            qqIntent.putExtra(Intent.EXTRA_STREAM, uriTo)
            qqIntent.type = "image/*"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val resInfoList: List<ResolveInfo> = context!!.packageManager.queryIntentActivities(
                    qqIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    Log.e("-shy-", "packagename=: " + packageName)
                    context.grantUriPermission(
                        packageName, uriTo,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    context.grantUriPermission(
                        packageName, uriTo,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                context.startActivity(Intent.createChooser(qqIntent, "分享"))
            } else {
                context.startActivity(Intent.createChooser(qqIntent, "分享"))
            }
            return
        }
        // Unlike the type-4 path, this intent carries no grant flag, so on API 30+ the target gets
        // the Uri through the explicit grants in the loop below.
        val intent = Intent()

        //wechat wechatcircle
        val comp = if (shareType == 2) {
            ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI"
            )
        } else {
            ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
            )
        }

        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uriTo)
        intent.type = "image/jpeg"

        // Both branches cast context to Activity, so callers must pass an Activity; any other
        // Context throws ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val resInfoList: List<ResolveInfo> = context!!.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                Log.e("-shy-", "packagename=: " + packageName)
                context.grantUriPermission(
                    packageName, uriTo,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                context.grantUriPermission(
                    packageName, uriTo,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        } else {
            (context as Activity).startActivity(Intent.createChooser(intent, "分享"))
        }
    }

    /**
     * Writes bp as a quality-100 JPEG named picName.jpg in the shareData folder of the app's
     * external files dir, stores its Uri in lastShareUri and asks the media scanner to index it.
     * With type "1" it only toasts; any other type goes on to shareImage. A write failure,
     * including a null bp failing the !! inside the try, toasts and returns before any Uri is
     * made.
     */
    fun saveBitmap(context: Context, bp: Bitmap?, picName: String, type: String) {
        var uriTo: Uri? = null
        //生成路径
        val appDir =
            File(context.getExternalFilesDir(null), "shareData")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val path =
            context.getExternalFilesDir(null).toString() + "/shareData/"

        //保存文件
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            // Callers pass "loc" plus the current millisecond time, so each capture normally gets
            // its own file name.
            file = File(path, "$picName.jpg")
            fos = FileOutputStream(file)
            bp!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.stackTrace
            ToastUtils.show(context, "图片保存失败")
            return
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
            }
        }
        try {
            //通知系统相册更新
            uriTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val authority = context.applicationContext.packageName + ".provider"
                FileProvider.getUriForFile(context, authority, file!!)
            } else {
                Uri.fromFile(file)
            }
            lastShareUri = uriTo
            // The scanner broadcast takes the plain file Uri, separate from the content Uri kept
            // for sharing.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            if (type == "1") {
                ToastUtils.show(context, "已保存到相册了")
            } else {
                shareImage(context, lastShareUri)
            }

        } catch (e: Exception) {
            // Catches failures from Uri creation, the broadcast and shareImage; only the message
            // depends on type.
            ToastUtils.show(context, if (type == "1") "图片保存失败" else "分享失败")
        }

    }

    /**
     * If the target app is installed and canShare allows it, shares the cached Uri or a new
     * snapshot of flContainer; otherwise it toasts and opens a market: Uri, which also needs an
     * Activity context.
     */
    fun shareLayout(
        context: Context,
        flContainer: QMUIRoundLinearLayout,
        type: String
    ) {
        //进行截图
        if (WxShareHelper.isWxInstalled(context)) {
            if (!canShare) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                // The lock is timed from the tap, not from when the share finishes, and the
                // TimerTask runs on the Timer's own thread.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        canShare = true
                    }
                }, 2000)
                canShare = false
                // Once a file exists, both share buttons send that same file until showSharePopup
                // clears the cache.
                if (lastShareUri != null) {
                    shareImage(context, lastShareUri!!)
                } else {
                    saveBitmap(
                        context,
                        captureView(context, flContainer),
                        "loc" + System.currentTimeMillis(),
                        type
                    )
                }
            }
        } else {
            //没有安装微信
            Toast.makeText(context, "您未安装微信或微信版本过低，无法分享", Toast.LENGTH_SHORT)
                .show()
            val uri: Uri = Uri.parse("market://details?id=com.tencent.mm")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            (context as Activity).startActivity(intent)
        }
    }

    /**
     * Draws v into a new ARGB_8888 bitmap at its current size; v must already be laid out, since
     * createBitmap throws IllegalArgumentException for a zero width or height. It costs
     * width*height*4 bytes, e.g. 1080x1920 gives 8,294,400 bytes.
     */
    fun captureView(context: Context, v: View): Bitmap {
        var bp: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)

        var canvas = Canvas(bp)
        v.draw(canvas)
        return bp
    }

    /**
     * Inflates the share layout and fills it from data and a 400x400 code image made from url,
     * wires the buttons, then shows the popup anchored to view. With null data the company line
     * reads the prefix followed by "null", because Kotlin string concatenation renders a null as
     * that text.
     */
    fun showSharePopup(context: Context, url: String?, data: BidDetailsBean?, view: View) {
        // Clearing the cache makes the first share from this popup capture the newly filled card
        // rather than reusing an earlier popup's image.
        lastShareUri = null
        val mNormalPopup = QMUIPopups.popup(context)
        val viewPool = QMUISkinValueBuilder.acquire()
        val contentView = QMUIFrameLayout(context)
        val root = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popu_share_six, null)
        val ll :LinearLayout=root.findViewById<LinearLayout>(R.id.ll);
        val tvName :TextView=root.findViewById<TextView>(R.id.tv_name);
        val tvContent :TextView=root.findViewById<TextView>(R.id.tv_content);
        val tvCompanyName :TextView=root.findViewById<TextView>(R.id.tv_company_name);
        val tvTime :TextView=root.findViewById<TextView>(R.id.tv_time);
        val imgCode:ImageView=root.findViewById<ImageView>(R.id.img_code);
        val llWx : LinearLayout= root.findViewById(R.id.ll_wx);
        val llFriend  : LinearLayout= root.findViewById(R.id.ll_friends);
        val llSave : LinearLayout= root.findViewById(R.id.ll_save);
        val tvCancle  :TextView= root.findViewById(R.id.tv_cancel);
        val llContainer:QMUIRoundLinearLayout=root.findViewById(R.id.ll_container)

        tvName.text=data?.title;

        tvContent.text=Html.fromHtml(data?.summary)
        tvCompanyName.text="招标单位："+data?.com_name
        tvTime.text=data?.create_time
        imgCode.setImageBitmap(CodeUtils.createImage(url, 400, 400, null));
        // shareType must be set before shareLayout reads it; the capture inside shareLayout runs
        // synchronously, so dismissing the popup afterwards does not affect the image.
        llWx.click {
            shareType = 2
            ImageShareHelper2.shareLayout(context, llContainer, shareType.toString())
            mNormalPopup.dismiss()
        }
        llFriend.click {
            shareType = 3
            ImageShareHelper2.shareLayout(context, llContainer, shareType.toString())
            mNormalPopup.dismiss()
        }

        llSave.click {
            //加载等待提示
            val loadingDialog: QMUITipDialog =
                QMUITipDialog.Builder(context).setIconType(1)
                    .setTipWord("正在保存图片...").create() as QMUITipDialog

            if (!canSave) {
                ToastUtils.show(context, "正在保存图片，请稍候")
            } else {
                loadingDialog.show() //显示等待提示框
                canSave = false
                if (llContainer != null) {
                    // The PNG save runs on a new background thread. When it ends, saving is
                    // re-enabled and the toast tells its outcome.
                    var bitmap = captureView(context, llContainer);
                    // The view is drawn on the UI thread before the worker starts, and only
                    // ImageSaver.save runs off it; canSave is set back before the UI callback
                    // runs, so a new save can start before this dialog closes.
                    Thread {
                        val saved = ImageSaver.save(context, bitmap, "loc" + System.currentTimeMillis() + ".png");
                        canSave = true
                        (context as Activity).runOnUiThread {
                            loadingDialog.dismiss()
                            Toast.makeText(
                                context,
                                if (saved) "图片已保存在手机相册下！" else "图片保存失败",
                                Toast.LENGTH_LONG
                            ).show()
                            mNormalPopup.dismiss()
                        }
                    }.start();
                }
            }
        }

        tvCancle.click {
            mNormalPopup.dismiss()

        }
        viewPool.release();
        // Sizing the content to the full screen width and height makes the inflated layout cover
        // the whole screen.
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        val params = FrameLayout.LayoutParams(width, height)
        contentView.addView(root, params)

        mNormalPopup.view(contentView)
        mNormalPopup.onDismiss { doNothing() }
        mNormalPopup.shadow(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }
    private fun doNothing() {

    }
}
