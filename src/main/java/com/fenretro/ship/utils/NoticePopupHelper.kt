/*
 * Builds two QMUI popups. The first is a confirm dialog that shows caller-supplied text. The
 * second is a notice prompt, and every way it closes stores true under "Notice" in the default
 * MMKV instance. In both, confirm calls choiceData.onRestuse with "" before dismissing. Both take
 * the full screen width with wrapped height, ignore outside touches and use animation style 3.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object NoticePopupHelper {
    /**
     * Runs from the notice popup's onDismiss, so "Notice" is also set on a dismissal that does not
     * go through either button.
     */
    private fun setNoticeShown() {
        MMKV.defaultMMKV().putBoolean("Notice", true)
    }
    /**
     * text replaces tv_content's text; cancel dismisses without calling onRestuse, so the caller
     * acts only when confirm is tapped.
     */
    fun showTipsPopup(context: Context,text: String,view: View,choiceData: ChoiceLocalData) {
        val mNormalPopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val linearLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_tips, null)
        val tvContent = linearLayout.findViewById<TextView>(R.id.tv_content)
        val tvCancel = linearLayout.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = linearLayout.findViewById<TextView>(R.id.tv_sure)
        tvContent.text=text
        tvCancel.click {
                mNormalPopup.dismiss()
        }
        tvSure.click {
            choiceData.onRestuse("")
            mNormalPopup.dismiss()
        }
        pool.release()
        val layoutParams = FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(linearLayout, layoutParams)
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {
            onTipsDismissed()
        }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onTipsDismissed() {
        // 关闭弹窗时的逻辑
    }



    /**
     * Unlike showTipsPopup, this popup records the flag as well as reporting confirm.
     */
    fun showOpenNoticePopup(context: Context,view: View,choiceData: ChoiceLocalData) {
        val mNormalPopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val linearLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_open_notice, null)
        val tvCancel = linearLayout.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = linearLayout.findViewById<TextView>(R.id.tv_sure)
        tvCancel.click {
            // Each button writes the flag before dismiss, and onDismiss writes it again; the value
            // stays true either way.
            MMKV.defaultMMKV().putBoolean("Notice", true)
            mNormalPopup.dismiss()
        }
        tvSure.click {
            MMKV.defaultMMKV().putBoolean("Notice", true)
            choiceData.onRestuse("")
            mNormalPopup.dismiss()
        }
        pool.release()
        val layoutParams = FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(linearLayout, layoutParams)
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {
            setNoticeShown()
        }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)


    }
}
