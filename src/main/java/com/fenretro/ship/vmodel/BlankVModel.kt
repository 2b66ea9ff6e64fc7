/*
 * Adds no state or logic beyond the base repository-backed view model.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class BlankVModel(application: Application) : BaseViewModel<BRepository>(application) {

}
