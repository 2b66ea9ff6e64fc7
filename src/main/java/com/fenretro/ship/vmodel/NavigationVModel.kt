/*
 * Opens the bank card binding screen through ActivityNavigator, using the context that the
 * repository supplies, and keeps no state between calls.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.BindBankCardActivity
import com.fenretro.ship.utils.ActivityNavigator

class NavigationVModel(application: Application) : BaseViewModel<BRepository>(application) {


    fun navigate() {
        ActivityNavigator.start(
            repository.getContext(),
            BindBankCardActivity::class.java
        )
    }

}
