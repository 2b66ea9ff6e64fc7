/*
 * Shows a full-screen payment receipt popup anchored to a view. It fills in the amount, order
 * number and order time, with a fixed wallet payment method. Outside touches are ignored, so only
 * the confirm button closes it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object PaySuccessPopup {
    /**
     * 支付成功的弹窗展示。
     */
    fun showPaySuccessPopup(
        context: Context,
        view: View,
        money: String?,
        orderTime: String?,
        orderNumber: String?
    ) {
        // A new popup and view tree are built on every call; nothing is kept between calls.
        val mNormalPopup = QMUIPopups.popup(context)
        val customViewHolder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val contentView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popu_suess_pay,
                null
            )
        val tvMoney = contentView.findViewById<TextView>(R.id.tv_money)
        val tvNumber = contentView.findViewById<TextView>(R.id.tv_number)
        val tvTime = contentView.findViewById<TextView>(R.id.tv_time)
        val tvPay = contentView.findViewById<TextView>(R.id.tv_pay)
        val tvSure = contentView.findViewById<TextView>(R.id.tv_sure)

        //金额、订单编号、时间、支付方式
        tvMoney.text = money
        // String templates print a null orderNumber or orderTime as the text "null" after the
        // label, while a null money leaves the amount empty.
        tvNumber.text = "订单编号：$orderNumber"
        tvTime.text = "下单时间：$orderTime"
        // The payment method text is the same on every call, whatever arguments are passed.
        tvPay.text = "支付方式：钱包支付"

        click(tvSure) {
            mNormalPopup.dismiss()
        }

        customViewHolder.release()
        // The content is laid out at full screen width and height.
        frameLayout.addView(contentView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DensityUtils.getScreenHeight()))
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { onPopupDismissed() }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun onPopupDismissed() {

    }
}
