/*
 * Shows a list popup of strings anchored to a view, reports the tapped string to
 * ChoiceLocalData.onRestuse and then closes. showChoicePopup creates the item listener before the
 * popup exists, so the listener reaches the popup through a Ref holder that is filled with the
 * value of the builder chain. onChoiceClick does the reporting and the dismissing.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.fenretro.ship.R
import com.fenretro.ship.update.util.ChoiceLocalData
import kotlin.jvm.internal.Ref

/**
 * 选择列表的popup
 */
object SimpleChoicePopup {

    /**
     * data[position] matches the tapped row because the ArrayAdapter is built from the same list.
     * The safe call skips dismissing if the holder has not been filled.
     */
    private fun onChoiceClick(
        choseData: ChoiceLocalData,
        data: ArrayList<String>,
        mNormalPopup: Ref.ObjectRef<com.qmuiteam.qmui.widget.popup.QMUIPopup>,
        parent: AdapterView<*>,
        itemView: View,
        position: Int,
        id: Long
    ) {
        choseData.onRestuse(data[position])
        mNormalPopup.element?.dismiss()
    }

    fun showChoicePopup(context: Context,targetView: View,data: ArrayList<String>, choseData: ChoiceLocalData) {
        // The holder is empty at this point and is filled only by the assignment below.
        val mNormalPopup = Ref.ObjectRef<com.qmuiteam.qmui.widget.popup.QMUIPopup>()
        val arrayAdapter = ArrayAdapter(context, R.layout.simple_list_item, data)
        val itemClick = AdapterView.OnItemClickListener { parent, itemView, position, id ->
            onChoiceClick(choseData,data,mNormalPopup, parent, itemView, position, id)
        }
        // The popup is sized from 250 dp by 300 dp through dp2px, with a 5 dp offset passed to
        // offsetYIfTop. The assigned value is whatever the chain's final show call returns.
        mNormalPopup.element = (com.qmuiteam.qmui.widget.popup.QMUIPopups
            .listPopup(
                context,
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 250),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 300),
                arrayAdapter,
                itemClick
            )
            .animStyle(3)
            .preferredDirection(0)
            .shadow(true)
            .offsetYIfTop(
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(
                    context,
                    5
                )
            )
            .skinManager(com.qmuiteam.qmui.skin.QMUISkinManager.defaultInstance(context)) as com.qmuiteam.qmui.widget.popup.QMUIPopup)
            .onDismiss{
                onDismiss()
            }
            .show(targetView)
    }

    /** 弹窗消失　 */
    private fun onDismiss() {

    }
}
