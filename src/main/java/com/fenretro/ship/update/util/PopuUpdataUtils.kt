/*
 * Shows an update prompt as a QMUI popup anchored to a given view. The popup is built from the
 * item_updata_tips layout and filled with the caller's title, body and button texts. Each button
 * reports the user's choice to choiceData through onRestuse and then dismisses the popup.
 */
package com.fenretro.ship.update.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object PopuUpdataUtils {
    fun show(
        context: Context,
        title: String,
        content: String,
        cancel: String,
        sure: String,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        val mNormalPopup = QMUIPopups.popup(context)
        val init = QMUISkinValueBuilder.acquire()
//创建自定义布局
        val layout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val city_popup_view = inflater.inflate(R.layout.item_updata_tips, null)
        val tvTitle: TextView = city_popup_view.findViewById(R.id.tv_title)
        val tvContent: TextView = city_popup_view.findViewById(R.id.tv_content)
        val tvCancel: TextView = city_popup_view.findViewById(R.id.tv_cancel)
        val tvSure: TextView = city_popup_view.findViewById(R.id.tv_sure)
        tvCancel.text = cancel
        tvSure.text = sure
        tvTitle.text = title
        tvContent.text = content

        // Cancel reports "0" and sure reports "1", each before the popup is dismissed.
        tvCancel.click(block = {
            choiceData.onRestuse("0")
            mNormalPopup.dismiss()
        })
        tvSure.click(block = {
            choiceData.onRestuse("1")
            mNormalPopup.dismiss()
        })
//添加自定义布局
        init.release()
        // The inflated view is wrapped at full screen width, so the popup spans the screen
        // horizontally while its height follows the content.
        layout.addView(city_popup_view, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT))
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {

        }

        // A dim amount of 0 leaves the background behind the popup undimmed.
        mNormalPopup.dimAmount(0f)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }
}
