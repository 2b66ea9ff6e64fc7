/*
 * A view model that adds nothing to BaseViewModel over a BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class SimpleVModel3(application: Application) :
    BaseViewModel<BRepository>(application) {
}
