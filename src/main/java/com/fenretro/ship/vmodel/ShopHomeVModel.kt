/*
 * Closes the shop home screen in one of two ways. One posts a REFRESH_SHOP_HOME event on RxBus and
 * then finishes; the other opens MallOrderActivity and then finishes.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.MallOrderActivity
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.utils.ActivityNavigator

class ShopHomeVModel(application: Application) : BaseViewModel<BRepository>(application) {

  private val title = MutableLiveData<String>()
  private val subtitle = MutableLiveData<String>()

  fun refreshAndFinish() {
    // The event goes out before finish, with an empty string as its payload.
    RxBus.get().post("REFRESH_SHOP_HOME", "")
    val activity = repository.context as Activity
    activity.finish()
  }

  fun openMallOrderAndFinish() {
    // Started before finish, so the launch uses the context of the Activity while it is still
    // running.
    ActivityNavigator.start(repository.context, MallOrderActivity::class.java)
    val activity = repository.context as Activity
    activity.finish()
  }
}
