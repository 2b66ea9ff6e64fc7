/*
 * Shows a bottom-sheet style popup, anchored to the given view, with choices to pick an image from
 * the gallery, take a photo, or cancel. The picker choices start PictureSelector with separate
 * request codes, so the host Activity sorts the results by code. Cancelling reports "1" through
 * the callback instead. Every choice closes the popup.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

object ChoosePhotoPopup {

    /**
     * The context must be an Activity, because both picker buttons cast it; any other Context
     * throws ClassCastException on tap.
     */
    fun showPopup(context: Context, view: View, choiceCallData: ChoiceLocalData) {
        // Declared as a nullable var so the click lambdas can capture it; they only run after
        // show, when it is already set.
        var popup: QMUIPopup? = null
        popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()

        val layout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.item_chose_img, null)
        val ll: LinearLayout = contentView.findViewById(R.id.ll)
        val tvImg: TextView = contentView.findViewById(R.id.tv_img)
        val tvCarm: TextView = contentView.findViewById(R.id.tv_carm)
        val tvCancle: TextView = contentView.findViewById(R.id.tv_cancel)

        tvImg.click {
            // Results reach the Activity under request code 10091; maxSelectNum(1) limits the pick
            // to one image whatever the selection mode.
            PictureSelector.create(context as Activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(PictureImageEngine)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(2)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCompress(false)// 是否压缩
                .forResult(10091)
            popup?.dismiss()
        }
        tvCarm.click {
            // Uses code 10092 so camera results can be told apart from gallery results.
            PictureSelector.create(context as Activity).openCamera(PictureMimeType.ofImage()).imageEngine(PictureImageEngine).forResult(10092)
            popup?.dismiss()
        }
        tvCancle.click {
            choiceCallData.onRestuse("1")
            popup?.dismiss()
        }
        // Tapping the background container counts as cancelling and reports "1", as the cancel
        // button does.
        ll.click {
            choiceCallData.onRestuse("1")
            popup?.dismiss()
        }
        pool.release()


        val screenWidth: Int = QMUIDisplayHelper.getScreenWidth(context)
        val screenHeight: Int = DensityUtils.getScreenHeight()
        // Content is given the full screen size so it covers the screen behind the choices.
        val mPopupLayoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
        layout.addView(contentView, mPopupLayoutParams)
        popup?.view(layout)
        popup?.onDismiss { }
        popup?.setFocusable(false)
        popup?.animStyle(3)
        popup?.show(view)

    }
}
