/*
 * Holds a view model with no state or behaviour beyond its base class.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class EmptyVModel4(application: Application) : BaseViewModel<BRepository>(application) {
}
