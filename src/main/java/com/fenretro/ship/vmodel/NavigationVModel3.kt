/*
 * Gives a screen two navigation actions through the repository's context: opening the demander
 * activity, or finishing the current one.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.DemanderActivity
import com.fenretro.ship.utils.ActivityNavigator

class NavigationVModel3(application: Application) : BaseViewModel<BRepository>(application) {

    fun openDemander() {
        ActivityNavigator.start(repository.context, DemanderActivity::class.java)
    }

    /**
     * Requires the repository context to be an Activity.
     */
    fun close() {
        (repository.context as Activity).finish()
    }
}
