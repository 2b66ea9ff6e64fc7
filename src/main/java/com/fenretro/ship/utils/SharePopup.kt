/*
 * Shows a full-screen share popup anchored to a view, with two share rows and a cancel button.
 * Each row passes url and title to WxShareHelper.shareWebpage with an empty description and its
 * own last argument. The popup ignores outside touches and closes only through cancel, so it stays
 * open after a share.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object SharePopup {
    /**
     * 分享弹窗
     */
    fun showSharePopup(context: Context, url: String, title: String, view: View) {
        val mNormalPopup = QMUIPopups.popup(context)
        val customViewHolder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val customView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popu_share,
                null
            )
        val llWxFriend = customView.findViewById<LinearLayout>(R.id.ll_wx_friend)
        val llWx = customView.findViewById<LinearLayout>(R.id.ll_wx)
        val tvCancel = customView.findViewById<TextView>(R.id.tv_cancel)
        click(tvCancel) {
            mNormalPopup.dismiss()
        }
        click(llWxFriend) {
            // The SHARE_SUCCESS event is posted on RxBus before the share call, so subscribers
            // receive it whether or not the share later succeeds.
            RxBus.get().post("SHARE_SUCCESS", "")
            WxShareHelper.shareWebpage(context, url, title, "", "2")
        }
        click(llWx) {
            RxBus.get().post("SHARE_SUCCESS", "")
            // This row differs from the other share row only in the final argument.
            WxShareHelper.shareWebpage(context, url, title, "", "1")
        }
        customViewHolder.release()
        // The content is sized to the full screen width and height.
        frameLayout.addView(customView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DensityUtils.getScreenHeight()))
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { onPopupDismissed() }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onPopupDismissed() {

    }
}
