/*
 * Builds and shows a full-screen popup holding a QR code for an invite link that carries the
 * current user's id, with a cancel button and a copy button that puts the same link on the
 * clipboard. The layout is inflated, sized to the screen's width and height, wrapped in a
 * QMUIFrameLayout and given to a QMUIPopups builder that is anchored on the passed view. Both
 * buttons dismiss the popup, and outside touches do not.
 */
package com.fenretro.ship.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.fenretro.ship.R
import com.fenretro.ship.model.User
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object InviteQrPopup {

    fun show(context: Context, view: View) {
        val build = QMUIPopups.popup(context)
        QMUISkinValueBuilder.acquire().apply {
            val qmuiFrameLayout = QMUIFrameLayout(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val qrcodeContainer = inflater.inflate(R.layout.popu_extension, null)
            val tvCancel = qrcodeContainer.findViewById<TextView>(R.id.tv_cancel)
            val butCopy = qrcodeContainer.findViewById<QMUIRoundButton>(R.id.but_copy)
            val imgCode = qrcodeContainer.findViewById<ImageView>(R.id.img_code)
            // When User.get() or its id is null, orEmpty leaves the link ending at the invite
            // parameter with no id.
            val url = "http://203.0.113.10:8082/?invite=" + User.get()?.id.orEmpty()
            // The bitmap is 400 by 400 and is encoded from the same url that the copy button
            // copies, so the scanned and copied links always match.
            val bitmap = CodeUtils.createImage(
                url, 400, 400, null
            )
            imgCode.setImageBitmap(bitmap)

            click(tvCancel) {
                build.dismiss()
            }

            click(butCopy) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("Label", url)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(context, "文字已复制到粘贴板", Toast.LENGTH_SHORT).show()
                build.dismiss()
            }
            // Hands back the builder taken by acquire above; nothing in this block adds values to
            // it.
            release()
            val displayWidth = QMUIDisplayHelper.getScreenWidth(context)
            val displayHeight = DensityUtils.getScreenHeight()

            // Width and height are the full screen, so the container covers the whole display
            // rather than wrapping its content.
            qmuiFrameLayout.addView(qrcodeContainer, FrameLayout.LayoutParams(displayWidth, displayHeight))
            build.view(qmuiFrameLayout)
            build.onDismiss {

            }
            // Outside touches are ignored, so only the cancel and copy buttons close this popup.
            build.dismissIfOutsideTouch(false)
            build.animStyle(3)
            build.show(view)
        }
    }


}
