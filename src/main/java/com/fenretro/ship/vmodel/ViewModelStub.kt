/*
 * Declares an empty BaseViewModel over BRepository with no state of its own.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class ViewModelStub(application: Application) : BaseViewModel<BRepository>(application) {

}
