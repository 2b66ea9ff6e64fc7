/*
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class EmptyVModel2(app: Application) : BaseViewModel<BRepository>(app) {
}
