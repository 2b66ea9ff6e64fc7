package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: no network. */
class NetworkErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_network_error
}
