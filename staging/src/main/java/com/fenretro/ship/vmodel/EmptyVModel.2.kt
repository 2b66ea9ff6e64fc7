package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * Adds no members of its own; all behaviour comes from BaseViewModel with a BRepository.
 */
class EmptyVModel(application: Application) : BaseViewModel<BRepository>(application)
