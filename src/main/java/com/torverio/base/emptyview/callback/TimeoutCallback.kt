package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: the request timed out. */
class TimeoutCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_timeout
}
