/*
 * Shows a full-screen QMUI popup built from the popu_suess_tips layout. Its tv_sure control
 * notifies a ChoiceLocalData callback and then closes the popup. Both public functions build the
 * same view and popup the same way; the exchange variant also replaces the tips text before
 * showing. Each call creates its own popup and layout, so nothing is shared between calls or
 * between the two functions.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData

/**
 * 成功提示弹窗工具类
 */
object SuccessPopupHelper {

    /**
     * 显示成功提示弹窗
     *
     * @param context 上下文
     * @param view 锚点视图
     * @param choiceData 点击回调
     */
    fun showSuccessPopup(
        context: Context,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        val popupFactory = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val objectPool = QMUISkinValueBuilder.acquire()

        val layout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // popu_suess_tips supplies tv_sure here and, in the exchange variant, tv_tips as well.
        val contentView = inflater.inflate(R.layout.popu_suess_tips, null)

        val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)

        // The listener always receives an empty string, and it runs before popupFactory.dismiss().
        tvSure.click {
            choiceData?.onRestuse("")
            popupFactory.dismiss()
        }

        objectPool.release()

        // The content spans the full screen width but wraps its own height.
        val params = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layout.addView(contentView, params)
        popupFactory.addView(layout)
        popupFactory.onDismiss { onSuccessDismiss() }
        // Outside touches are ignored, so tapping tv_sure is the way to close this popup.
        popupFactory.dismissIfOutsideTouch(false)
        popupFactory.animStyle(3)
        popupFactory.show(view)
    }

    /**
     * 显示兑换成功提示弹窗
     *
     * @param context 上下文
     * @param view 锚点视图
     * @param choiceData 点击回调
     */
    fun showExchangeSuccessPopup(
        context: Context,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        val popupFactory = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val objectPool = QMUISkinValueBuilder.acquire()

        val layout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.popu_suess_tips, null)

        val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvTips = contentView.findViewById<TextView>(R.id.tv_tips)

        // This text is the only difference from showSuccessPopup; everything else in the layout
        // keeps its default content.
        tvTips.text = "恭喜，积分兑换成功！"

        // As in showSuccessPopup, the callback gets an empty string before the popup is dismissed.
        tvSure.click {
            choiceData?.onRestuse("")
            popupFactory.dismiss()
        }

        objectPool.release()

        // Width matches the screen and height wraps the content, the same sizing as the plain
        // success popup.
        val params = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layout.addView(contentView, params)
        popupFactory.addView(layout)
        popupFactory.onDismiss { onExchangeDismiss() }
        popupFactory.dismissIfOutsideTouch(false)
        popupFactory.animStyle(3)
        popupFactory.show(view)
    }

    private fun onSuccessDismiss() {
        // 弹窗消失回调
    }

    private fun onExchangeDismiss() {
        // 兑换成功弹窗消失回调
    }
}
