/*
 * View model with no members of its own, so all behaviour comes from BaseViewModel over
 * BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class StubVModelTwo(application: Application) : BaseViewModel<BRepository>(application) {


}
