/*
 * Click handler for the second option in the choice popup: it passes "2" to choiceData.onRestuse,
 * then dismisses the popup.
 */
package com.fenretro.ship.utils

import android.view.View
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class ChoiceTwoClickAction constructor(
    private val choiceData: ChoiceLocalData,
    private val normalPopup: QMUIPopup
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        choiceData?.onRestuse("2")
        normalPopup.dismiss()
    }

}
