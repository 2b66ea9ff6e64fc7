/*
 * Shows a popup the full width of the screen, anchored to a given view, with an inflated layout
 * placed inside a QMUI frame layout. Cancel only closes it. Confirm first calls onRestuse on the
 * supplied ChoiceLocalData with an empty string, then closes it. Touches outside the popup do not
 * close it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object ApplyPopupHelper {


    fun showApplyPopup(context: Context, view: View, choiceData: ChoiceLocalData) {
        val popup = QMUIPopups.popup(context)
        var mCalendarPopup = QMUISkinValueBuilder.acquire()
        val content = QMUIFrameLayout(context)
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent, so its root's own size attributes are not
        // applied. The size comes from the params given when it is added to the frame below.
        val mView = mLayoutInflater.inflate(R.layout.popu_apply, null)
        var tv_cancel = mView.findViewById<TextView>(R.id.tv_cancel)
        var ll_sure = mView.findViewById<LinearLayout>(R.id.ll_sure)

        tv_cancel.click(){
            popup.dismiss()
        }
        ll_sure.click(){
            choiceData?.onRestuse("")
            popup.dismiss()
        }
        mCalendarPopup.release()

        content.addView( mView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT))
        popup.view(content)
        popup.onDismiss { onDismissed() }
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        // The popup is positioned relative to the anchor view passed in.
        popup.show(view)
    }



    private fun onDismissed() {
    }
}
