/*
 * Declares a view model that adds no members to BaseViewModel over BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class DefaultVModel2(application: Application) : BaseViewModel<BRepository>(application) {


}
