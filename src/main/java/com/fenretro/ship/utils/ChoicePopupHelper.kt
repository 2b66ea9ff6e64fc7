/*
 * Builds and shows a popup from the popu_opt layout with a close image and two choice images. Each
 * image gets its own click action, and all three hold the same QMUIPopup so they can dismiss it.
 * The two choice actions also report "1" or "2" to the given ChoiceLocalData. The inflated view is
 * wrapped in a QMUIFrameLayout sized to the screen, the popup is configured with no arrow, and
 * only then is it shown anchored to the given view.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object ChoicePopupHelper {

    /**
     * 显示选择弹窗
     */
    fun showChoicePopup(context: Context, view: View, choiceData: ChoiceLocalData) {
        val normalPopup = QMUIPopups.popup(context)


        val builder = QMUISkinValueBuilder.acquire()
        val contentView: FrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the root layout params in the XML are dropped, so the explicit
        // screen-sized params added below decide the size.
        val popupView = inflater.inflate(R.layout.popu_opt, null)
        var imgClose: ImageView = popupView.findViewById(R.id.img_close)
        var imgChoiceOne: ImageView = popupView.findViewById(R.id.img_one)
        var imgChoiceTwo: ImageView = popupView.findViewById(R.id.img_two)
        imgClose.click(block = CloseClickAction(normalPopup))
        imgChoiceOne.click(block = ChoiceOneClickAction(choiceData, normalPopup))
        imgChoiceTwo.click(block = ChoiceTwoClickAction(choiceData, normalPopup))
        builder.release()
        // Width and height span the whole screen, so the content covers the display rather than
        // wrapping its children.
        val layoutParams = FrameLayout.LayoutParams(
            QMUIDisplayHelper.getScreenWidth(context),
            DensityUtils.getScreenHeight()
        )
        contentView.addView(popupView, layoutParams)
        normalPopup.view(contentView)
        // Dismissing needs no cleanup, because the choice actions report their result before
        // calling dismiss.
        normalPopup.onDismiss { doNothing() }
        normalPopup.arrow(false)
        normalPopup.animStyle(3)
        // Must run last, after view and the options are set, since show displays the popup
        // relative to the anchor view.
        normalPopup.show(view)
    }

    private fun doNothing(){

    }
}
