/*
 * Recharge view model with no members of its own, using only BaseViewModel with BRepository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class RechargeVModel(application: Application) :
    BaseViewModel<BRepository>(application){

}
