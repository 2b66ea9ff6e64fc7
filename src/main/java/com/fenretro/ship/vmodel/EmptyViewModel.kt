/*
 * Declares a view model that adds nothing to its BaseViewModel parent.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class EmptyViewModel(application: Application) : BaseViewModel<BRepository>(application) {
}
