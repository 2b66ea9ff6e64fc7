/*
 * Shows a confirmation popup anchored to view. Tapping tv_bind calls choiceData.onRestuse and
 * closes the popup. but_cancel only closes it, so the caller hears only about confirmation. The
 * popu_del_bank layout is wrapped in a QMUIFrameLayout before the popup is configured and shown.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.fenretro.ship.util.DensityUtils

object BankDelPopup {
    private fun onDismiss() {

    }

    fun show(context: Context, view: View, choiceData: ChoiceLocalData) {
        val basePopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView: View = inflater.inflate(R.layout.popu_del_bank, null)
        val tv_bind = contentView.findViewById<TextView>(R.id.tv_bind)
        val but_cancel = contentView.findViewById<QMUIRoundButton>(R.id.but_cancel)
        // Cancelling never calls choiceData.
        click(but_cancel) {
            basePopup.dismiss()
        }
        click(tv_bind) {
            // The callback runs before dismiss, so it fires while the popup is still on screen.
            choiceData.onRestuse("")
            basePopup.dismiss()
        }
        pool.release()

        // Sized to full screen width and DensityUtils.getScreenHeight(), not to the layout's own
        // content.
        frameLayout.apply {
            addView(
                contentView,
                FrameLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context),
                    DensityUtils.getScreenHeight()
                )
            )
        }
        // The content view has to be set on the popup before show(view) anchors and displays it.
        basePopup.apply {
            view(frameLayout)
            onDismiss { onDismiss() }
            setFocusable(false)
            animStyle(3)
            show(view)
        }
    }
}
