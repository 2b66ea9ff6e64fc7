/*
 * Shows a full-width popup that asks for a payment password and passes the trimmed input to the
 * caller's onRestuse. Empty input only shows a toast and keeps the popup open. The close icon
 * dismisses the popup without calling back. Taps outside are ignored, and the dismiss listener
 * does nothing.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.torverio.base.widget.DelEditText
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object PasswordConfirmPopup {
    fun show(
        context: Context,
        view: View,
        choiceData: ChoiceLocalData,
    ) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView = inflater.inflate(R.layout.popu_sure, null)
        val imgClose = popuView.findViewById<ImageView>(R.id.img_close)
        val etNum = popuView.findViewById<DelEditText>(R.id.et_num)
        val tvSure = popuView.findViewById<TextView>(R.id.tv_sure)
        // Replaces whatever label the popu_sure layout gives this button.
        tvSure.setText("确认转赠")
        click(imgClose) { _ ->
            popup.dismiss()
        }
        click(tvSure) { _ ->
            val num = etNum.getText().toString().trim()
            // The text is trimmed first, so an entry of only whitespace, such as "  ", counts as
            // empty and is rejected here.
            if (TextUtils.isEmpty(num)) {
                Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show()
                return@click
            }
            // The callback runs before dismiss and receives the trimmed text. For example, " 123 "
            // arrives as "123".
            choiceData?.onRestuse(num)
            popup.dismiss()
        }
        pool.release()

        // 设置弹窗尺寸
        val width = QMUIDisplayHelper.getScreenWidth(context)
        layout.addView(popuView, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        popup.view(layout)
        popup.onDismiss { this.onDismiss() }
        // Because outside taps are ignored, only the close icon or a non-empty confirm closes the
        // popup from this code.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)

        // 显示弹窗
        popup.show(view)
    }

    private fun onDismiss() {
        // 可以在这里添加关闭时的回调逻辑
    }
}
