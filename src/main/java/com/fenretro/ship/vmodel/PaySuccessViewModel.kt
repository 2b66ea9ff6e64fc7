package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.MallOrderActivity
import com.fenretro.ship.utils.ActivityNavigator

/**
 * The two buttons of the pay success screen: go back, or open the mall orders.
 */
class PaySuccessViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    fun onButtonOneClick() {
        (repository.context as Activity).finish()
    }

    fun onButtonTwoClick() {
        ActivityNavigator.start(repository.context, MallOrderActivity::class.java)
        (repository.context as Activity).finish()
    }
}
