/*
 * A view model with no members of its own, only those inherited.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class EmptyVModel5(application: Application) : BaseViewModel<BRepository>(application) {


}
