/*
 * View model with no members of its own, built on BaseViewModel.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class BareAppVModel(application: Application) : BaseViewModel<BRepository>(application){
}
