/*
 * Shows a full-screen bank-card chooser popup anchored to a view, with the given cards listed in a
 * BankChoseAdapter. Tapping a row marks it as the only chosen card, reports its id and a
 * "name(last four digits)" label to the BankChoiceCallback, and closes the popup. The add row
 * opens BankActivity instead. Outside touches do not close the popup, so only a selection, the add
 * row or the close icon dismiss it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.fenretro.ship.R
import com.fenretro.ship.activity.BankActivity
import com.fenretro.ship.adapter.BankChoseAdapter
import com.fenretro.ship.model.MyBankListBean
import com.fenretro.ship.util.click
import callback.BankChoiceCallback
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object BankPopup {
    /**
     * 点击事件
     */
    private fun onBankItemClicked(
        choiceData: BankChoiceCallback,
        mNormalPopup: QMUIPopup,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Walks every item, selecting the tapped position and clearing every other chose flag, so
        // only rows whose flag changed are redrawn.
        var i = 0
        for (any in adapter.data) {
            // Every adapter item must be a MyBankListBean, or the cast throws.
            val bindBean = any as MyBankListBean
            if (i == position) {
                bindBean.chose = true
                adapter.notifyItemChanged(i)
                // Keeps the last four characters, so id_card needs at least four; for example,
                // "6222021234567890" with card_name "Card" gives the label "Card(7890)".
                val card = bindBean.id_card.substring(bindBean.id_card.length - 4, bindBean.id_card.length)
                choiceData.onChoice(bindBean.id, bindBean.card_name + "(" + card + ")")
                // Dismissing inside the loop does not end it; later rows still have their flags
                // cleared.
                mNormalPopup.dismiss()
            } else if (bindBean.chose) {
                bindBean.chose = false
                adapter.notifyItemChanged(i)
            }
            i++
        }
    }


    private fun onPopupDismissed() {

    }

    /**
     * 选择银行卡弹窗
     */
    fun showBankChoicePopup(
        context: Context,
        list: List<MyBankListBean>?,
        view: View,
        choiceData: BankChoiceCallback
    ) {
        val mNormalPopup = QMUIPopups.popup(context)
        val customViewHolder = QMUISkinValueBuilder.acquire()
        val frameLayout: QMUIFrameLayout = QMUIFrameLayout(context)
        val customView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popu_bank,
                null
            )
        val imgClose = customView.findViewById<ImageView>(R.id.img_close)
        val llAdd: QMUIRoundLinearLayout = customView.findViewById(R.id.ll_add)
        val recyclerView = customView.findViewById<RecyclerView>(R.id.recycler_view)
        // A null or empty list leaves the RecyclerView without an adapter, so only the add and
        // close controls show.
        if (list != null) {
            if (list.isNotEmpty()) {
                val adapter = BankChoseAdapter()
                recyclerView.setAdapter(adapter)
                adapter.setList(list)
                adapter.setOnItemClickListener { adapter1, view, position ->
                    onBankItemClicked(choiceData, mNormalPopup, adapter1, view, position)
                }
            }
        }

        click(llAdd) {
            ActivityNavigator.start(context, BankActivity::class.java)
            mNormalPopup.dismiss()
        }
        click(imgClose) {
            mNormalPopup.dismiss()
        }
        customViewHolder.release()
        // The content is sized to the full screen width and height.
        frameLayout.addView(customView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DensityUtils.getScreenHeight()))
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { onPopupDismissed() }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }
}
