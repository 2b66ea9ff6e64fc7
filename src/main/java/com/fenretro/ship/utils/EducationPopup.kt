/*
 * Shows a full-screen popup where the user picks an education level on one wheel and an enrollment
 * type on another. It then passes the joined text to a ChoiceLocalData callback. Each call
 * inflates a fresh layout and wires each wheel's listener into a local string. Only after that
 * does it attach the view and show the popup anchored to the given view. The confirm handler reads
 * those strings, so it reports the last wheel positions, or the first entries if a wheel was never
 * moved.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.cncoderx.wheelview.Wheel3DView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import java.util.ArrayList

object EducationPopup {

    /**
     * 学历选择
     * @param context Context
     * @param view View
     */
    fun showEducationPopup(
        context: Context,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        lateinit var mNormalPopup: QMUIFullScreenPopup

        mNormalPopup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(
            context
        )
        val mUiPool = QMUISkinValueBuilder.acquire()

        val mMainContainer: FrameLayout = QMUIFrameLayout(context)
        val mMainView: View

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mMainView = layoutInflater.inflate(
            R.layout.popu_xueli,
            null
        )
        val tvCancel = mMainView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = mMainView.findViewById<TextView>(R.id.tv_sure)
        val mWheel = mMainView.findViewById<Wheel3DView>(R.id.wheel)
        val mWheels = mMainView.findViewById<Wheel3DView>(R.id.wheel3d)
        // These defaults match the first entry of each wheel list, so confirming without scrolling
        // yields "初中及以下非统招".
        var name = "初中及以下"
        var names = "非统招"
        val list= ArrayList<String>()
        list.add("初中及以下")
        list.add("中专/中技")
        list.add("高中")
        list.add("大专")
        list.add("本科")
        list.add("硕士")
        list.add("博士")
        mWheel.setEntries(list)
        val lists= ArrayList<String>()
        lists.add("非统招")
        lists.add("统招")
        mWheels.setEntries(lists)

        // Keeps name in step with the level wheel; the cast holds because both lists contain only
        // strings.
        mWheel.setOnWheelChangedListener { view, oldValue, newValue ->
            name =view.getItem(newValue) as String

        }
        mWheels.setOnWheelChangedListener { view, oldValue, newValue ->
            names =view.getItem(newValue) as String

        }
        tvCancel.click {
            mNormalPopup.dismiss()
        }
        tvSure.click {
            if (name.isNullOrEmpty()){
                Toast.makeText(context,"请选择学历",0).show()
                return@click
            }
            if (names.isNullOrEmpty()){
                Toast.makeText(context,"请选择是否统招",0).show()
                return@click
            }
            // Joins the level and type with no separator, so 本科 and 统招 become "本科统招". The popup
            // closes only after the callback returns.
            choiceData?.onRestuse(name+names)
            mNormalPopup.dismiss()
        }

        mUiPool.release()

        // The container takes the full screen width and height, so the inflated layout covers the
        // screen.
        val layoutParams = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            DensityUtils.getScreenHeight()
        )
        mMainContainer.addView(mMainView, layoutParams)
        mNormalPopup.addView(mMainContainer)
        mNormalPopup.onDismiss { onPopupDismiss() }
        // Outside taps do not close the popup; only tvCancel and tvSure dismiss it.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(
            3
        )
        mNormalPopup.show(view)
    }
    private fun onPopupDismiss() {
    }
}
