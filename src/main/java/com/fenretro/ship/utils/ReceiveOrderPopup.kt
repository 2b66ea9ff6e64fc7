/*
 * Shows a full-width order popup inflated from popu_rece_order, which contains money, time and
 * tips fields, a choice icon and a list. Only two views get click handlers. The confirm button
 * calls the caller's onRestuse with an empty string and then closes the popup. The close icon only
 * closes it. Taps outside are ignored.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.widget.DelEditText
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object ReceiveOrderPopup {
    fun show(context: Context, view: View, choiceData: ChoiceLocalData) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView = inflater.inflate(R.layout.popu_rece_order, null)
        val imgClose = popuView.findViewById<ImageView>(R.id.img_close)
        val etMoney = popuView.findViewById<DelEditText>(R.id.et_money)
        val etTime = popuView.findViewById<DelEditText>(R.id.et_time)
        val etTips = popuView.findViewById<DelEditText>(R.id.et_tips)
        val imgChose = popuView.findViewById<ImageView>(R.id.img_chose)
        val recyclerView = popuView.findViewById<RecyclerView>(R.id.recycler_view)
        val butSure = popuView.findViewById<QMUIRoundButton>(R.id.but_sure)
        // The callback runs first and dismiss second, so the caller is notified while the popup is
        // still showing.
        click(butSure) { _ ->
            choiceData?.onRestuse("")
            popup.dismiss()
        }
        // Closing here skips the callback, so the caller gets no result when the user backs out
        // this way.
        click(imgClose) { _ ->
            popup.dismiss()
        }
        pool.release()
        
        // 设置弹窗尺寸
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // The width is the full screen width in pixels and the height wraps the content, so the
        // popup spans the screen horizontally.
        layout.addView(popuView, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        popup.view(layout)
        popup.onDismiss { this.onDismiss() }
        // Outside taps are ignored, which leaves the confirm button and the close icon as the ways
        // this code closes the popup.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)

        // 显示弹窗
        popup.show(view)
    }

    /**
     * Called by the dismiss listener each time the popup closes. It has an empty body, so closing
     * does no extra work.
     */
    private fun onDismiss() {
        // 可以在这里添加关闭时的回调逻辑
    }
}
