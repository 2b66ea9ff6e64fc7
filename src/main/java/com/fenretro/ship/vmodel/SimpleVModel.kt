/*
 * Declares no members, so it behaves exactly as BaseViewModel over a BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class SimpleVModel(application: Application) : BaseViewModel<BRepository>(application) {

}
