/*
 * Shows a full-width popup with two options and a close icon. Picking an option sends "1" or "2"
 * through choiceData.onRestuse and then dismisses. The close icon dismisses without calling back.
 * Touches outside the popup do not close it, and the popup is anchored to the given view with
 * animation style 3.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object ChoicePushPopup {


    /**
     * Each call inflates popu_chose_push again and builds a new QMUI popup, so no view or listener
     * is kept between calls.
     */
    fun showChoicePopup(context: Context, view: View, choiceData: ChoiceLocalData) {
        val mNormalPopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val linearLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popu_chose_push, null)
        val img_close = linearLayout.findViewById<ImageView>(R.id.img_close)
        val ll_one = linearLayout.findViewById<LinearLayout>(R.id.ll_one)
        val ll_two = linearLayout.findViewById<LinearLayout>(R.id.ll_two)
        img_close.click {
            mNormalPopup.dismiss()
        }
        ll_one.click {
            // Option one maps to "1" and option two to "2"; the callback runs before dismiss, so
            // the caller gets the choice while the popup is still showing.
            choiceData.onRestuse("1")
            mNormalPopup.dismiss()
        }
        ll_two.click {
            choiceData.onRestuse("2")
            mNormalPopup.dismiss()
        }
        pool.release()
        // Unlike the other popups, the height comes from DensityUtils.getScreenHeight() instead of
        // wrapping the content.
        val layoutParams = FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DensityUtils.getScreenHeight())
        layout.addView(linearLayout, layoutParams)
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {
            onPopupDismissed()
        }
        // With outside touches ignored, the user leaves through the close icon or one of the two
        // options.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onPopupDismissed() {
        // 关闭弹窗时的逻辑
    }
}
