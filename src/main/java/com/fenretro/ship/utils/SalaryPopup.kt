/*
 * Shows a full-screen popup with two wheels for choosing a start and an end salary as strings such
 * as "5K", and reports the pair to a BankChoiceCallback. Both wheels get the same range, built
 * from startSalary and endSalary, or from 1K to 99K when no start is given. Moving the first wheel
 * pushes the second one step past it. The chosen texts live in time1 and time2, which the confirm
 * handler checks before calling onChoice.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.cncoderx.wheelview.Wheel3DView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import callback.BankChoiceCallback
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import java.util.ArrayList

object SalaryPopup {

    /**
     * 薪资选择
     * @param context Context
     * @param view View
     */
    fun showSalaryPopup(
        context: Context,
        startSalary:String?,
        endSalary:String?,
        view: View,
        choiceCallData: BankChoiceCallback
    ) {
        var time1= ""
        var time2= ""
        val mNormalPopup:QMUIFullScreenPopup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(
            context
        )
        val mUiPool = QMUISkinValueBuilder.acquire()
        val mMainContainer: FrameLayout = QMUIFrameLayout(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mMainView: View = layoutInflater.inflate(
            R.layout.item_chose_salary,
            null
        )
        val ll = mMainView.findViewById<LinearLayout>(R.id.ll)
        val tvCancel = mMainView.findViewById<TextView>(R.id.tv_cancel)
        val tvName:TextView = mMainView.findViewById(R.id.tv_name)
        val tvSure = mMainView.findViewById<TextView>(R.id.tv_sure)
        val wheel3dOne = mMainView.findViewById<Wheel3DView>(R.id.wheel3d_one)
        val wheel3dTwo = mMainView.findViewById<Wheel3DView>(R.id.wheel3d_two)
        val list = ArrayList<String>()
        val listTwo = ArrayList<String>()
        // With no start value the range is 1..99, giving 99 entries from "1K" to "99K". Otherwise
        // both bounds are parsed as integers and included, so "3" and "6" give 3K, 4K, 5K and 6K;
        // endSalary is asserted non-null once startSalary is non-empty.
        if (TextUtils.isEmpty(startSalary)){
            var start = 1
            do {
                list.add("${start}K")
                listTwo.add("${start}K")
                start++
            } while (start<=99)
        }else{
            var start= startSalary!!.toInt()
            if (start<=endSalary!!.toInt()){
                do {
                    list.add("${start}K")
                    listTwo.add("${start}K")
                    start++
                } while (start<=endSalary.toInt())
            }
        }

        wheel3dOne.setEntries(list)
        // time1 and time2 default to the first entry, so confirming without scrolling reports the
        // lowest salary as both start and end.
        time1=list[0]

        // 结束薪资默认跟随开始薪资后移一档
        wheel3dOne.setOnWheelChangedListener { view, oldValue, newValue ->
            time1= view.getItem(newValue).toString()
            // Uses index newValue+1 while it is below the last index, otherwise the last index.
            // With 99 entries, picking index 10 (11K) moves the end wheel to 12K, and picking
            // index 97 (98K) moves it to the last entry, 99K.
            if (newValue+1 < listTwo.size-1){
                wheel3dTwo.setCurrentIndex(newValue+1)
            }else{
                wheel3dTwo.setCurrentIndex(listTwo.size-1)
            }

        }
        wheel3dTwo.setEntries(listTwo)
        time2=listTwo[0]
        wheel3dTwo.setOnWheelChangedListener { view, oldValue, newValue ->
            time2= view.getItem(newValue).toString()
        }


        tvCancel.click {
            mNormalPopup?.dismiss()
        }
        tvSure.click {

            // Drops the trailing K before parsing, so "12K" becomes 12.
            var ks1 = time1.substring(0, time1.length - 1)
            var ks2 = time2.substring(0, time2.length - 1)

            // Equal values pass. A range like 8K to 5K is rejected with a toast, and the popup
            // stays open.
            if (ks2.toInt()<ks1.toInt()){
                Toast.makeText(context,"结束薪资不能小于开始薪资",0).show()
                return@click
            }
            // The strings keep their K suffix when passed to the callback.
            choiceCallData?.onChoice(time1,time2)
            mNormalPopup?.dismiss()
        }

        // Tapping ll also closes the popup without a callback, alongside the cancel button,
        // because outside touches are disabled below.
        ll.click {
            mNormalPopup?.dismiss()
        }

        mUiPool.release()

        val layoutParams = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            DensityUtils.getScreenHeight()
        )
        mMainContainer.addView(mMainView, layoutParams)
        mNormalPopup.addView(mMainContainer)
        mNormalPopup.onDismiss { onPopupDismiss() }
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(
            0
        )
        mNormalPopup.show(view)
    }
    private fun onPopupDismiss() {
    }
}
