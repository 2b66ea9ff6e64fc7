/*
 * Shows a bottom-sheet list of choices and reports the tapped entry through a callback. Both
 * methods build the same centred, titled, non-draggable sheet with a cancel button, add one row
 * per list element in order, then show it. The click listener maps the tapped row index back into
 * the same list, so the callback gets the data for that row and the sheet closes itself.
 */
package com.fenretro.ship.utils

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.fenretro.ship.model.SelectData
import callback.BankChoiceCallback
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinManager

object ChoiceDialogs{
    fun showSelectDialog(context: Context,list: ArrayList<SelectData>,chose: BankChoiceCallback) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        // The listener reads list[index] only when a row is tapped, so the list must keep its
        // order and size while the sheet is open.
        builder.setGravityCenter(true).setSkinManager(QMUISkinManager.defaultInstance(context)).setTitle("请选择").setAddCancelBtn(true).setAllowDrag(false).setNeedRightMark(false)
            .setOnSheetItemClickListener { dialog, _, index, _ ->
                chose.onChoice(list[index].code, list[index].name)
                dialog.dismiss()
            }

        // Rows are added in list order, so row index 0 is list[0]; a tap on the third row hands
        // the callback list[2].code and list[2].name.
        for (i in list) {
            builder.addItem(i.name)
        }

        builder.build().show()
    }

    fun showStringDialog(context: Context,list: ArrayList<String>,chose: ChoiceLocalData) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        builder.setGravityCenter(true).setSkinManager(QMUISkinManager.defaultInstance(context)).setTitle("请选择").setAddCancelBtn(true).setAllowDrag(false).setNeedRightMark(false)
            .setOnSheetItemClickListener { dialog, _, index, _ ->
                chose.onRestuse(list[index])
                dialog.dismiss()
            }

        // The same order rule holds here: the tapped row's index picks the exact string passed to
        // onRestuse.
        for (i in list) {
            builder.addItem(i)
        }

        builder.build().show()
    }
}
