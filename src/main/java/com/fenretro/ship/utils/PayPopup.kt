/*
 * Shows a full-screen payment sheet with the amount and the pay channels found in the data list,
 * lets the user choose Alipay or WeChat, and reports the choice to ChoiceLocalData when the pay
 * button is tapped. The popup is kept in the object-level currentPopup, and the click handlers
 * dismiss whatever getCurrentPopup returns. The onDismiss hook clears that field only while it
 * still points at the popup built by this call.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object PayPopup {
    /**
     * Shared by every call because PayPopup is an object; it is null before the first show and
     * after the tracked popup is dismissed.
     */
    private var currentPopup: QMUIPopup? = null

    fun getCurrentPopup(): QMUIPopup? {
        return currentPopup
    }


    fun show(
        context: Context,
        money: String?,
        data: List<ChannelBean>?,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        // Overwrites any earlier reference without dismissing the popup it pointed to.
        currentPopup = QMUIPopups.popup(context)
        QMUISkinValueBuilder.acquire().apply {
            val qmuiFrameLayout = QMUIFrameLayout(context)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val extensionContainer = inflater.inflate(R.layout.popu_pay, null)

            val ll = extensionContainer.findViewById<LinearLayout>(R.id.ll)
            val close = extensionContainer.findViewById<ImageView>(R.id.img_close)

            val llAlipay = extensionContainer.findViewById<LinearLayout>(R.id.ll_alipay)
            val imgAlipay = extensionContainer.findViewById<ImageView>(R.id.img_alipay)
            val llWx = extensionContainer.findViewById<LinearLayout>(R.id.ll_wx)
            val imgWx = extensionContainer.findViewById<ImageView>(R.id.img_wx)


            val tvPay = extensionContainer.findViewById<TextView>(R.id.tv_pay)
            val tvMoney = extensionContainer.findViewById<TextView>(R.id.tv_money)
            val line = extensionContainer.findViewById<View>(R.id.line)

            tvMoney.text = money
            // 1 means Alipay and 2 means WeChat. Alipay is the default unless only WeChat is shown,
            // and the value is reported as the string "1" or "2".
            var choseType = 1
            // A null list leaves every row as the layout inflates it and keeps choseType at 1.
            // Example: a single item of type "wechat_app" makes the WeChat row visible, leaves the
            // divider hidden because the size is 1, and, if the Alipay row is not visible,
            // switches choseType to 2 and marks WeChat as chosen.
            data?.let {
                for (item in it) {
                    // 检查item的属性值来决定是否显示相应的布局
                    if (item.type == "alipay_app" || item.name == "支付宝支付") {
                        llAlipay.visibility = View.VISIBLE

                    }
                    if (item.type == "wechat_app" || item.name == "微信支付") {
                        llWx.visibility = View.VISIBLE
                    }
                }
                // The divider depends on how many items the list holds, not on how many rows
                // matched.
                if (it.size > 1) {
                    line.visibility = View.VISIBLE
                }
                if (llAlipay.visibility != View.VISIBLE && llWx.visibility == View.VISIBLE) {
                    choseType = 2
                    imgWx.setImageResource(R.drawable.ct_tr_chose_on)
                }

            }



            // Each row sets choseType and swaps both check images, so only one channel shows as
            // chosen.
            click(llAlipay) {
                choseType = 1
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_on)
                imgWx.setImageResource(R.drawable.ct_tr_chose_off)
            }
            click(llWx) {
                choseType = 2
                imgAlipay.setImageResource(R.drawable.ct_tr_chose_off)
                imgWx.setImageResource(R.drawable.ct_tr_chose_on)
            }
            // Reports "1" or "2" through onRestuse and then closes the popup.
            click(tvPay) {
                if (choiceData != null) {
                    choiceData.onRestuse(choseType.toString())
                    val popup = getCurrentPopup()
                    popup?.dismiss()
                }
            }

            click(close) {
                val popup = getCurrentPopup()
                popup?.dismiss()
            }

            // Tapping the ll container also dismisses the popup.
            click(ll) {
                val popup = getCurrentPopup()
                popup?.dismiss()
            }
            release()

            val displayWidth = QMUIDisplayHelper.getScreenWidth(context)
            val displayHeight = DensityUtils.getScreenHeight()


            qmuiFrameLayout.addView(
                extensionContainer,
                FrameLayout.LayoutParams(displayWidth, displayHeight)
            )
            currentPopup?.view(qmuiFrameLayout)
            // The popup is captured here so that its dismiss callback can tell whether a later
            // show call has already replaced currentPopup.
            val shownPopup = currentPopup
            currentPopup?.onDismiss {
                // The identity check stops a late dismissal of an old popup from clearing the
                // reference to a newer one.
                if (currentPopup === shownPopup) currentPopup = null
            }
            currentPopup?.dismissIfOutsideTouch(false)
            currentPopup?.animStyle(3)

            currentPopup?.show(view)
        }
    }


}
