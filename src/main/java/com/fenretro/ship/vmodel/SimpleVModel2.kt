/*
 * Declares a ViewModel on BRepository that adds nothing to BaseViewModel.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class SimpleVModel2(application: Application) : BaseViewModel<BRepository>(application)
