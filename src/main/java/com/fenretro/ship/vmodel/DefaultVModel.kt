/*
 * Adds no members and reuses the base view model with the plain repository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class DefaultVModel(application: Application) : BaseViewModel<BRepository>(application)
