/*
 * Holds actions for a navigation bar: closing the current screen, opening the delivery and
 * employment screens, and sending the search keyword over RxBus. keyword is a data-bound property,
 * and visibleFlag and hiddenFlag are LiveData flags that start as true and false.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.DeliveryActivity
import com.fenretro.ship.activity.EmployActivity
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class NavigationVModel2(application: Application) : BaseViewModel<BRepository>(application) {

    val visibleFlag = MutableLiveData<Boolean>(true)
    val hiddenFlag = MutableLiveData<Boolean>(false)
    var keyword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(13) // data-binding id of this property
        }

    /**
     * Assumes the repository's context is an Activity; the cast throws for any other context.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun openDelivery(){
        // DeliveryActivity is opened with "type" set to "2" in its extras bundle.
        ActivityNavigator.start(repository.context,DeliveryActivity::class.java, BundleBuilder().put("type",
            "2"
        ).build())
    }

    fun openEmploy(){
        ActivityNavigator.start(repository.context,EmployActivity::class.java)
    }

    /**
     * Passes keyword under "SEARCH_KEY"; an untouched box (null) searches for "", as RxBus posts
     * no null.
     */
    fun saveSearchKey(){
        com.hwangjr.rxbus.RxBus.get().post("SEARCH_KEY",keyword ?: "")
    }
}
