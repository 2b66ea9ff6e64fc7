/*
 * Declares a view model that adds no state or behavior to BaseViewModel.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class UserInfoVModel(application: Application) : BaseViewModel<BRepository>(application) {

}
