/*
 * Shows a full-screen popup with a phone number that the user can confirm only after ticking a
 * read checkbox. showGivenPopup inflates the layout and wires the checkbox row, the close icon and
 * the confirm button through the shared click helper. It then wraps the content in a frame the
 * size of the screen and shows it anchored to the given view. The checkbox state is a local
 * variable captured by both the checkbox and confirm handlers, so each popup keeps its own state
 * and starts unticked.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils

object GivenPhonePopup {
    fun showGivenPopup(context: Context, view:View, phone:String, choiceData: ChoiceLocalData) {
        val popup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val pool = com.qmuiteam.qmui.skin.QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.popu_given, null)
        val img_close = contentView.findViewById<ImageView>(R.id.img_close)
        val tv_link = contentView.findViewById<TextView>(R.id.tv_link)
        val tv_phone = contentView.findViewById<TextView>(R.id.tv_phone)
        val ll_read = contentView.findViewById<LinearLayout>(R.id.ll_read)
        val img_read = contentView.findViewById<ImageView>(R.id.img_read)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)

        tv_phone.text = phone
        // 0 means unticked and 1 means ticked. Each tap on the row flips the value and swaps the
        // icon to match, so the two stay in step.
        var choseRead = 0;

        click(ll_read) {
            if (choseRead == 0) {
                img_read.setImageResource(R.drawable.ct_tr_chose_on);
                choseRead = 1;
            } else {
                img_read.setImageResource(R.drawable.ct_tr_chose_off);
                choseRead = 0;
            }
        }

        click(img_close) {
            popup.dismiss()
        }

        click(tv_sure) {

            // Until the box is ticked, confirm only shows a short toast and leaves the popup open.
            // Once ticked, onRestuse is called with an empty string before the popup is dismissed.
            if (choseRead == 0) {
                Toast.makeText(context, "请勾选", Toast.LENGTH_SHORT).show();
                return@click
            }

            if (choiceData!= null){
                choiceData.onRestuse("");
            }
            popup.dismiss();
        }
        pool.release()
        val screenWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val screenHeight = DensityUtils.getScreenHeight()
        // The content is given the full screen width and height, so it fills the full-screen
        // popup.
        frameLayout.addView(contentView, FrameLayout.LayoutParams(screenWidth, screenHeight))
        popup.addView(frameLayout)
        popup.onDismiss {}
        // Outside taps are ignored, so only the close icon or a ticked confirm closes this popup.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }
}
