package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

/**
 * 通用ViewModel
 */
class DefaultViewModel(application: Application) : BaseViewModel<BRepository>(application)
