/*
 * Builds a popup from the popu_open_no layout and shows it anchored to the trigger view. The
 * layout is wrapped in a QMUIFrameLayout that is as wide as the screen and as tall as its content.
 * Touches outside the popup are ignored, so clicking tv_sure is the only shown way to close it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object OpenNoPopupHelper {

    fun showOpenNoPopup(context: Context, trigger: View) {
        val normalPopup = QMUIPopups.popup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        
        val contentView = (context.getSystemService("layout_inflater") as LayoutInflater)
            .inflate(R.layout.popu_open_no, null)
        
        val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)
        
        // The lambda captures normalPopup from above, so each call to showOpenNoPopup dismisses
        // only its own popup.
        tvSure.click {
            normalPopup.dismiss()
        }
        
        builder.release()
        
        val popupWidth = QMUIDisplayHelper.getScreenWidth(context)
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        
        frameLayout.addView(contentView, FrameLayout.LayoutParams(popupWidth, popupHeight))
        normalPopup.view(frameLayout)
        normalPopup.onDismiss {
        }
        // With outside touches disabled, the popup stays open until tv_sure is clicked.
        normalPopup.dismissIfOutsideTouch(false)
        normalPopup.animStyle(3)
        normalPopup.show(trigger)
    }
}
