package com.fenretro.ship.utils

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.b_2
import com.fenretro.ship.model.SelectData
import callback.BankChoiceCallback
import com.fenretro.ship.update.util.ChoiceLocalData
import s6.ThemeUtils

object ChoiceDialogs{
    /**
     * Shows the entries of list and passes the chosen entry's code and name to chose.
     */
    fun showSelectDialog(context: Context,list: ArrayList<SelectData>,chose: BankChoiceCallback) {
        val builder = b_2.e_2(context)
        builder.p(true).l(ThemeUtils.getThemeColor(context)).m("请选择").i(true).j(false).q(false)
            .r { dialog, _, index, _ ->
                chose.onChoice(list[index].code, list[index].name)
                dialog.dismiss()
            }

        for (i in list) {
            builder.o(i.name)
        }

        builder.a().show()
    }

    fun showStringDialog(context: Context,list: ArrayList<String>,chose: ChoiceLocalData) {
        val builder = b_2.e_2(context)
        builder.p(true).l(ThemeUtils.getThemeColor(context)).m("请选择").i(true).j(false).q(false)
            .r { dialog, _, index, _ ->
                chose.onRestuse(list[index])
                dialog.dismiss()
            }

        for (i in list) {
            builder.o(i)
        }

        builder.a().show()
    }
}
