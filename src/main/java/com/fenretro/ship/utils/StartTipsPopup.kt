/*
 * Shows a one-button tips popup anchored to a view and records in the default MMKV store that the
 * tip of the given type has been seen. Types 1, 2 and 3 set the EnTips, EnKnow and EnNews
 * booleans, and any other type writes nothing. The same writes run in the button handler and again
 * in the onDismiss callback.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object StartTipsPopup {
    /**
     * A tap on tv_know writes the flag twice, once in the handler and once on dismiss. putBoolean
     * just overwrites the key, so the stored value is the same.
     */
    fun showStartTips(context: Context, type: Int, view: View) {
        val mNormalPopup = QMUIPopups.popup(context)
        val frameLayout = QMUIFrameLayout(context)
        val objectPool = QMUISkinValueBuilder.acquire()
        val inflater = context
            .getSystemService("layout_inflater") as LayoutInflater
        val popupView = inflater.inflate(R.layout.popu_start_tips, null)

        val tv_know: TextView = popupView.findViewById(R.id.tv_know)

        click(tv_know
        ) {
            if (type == 1) {
                MMKV.defaultMMKV().putBoolean("EnTips", true)
            }
            if (type == 2) {
                MMKV.defaultMMKV().putBoolean("EnKnow", true)
            }
            if (type == 3) {
                MMKV.defaultMMKV().putBoolean("EnNews", true)
            }
            mNormalPopup.dismiss()
        }

        objectPool.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // -2 equals LayoutParams.WRAP_CONTENT, so the popup spans the screen width and is only as
        // tall as its content.
        val of = -2
        val params =
            FrameLayout.LayoutParams(width, of)
        frameLayout.addView(popupView, params)
        mNormalPopup.view(frameLayout)
        mNormalPopup.onDismiss { if (type == 1){
                    MMKV.defaultMMKV().putBoolean("EnTips", true)
                }
            if (type == 2){
                    MMKV.defaultMMKV().putBoolean("EnKnow", true)
                }
            if (type == 3){
                    MMKV.defaultMMKV().putBoolean("EnNews", true)
                } }
        // Outside touches do not dismiss it, so tapping tv_know is the way the user closes it.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup
            .show(view)
    }
}
