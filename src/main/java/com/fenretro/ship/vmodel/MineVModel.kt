/*
 * Holds the current User as LiveData and turns calls into screen navigation through
 * ActivityNavigator, starting from repository.context. Most calls navigate unconditionally; the
 * message list opens only when the MMKV "Enable" flag is true, and otherwise a toast is shown.
 * finishActivity works only when that context is an Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AddressActivity
import com.fenretro.ship.activity.AfterSalesActivity
import com.fenretro.ship.activity.CollectActivity
import com.fenretro.ship.activity.MessageListActivity
import com.fenretro.ship.activity.MyOrdeActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class MineVModel(app: Application) : BaseViewModel<BRepository>(app) {

    /**
     * Seeded from User.get() once, when the view model is created; later changes reach observers
     * only if a new value is set here.
     */
    val user:MutableLiveData<User> = MutableLiveData(User.get())

    fun openMessageList() {
        val mmkv = MMKV.defaultMMKV()
        // Messages are only available once the user has accepted the privacy terms
        if (mmkv.getBoolean("Enable",false)){
            ActivityNavigator.start(repository.context, MessageListActivity::class.java)
        } else {
            showToast("您没有同意用户隐私权限！")
        }
    }

    fun openAfterSales() {
        ActivityNavigator.start(repository.context, AfterSalesActivity::class.java)
    }

    fun openAddress() {
        // The type extra is passed as the string "0", not an integer.
        ActivityNavigator.start(repository.context, AddressActivity::class.java, BundleBuilder()
                .put("type","0")
                .build())
    }

    fun openMyOrders(type:Int?){
        ActivityNavigator.start(repository.context, MyOrdeActivity::class.java, BundleBuilder()
            .put("type",type.toString())
            .build())
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun openCollect() {
        ActivityNavigator.start(repository.context, CollectActivity::class.java)
    }
}
