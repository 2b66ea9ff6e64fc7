/*
 * Shows a confirm popup anchored to a given view, built from the item_fits layout with a cancel
 * and a sure button. The inflated layout is wrapped in a frame container that spans the screen
 * width and becomes the popup's content. Cancel only closes the popup. Sure first calls onRestuse
 * with an empty string and then closes it. Taps outside the popup do not close it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object ChoicePopup {

    fun showConfirmPopup(context: Context, view: View,choiceData: ChoiceLocalData) {

        //1.创建NormalPopupView
        val popup: QMUIPopup = QMUIPopups.popup(context)
        //2.为NormalPopupView设置布局
        val objectPool = QMUISkinValueBuilder.acquire()
        val container: FrameLayout = QMUIFrameLayout(context)
        // Inflating with a null parent drops the layout root's own size settings, so the size set
        // where the view is added to the container decides it instead.
        val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
        val rewardView = layoutInflater.inflate(R.layout.item_fits, null)
        val un: QMUIRoundButton = rewardView.findViewById(R.id.but_cancel)
        val ok: QMUIRoundButton = rewardView.findViewById(R.id.but_sure)
        un.click {
            popup.dismiss()
        }
        // The callback runs before dismiss, so the caller sees the choice while the popup is still
        // on screen.
        ok.click {
            choiceData?.onRestuse("")
            popup.dismiss()
        }

        objectPool.release()


        val width = QMUIDisplayHelper.getScreenWidth(context)
        // Width is the full screen width in pixels and -2 is WRAP_CONTENT, so the height follows
        // the inflated layout.
        container.addView(rewardView, FrameLayout.LayoutParams(width, -2))
        popup.view(container)
        //4.设置DismissListener
        popup.onDismiss { onPopupDismiss() }
        //5.不可取消
        popup.dismissIfOutsideTouch(false)
        //7.设置动画样式
        popup.animStyle(3)
        //9.显示Popup
        popup.show(view)
    }

    private fun onPopupDismiss() {
    }

}
