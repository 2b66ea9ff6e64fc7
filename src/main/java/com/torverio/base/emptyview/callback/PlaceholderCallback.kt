package com.torverio.base.emptyview.callback

import com.fenretro.ship.R
import com.kingja.loadsir.callback.Callback

/** LoadSir status page: a blank placeholder. */
class PlaceholderCallback : Callback() {
    override fun onCreateView(): Int = R.layout.callback_placeholder
}
