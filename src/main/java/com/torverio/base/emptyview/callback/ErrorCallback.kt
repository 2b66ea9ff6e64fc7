package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: loading failed. */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_error
}
