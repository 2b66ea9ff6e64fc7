/*
 * Shows a full-screen payment popup for one order, with a cover image, title, price, a copyable
 * order number and three payment options. showPopup builds the view and wires every tap handler
 * before sizing the content to the screen and showing it anchored to the given view. The popup is
 * stored in the object-level popup property, and dismiss() closes whichever popup that property
 * currently holds. The chosen option lives in a local variable shared by the option handlers and
 * the pay handler. Paying with the wallet is reported to other code by posting on the RxBus tag
 * CHOSE_PAY_TYPE.
 */
package com.fenretro.ship.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.model.bean.PayTypeBen
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils
import image.glide.GlideImageLoader

object IntegralPayPopup {
    /**
     * Holds the popup from the latest showPopup call. Only this object can assign it, so outside
     * code closes the popup through dismiss().
     */
    var popup: com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup? = null
        private set

    fun dismiss(){
        popup?.dismiss()
    }

    fun showPopup(context: Context, imageurl:String?, title:String?, price:String?, orderNo:String?, view: View) {
        popup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val pool = com.qmuiteam.qmui.skin.QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.item_pop_integral, null)
        val ll_alipay = contentView.findViewById<LinearLayout>(R.id.ll_alipay)
        val ll_wx = contentView.findViewById<LinearLayout>(R.id.ll_wx)
        val tv_pay = contentView.findViewById<TextView>(R.id.tv_pay)
        val img_cover = contentView.findViewById<ImageView>(R.id.img_cover)
        val img_cover_gif = contentView.findViewById<ImageView>(R.id.img_cover_gif)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val img_alipay = contentView.findViewById<ImageView>(R.id.img_alipay)
        val img_wx = contentView.findViewById<ImageView>(R.id.img_wx)
        val ll_wallet = contentView.findViewById<LinearLayout>(R.id.ll_wallet)
        val img_wallet = contentView.findViewById<ImageView>(R.id.img_wallet)
        val ll = contentView.findViewById<LinearLayout>(R.id.ll)
        val img_close = contentView.findViewById<ImageView>(R.id.img_close)
        val tv_number = contentView.findViewById<TextView>(R.id.tv_number)
        val img_copy = contentView.findViewById<ImageView>(R.id.img_copy)

        tv_number.text = orderNo
        // Copies the order number as plain text. If no clipboard service is returned, the safe
        // call skips the copy, but the toast is still shown.
        click(img_copy){
            val clipboard: ClipboardManager? =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", orderNo)
            clipboard?.setPrimaryClip(clip)
            ToastUtils.show(context, "文字已复制到粘贴板")
        }

        // Animated covers go to the gif view, others are loaded at 150x150
        if (!TextUtils.isEmpty(imageurl)){
            // The last three characters serve as the extension, so "a.gif" gives "gif". Only
            // exactly "gif" or "GIF" selects the gif view, so "x.Gif" is loaded as a static
            // 150x150 image.
            val type = imageurl!!.substring(imageurl.length-3,imageurl.length);
            if (type =="gif" || type == "GIF"){
                GlideImageLoader.loadDefault(context,imageurl,img_cover_gif)
                img_cover_gif.visibility = View.VISIBLE
                img_cover.visibility = View.GONE
            } else {
                GlideImageLoader.loadOverride(context, imageurl,150,150, img_cover)
                img_cover_gif.visibility = View.GONE
                img_cover.visibility = View.VISIBLE
            }
        } else {
            // With no URL, nothing is loaded and the static cover view is left showing whatever
            // the layout gives it.
            img_cover_gif.visibility = View.GONE
            img_cover.visibility = View.VISIBLE
        }


        tv_title.text = title
        tv_price.text = price

        // Option values are 1 for the alipay row, 2 for the wx row and 3 for the wallet row. The
        // value starts at 3 before any row is tapped.
        var chosePayType = 3
        // This fixed value is passed as the second argument of every PayTypeBen posted below.
        val allNums = "1"

        // Each option handler sets chosePayType and repaints all three rows and icons, marking
        // only the tapped one as on. After any tap, exactly one option therefore looks selected
        // and matches the stored value.
        click(ll_alipay) {
            chosePayType = 1;
            ll_alipay.setBackgroundResource(R.drawable.bg_pop_pay_on);
            ll_wx.setBackgroundResource(R.drawable.bg_pop_pay_off);
            ll_wallet.setBackgroundResource(R.drawable.bg_pop_pay_off);
            img_alipay.setImageResource(R.drawable.ct_tr_chose_on);
            img_wx.setImageResource(R.drawable.ct_tr_chose_off);
            img_wallet.setImageResource(R.drawable.ct_tr_chose_off);
        }

        click(ll_wx) {
            chosePayType = 2;
            ll_wx.setBackgroundResource(R.drawable.bg_pop_pay_on);
            ll_alipay.setBackgroundResource(R.drawable.bg_pop_pay_off);
            ll_wallet.setBackgroundResource(R.drawable.bg_pop_pay_off);
            img_alipay.setImageResource(R.drawable.ct_tr_chose_off);
            img_wx.setImageResource(R.drawable.ct_tr_chose_on);
            img_wallet.setImageResource(R.drawable.ct_tr_chose_off);
        }

        click(ll_wallet) {
            chosePayType = 3;
            ll_wx.setBackgroundResource(R.drawable.bg_pop_pay_off);
            ll_alipay.setBackgroundResource(R.drawable.bg_pop_pay_off);
            ll_wallet.setBackgroundResource(R.drawable.bg_pop_pay_on);

            img_alipay.setImageResource(R.drawable.ct_tr_chose_off);
            img_wx.setImageResource(R.drawable.ct_tr_chose_off);
            img_wallet.setImageResource(R.drawable.ct_tr_chose_on);
        }

        click(tv_pay) {
            // Only the wallet value posts a PayTypeBen carrying the type, the fixed count and an
            // empty string. With 1 or 2 chosen, the tap posts nothing, and in every case the popup
            // stays open.
            if (chosePayType == 3) {
                val ben = PayTypeBen(chosePayType, allNums, "");
                com.hwangjr.rxbus.RxBus.get().post("CHOSE_PAY_TYPE", ben);
            }

        }

        click(img_close) {
            dismiss()
        }

        // Tapping the ll container closes the popup just like the close icon.
        click(ll) {
          dismiss()
        }
        pool.release()
        val screenWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val screenHeight = DensityUtils.getScreenHeight()
        frameLayout.addView(contentView, FrameLayout.LayoutParams(screenWidth, screenHeight))
        popup?.addView(frameLayout)
        popup?.onDismiss {}
        // Outside taps are ignored, so the popup closes only through img_close, ll or an outside
        // call to dismiss().
        popup?.dismissIfOutsideTouch(false)
        popup?.animStyle(3)
        popup?.show(view)
    }
}
