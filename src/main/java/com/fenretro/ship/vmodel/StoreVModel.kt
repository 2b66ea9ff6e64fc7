/*
 * Backs a store screen. It pages through one store's goods, loads goods categories and the store's
 * admin info into LiveData, and opens the detail or search screen for the same adminId. apiFunc
 * returns a lambda that reads keyword, adminId, the sort fields and repository.page only when it
 * runs. Changing those fields therefore affects the next load, not one already made.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.SearchStoreActivity
import com.fenretro.ship.activity.StoreDetailActivity
import com.fenretro.ship.model.AdminInfoBean
import com.fenretro.ship.model.GoodsCateBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class StoreVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var keyword: String? = null
    var adminId: String? = null
    var cateList = MutableLiveData<List<GoodsCateBean>>()
    var adminInfoLive = MutableLiveData<AdminInfoBean>()
    /**
     * The sort fields are passed unchanged to getGoods, after sortOrder and before sortBy.
     */
    var sortBy: String = ""
    var sortOrder: String = ""


    /**
     * The fourth getGoods parameter is always null.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.getGoods(
                repository.page, keyword, adminId, null, sortOrder, sortBy
            )
        }


    /**
     * resp.data is stored only when resp.ok() holds, so a failed request keeps the previous
     * category list.
     */
    fun getGoodCate() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getCate()
            }

            if (resp.ok()) {
                cateList.value = resp.data
            }
        }
    }


    /**
     * adminId may be null here. A failed response leaves adminInfoLive unchanged.
     */
    fun getAdminInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getAdminInfo(adminId)
            }

            if (resp.ok()) {
                adminInfoLive.value = resp.data
            }
        }
    }


    /**
     * The context must be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }


    /**
     * The current adminId, possibly null, goes under the key "admin_id". openSearchStore sends the
     * same key.
     */
    fun openStoreDetail() {
        ActivityNavigator.start(
            repository.context,
            StoreDetailActivity::class.java,
            BundleBuilder().put("admin_id", adminId).build()
        )
    }


    fun openSearchStore() {
        ActivityNavigator.start(
            repository.context,
            SearchStoreActivity::class.java,
            BundleBuilder().put("admin_id", adminId).build()
        )
    }
}
