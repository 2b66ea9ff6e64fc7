/*
 * Shows a full-screen payment popup anchored to a view, where the user picks the alipay_app
 * channel, the wechat_app channel or the balance, and then confirms. Local variables captured by
 * the click lambdas hold the selection: type is the code passed back, choseAlipay/choseWx/choseYu
 * track which rows are toggled on, and isBalance marks a balance choice that falls short of the
 * price. The pay button hands type and the shortfall flag to BankChoiceCallback.onChoice and
 * dismisses. All views are built and every handler is attached before show is called.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import callback.BankChoiceCallback
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object PayPopup2 {

    fun showPayPopup(
        context: Context,
       price:String,
        balance:String,
        channelData:List<ChannelBean>?,
        view:View,
        choiceData:BankChoiceCallback
    ) {
        var mPopup:QMUIPopup?=null
        mPopup = QMUIPopups.popup(context)
        val viewPool= QMUISkinValueBuilder.acquire()
        val mRoot= QMUIFrameLayout(context)

        val layoutInflater:LayoutInflater = context.getSystemService(Context. LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView:View = layoutInflater.inflate(R.layout.popu_mem_pay, null)
        val ll = popuView.findViewById<LinearLayout>(R.id.ll)
        val imgClose = popuView.findViewById<ImageView>(R.id.img_close)
        val llAlipay = popuView.findViewById<LinearLayout>(R.id.ll_alipay)
        val imgAlipay = popuView.findViewById<ImageView>(R.id.img_alipay)
        val llWx = popuView.findViewById<LinearLayout>(R.id.ll_wx)
        val imgWx = popuView.findViewById<ImageView>(R.id.img_wx)
        val tvPay = popuView.findViewById<TextView>(R.id.tv_pay)
        val llYu = popuView.findViewById<LinearLayout>(R.id.ll_yu)
        val imgYu = popuView.findViewById<ImageView>(R.id.img_yu)
        val tvYuTips = popuView.findViewById<TextView>(R.id.tv_yu_tips)
        val tvTips = popuView.findViewById<TextView>(R.id.tv_tips)
        val tvMoney = popuView.findViewById<TextView>(R.id.tv_money)
        val lineAlipay = popuView.findViewById<View>(R.id.line_apliay)
        val lineWx = popuView.findViewById<View>(R.id.line_wx)
        tvMoney.text=price
        tvYuTips.text="余额支付（¥${balance}）"
        var choseAlipay = false
        var choseWx = false
        var choseYu = false
        // 0 means nothing is chosen, and the pay handler rejects it with a toast.
        var type = 1 //1:支付宝 2:微信 3:余额
        var canPay = true //余额是否可以直接支付
        var isBalance = false //余额不足
        // A zero balance grays out the balance icon and sets canPay false, so the balance click
        // handler returns before changing anything.
        if (balance.toDouble() == 0.0) {
            imgYu.setImageResource(R.drawable.bg_cricle_gray)
            canPay = false
        }
        // Each channel entry is matched by type or by display name. A match makes that row and its
        // divider visible, so with null or empty channelData neither row is made visible here.
        if ( channelData != null  && channelData.isNotEmpty()){
            for (i in channelData){
                if (i.type == "alipay_app" || i.name == "支付宝支付") {
                    llAlipay.visibility=View.VISIBLE
                    lineAlipay.visibility=View.VISIBLE
                }
                if (i.type=="wechat_app" || i.name=="微信支付"){
                    llWx.visibility=View.VISIBLE
                    lineWx.visibility=View.VISIBLE
                }
            }

        }

        click(llAlipay) {
            //支付宝
            if (!choseAlipay) {
                // Selecting alipay clears the WeChat flag and icon. The balance icon is cleared
                // only when the balance is usable and not short, so a short balance stays shown as
                // selected next to alipay.
                choseAlipay = true
                choseWx = false
                type = 1
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_on)
                imgWx.setImageResource(R.drawable.ct_tr_chose_off)
                if (!isBalance && canPay) {
                    imgYu.setImageResource(R.drawable.ct_tr_chose_off)
                }
            } else {
                // Tapping again deselects the row and sets type to 0, which blocks pay until
                // another row is chosen.
                choseAlipay = false
                type = 0
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
            }
        }
        click(llWx) {
            //微信
            if (!choseWx) {
                // Mirrors the alipay handler, using type 2.
                choseWx = true
                choseAlipay = false
                type = 2
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
                imgWx.setImageResource(R.drawable.ct_tr_chose_on)
                if (!isBalance && canPay) {
                    imgYu.setImageResource(R.drawable.ct_tr_chose_off)
                }
            } else {
                choseWx = false
                type = 0
                imgWx.setImageResource(R.drawable.ct_tr_chose_off)
            }
        }
        click(llYu) {
            //余额
            if (!canPay) {
                return@click
            }
            if (!choseYu) {
                // Selecting the balance sets type 3 and clears both channel icons. With balance
                // "50" and price "80", tvTips is shown and isBalance is set; with balance "100",
                // the tip is hidden and isBalance stays false.
                choseYu = true
                type = 3
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
                imgWx.setImageResource(R.drawable.ct_tr_chose_off)
                imgYu.setImageResource(R.drawable.ct_tr_chose_on)
                if (balance.toDouble() == 0.0) {
                    tvTips.visibility=View.GONE
                } else if (balance.toDouble() >= price.toDouble()) {
                    tvTips.visibility=View.GONE
                } else {
                    tvTips.visibility=View.VISIBLE
                    isBalance = true
                }
            } else {
                // Deselecting clears the shortfall flag and hides the tip, so pay no longer sends
                // "3".
                choseYu = false
                isBalance = false
                type = 0
                imgYu.setImageResource(R.drawable.ct_tr_chose_off)
                tvTips.visibility=View.GONE
            }
        }
        click(tvPay) {
            if (choiceData != null) {
                if (type == 0) {
                    Toast.makeText(context, "请选择支付方式！", Toast.LENGTH_SHORT).show()
                    return@click
                }
                // With balance 50 against price 80, then alipay tapped, this sends ("3", "1"); a
                // sufficient balance on its own sends (null, "3").
                if (isBalance) {
                    //余额不足
                    choiceData.onChoice("3", type.toString())
                } else {
                    choiceData.onChoice(null, type.toString())
                }
                // Reached only after a callback with a nonzero type.
                mPopup?.dismiss()
            }
        }
        click(imgClose){
           mPopup?.dismiss()
        }
        click(ll){
            mPopup?.dismiss()
        }
        viewPool.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        // Sizes the inflated layout to the screen width and height, so the popup covers the whole
        // screen.
        val params = FrameLayout.LayoutParams(width, height)
        mRoot.addView(popuView, params)
        mPopup?.view(mRoot)
        mPopup?.onDismiss { }
        // Outside touches do not dismiss, leaving the close icon, ll and a completed pay as the
        // ways to close.
        mPopup?.dismissIfOutsideTouch(false)
        mPopup?.animStyle(3)
        mPopup?.show(view)
    }
}
