/*
 * Shows a popup that asks for a second-level password and hands the entered text to a
 * ChoiceLocalData callback. The close icon dismisses without calling back. The confirm view trims
 * the input: empty input shows a toast and leaves the popup open, while anything else goes to
 * onRestuse and the popup closes. Outside touches never close it.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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

object PasswordPopup {
    fun showPasswordPopup(context: Context, view: View, choiceData: ChoiceLocalData) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val mRoot = QMUIFrameLayout(context)

        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val ll: View = li.inflate(R.layout.popu_sure_password, null)

        val imgClose = ll.findViewById<ImageView>(R.id.img_close)
        val etNum = ll.findViewById<DelEditText>(R.id.et_num)
        val tvSure = ll.findViewById<TextView>(R.id.tv_sure)

        click(imgClose) {
            popup.dismiss()
        }

        click(tvSure){
            // Because of the trim, input of only spaces such as "   " becomes empty and is
            // rejected like no input.
            val passWord = etNum.text.toString().trim()
            if (TextUtils.isEmpty(passWord)){
                Toast.makeText(context,"请输入二级密码",Toast.LENGTH_SHORT).show()
            }else{
                choiceData.onRestuse(passWord)
                popup.dismiss()
            }
        }

        pool.release()

        val width = QMUIDisplayHelper.getScreenWidth(context)
        // The popup takes the full screen width but is only as tall as the layout needs.
        mRoot.addView(ll,FrameLayout.LayoutParams(width,FrameLayout.LayoutParams.WRAP_CONTENT))

        popup.view(mRoot)
        popup.onDismiss { onDismiss() }
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }
    private fun onDismiss() {
    }
}
