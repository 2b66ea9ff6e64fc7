/*
 * Subclasses BaseViewModel with a BRepository and adds no members of its own.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class SimpleAppVModel(application: Application) : BaseViewModel<BRepository>(application) {
}
