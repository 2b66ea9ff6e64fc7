package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: a load is running. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_loading
}
