package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: the list is empty. */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_empty
}
