/*
 * Exposes one action that starts InviteRecordActivity from the repository's context through
 * ActivityNavigator.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.InviteRecordActivity
import com.fenretro.ship.utils.ActivityNavigator

class NavVModel(application: Application) : BaseViewModel<BRepository>(application){

    fun openNextPage(){
        ActivityNavigator.start(repository.context, InviteRecordActivity::class.java)
    }

}
