package com.fenretro.ship.utils

import android.view.View
import popup.NormalPopup

class CloseClickAction constructor(private val normalPopup: NormalPopup) : Function1<View, Unit> {

    /**
     * This only dismisses the popup; the choice callback is never notified.
     */
    override fun invoke(it: View) {
        normalPopup.dismiss()
    }

}
