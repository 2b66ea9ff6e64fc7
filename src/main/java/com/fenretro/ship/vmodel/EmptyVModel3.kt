/*
 * Declares a view model with no state or logic of its own, relying entirely on BaseViewModel with
 * a BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BaseViewModel
import com.torverio.base.base.BRepository

class EmptyVModel3(application: Application) : BaseViewModel<BRepository>(application) {}
