/*
 * Shows a full-width popup describing one purchase order. bean.desc fills the tips text,
 * bean.amounts feeds a money list, and bean.images feeds an image list spaced 10dp apart. The look
 * button sends "" through choiceData.onRestuse and dismisses, while the close icon only dismisses.
 * The height wraps the content and outside touches do not close it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.LookImgAdapter
import com.fenretro.ship.adapter.LookMonryPurAdapter
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object LookPurchasePopup {
    /**
     * bean supplies desc, amounts and images; choiceData is told only that the look button was
     * pressed.
     */
    fun showLookPurchasePopup(context: Context,bean:PurchaseDetailsBean.UserOrderBean, view: View, choiceData: ChoiceLocalData) {
        val mNormalPopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val linearLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popu_look_pur, null)
        val img_close = linearLayout.findViewById<ImageView>(R.id.img_close)
        val tv_tips = linearLayout.findViewById<TextView>(R.id.tv_tips)
        val recycler_money = linearLayout.findViewById<RecyclerView>(R.id.recycler_money)
        val recycler_view = linearLayout.findViewById<RecyclerView>(R.id.recycler_view)
        val but_look = linearLayout.findViewById<QMUIRoundButton>(R.id.but_look)
        tv_tips.setText(bean.desc)
        // A list gets an adapter only when its data is neither null nor empty; otherwise that
        // RecyclerView keeps no adapter and shows nothing.
        if (!bean.amounts.isNullOrEmpty()){
            val adapter = LookMonryPurAdapter()
            recycler_money.setAdapter(adapter)
            adapter.setList(bean.amounts)
        }
        if (!bean.images.isNullOrEmpty()){
            val adapter = LookImgAdapter()
            recycler_view.setAdapter(adapter)
            // The decoration goes on a freshly inflated RecyclerView, so each popup adds it
            // exactly once; the 10dp gap is converted to pixels by DensityUtils.dp2px.
            recycler_view.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context)
                    .setSpace(DensityUtils.dp2px(10F))
                    .build()
            )
            adapter.setList(bean.images)
        }

        // The empty string carries no choice; it only signals that the look button was tapped.
        but_look.click {
            choiceData.onRestuse("")
            mNormalPopup.dismiss()

        }
        img_close.click {
            //关闭
            mNormalPopup.dismiss()

        }
        pool.release()
        // The width is the full screen width from QMUIDisplayHelper, and the height follows the
        // inflated content.
        val layoutParams = FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(linearLayout, layoutParams)
        mNormalPopup.view(layout)
        mNormalPopup.onDismiss {
            onPopupDismissed()
        }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onPopupDismissed() {
        // 关闭弹窗时的逻辑
    }
}
