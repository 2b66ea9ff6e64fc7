/*
 * Click handler for the close image: it dismisses the popup without reporting any choice.
 */
package com.fenretro.ship.utils

import android.view.View
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class CloseClickAction constructor(private val normalPopup: QMUIPopup) : Function1<View, Unit> {

    override fun invoke(it: View) {
        normalPopup.dismiss()
    }

}
