/*
 * Shows a tip popup anchored to view, with the name and cover image of an OpenBoxCollection. The
 * views are filled from bean before the popup is built. Tapping tv_sure is the only path that
 * calls choiceData.onRestuse, after which the popup is closed. Unlike the other popups, the
 * content height is WRAP_CONTENT, so the popup is only as tall as its layout.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.OpenBoxCollection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import image.glide.GlideImageLoader
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object OpenTipsPopup {
    private fun onDismiss() {

    }

    fun show(
        context: Context,
        bean: OpenBoxCollection,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        val basePopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView: View = inflater.inflate(R.layout.popu_open_tips, null)
        val tv_sure = contentView.findViewById<TextView>(R.id.tv_sure)
        val tv_name = contentView.findViewById<TextView>(R.id.tv_name)
        val img = contentView.findViewById<QMUIRadiusImageView>(R.id.img)
        // Name and cover are set once, at show time. Changes to bean after this are not reflected
        // in the popup.
        tv_name.text = bean.name
        GlideImageLoader.loadDefault(context, bean.cover, img)
        // The callback runs before dismiss, so the caller is notified while the popup is still
        // showing.
        click(tv_sure) {
            choiceData.onRestuse("")
            basePopup.dismiss()
        }
        pool.release()
        // The width fills the screen while the height is WRAP_CONTENT, so the popup's height
        // follows the popu_open_tips layout.
        frameLayout.apply {
            addView(
                contentView, FrameLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context),
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // The popup needs its content view before show(view) anchors it, so view(frameLayout)
        // comes first.
        basePopup.apply {
            view(frameLayout)
            onDismiss { onDismiss() }
            setFocusable(false)
            animStyle(3)
            show(view)
        }
    }
}
