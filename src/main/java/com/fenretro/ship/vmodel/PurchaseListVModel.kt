/*
 * Requests a paged purchase list of 15 per page, using filter, location, and an optional sort.
 * selectSort keeps at most one of price or time sort active and sets the field and order, then
 * calls onResume. apiFunc's lambda reads these values each time it runs.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class PurchaseListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var sortField: String? = null
        private set

    var sortOrder: String? = null
        private set

    var filter: String? = ""

    val priceSort = MutableLiveData(false) // 默认不排序

    val timeSort = MutableLiveData(false) // 默认不排序

    /**
     * Read once at construction, so later location changes are not seen; a missing key gives an
     * empty string.
     */
    var lng: String? = MMKV.defaultMMKV().getString("lng", "")
        private set

    var lat: String? = MMKV.defaultMMKV().getString("lat", "")
        private set

    /**
     * Example: with priceSort false, selectSort(1) sets field "1" ascending and clears timeSort,
     * and a second call clears field and order. Other values, null included, change nothing but
     * still call onResume.
     */
    fun selectSort(sort: Int?) {
        when (sort) {
            1 -> {
                // 处理 type 1 的情况
                priceSort.value = !priceSort.value!!
                if (priceSort.value!!) {
                    sortField = "1"
                    sortOrder = "asc"
                } else {
                    sortField = null
                    sortOrder = null
                }
                timeSort.value = false
            }

            2 -> {
                // 处理 type 2 的情况
                timeSort.value = !timeSort.value!!
                if (timeSort.value!!) {
                    sortField = "2"
                    sortOrder = "asc"
                } else {
                    sortField = null
                    sortOrder = null
                }
                priceSort.value = false
            }
        }
        onResume()
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.purchaseList(
                repository.page, 15, filter,lng,lat,sortField,sortOrder
            )
        }
    }

}
