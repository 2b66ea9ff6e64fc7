package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: the session needs a login. */
class ToLoginCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_to_login
}
