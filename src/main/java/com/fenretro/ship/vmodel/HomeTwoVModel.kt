/*
 * Drives a paged ship index list and a separately loaded banner list. The list request depends on
 * a tab type, an optional keyword and, for tabs other than the first, a stored location.
 * switchType updates the type, the two tab-visibility LiveData values and the coordinates, then
 * calls the base onResume. refresh calls onResume without changing any filter. apiFunc's lambda
 * reads these fields each time it runs, so they must be set before that call.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.SliderBean
import kotlinx.coroutines.launch

class HomeTwoVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Holds the tab number given to switchType as a string; it starts as "1", which matches the
     * first tab being visible.
     */
    var type: String = "1"
        private set

    val firstTabVisible = MutableLiveData<Boolean?>(true)
    val secondTabVisible = MutableLiveData<Boolean?>(false)
    val banners = MutableLiveData<List<SliderBean>?>()

    //关键词
    var keyword: String? = null
        set(value) {
            field = value
            // data-binding id of keyword
            notifyPropertyChanged(13)
        }

    var lng: String? = null
        private set
    var lat: String? = null
        private set

    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.shipIndex(repository.page, type, keyword, lng, lat)
    }


    fun switchType(typeItem: Int) {
        type = typeItem.toString()
        if (typeItem == 1) {
            firstTabVisible.value = true
            secondTabVisible.value = false
            // Clearing the coordinates makes the first tab send null lng and lat.
            lat = null
            lng = null
        } else {
            // other types filter by the stored location
            firstTabVisible.value = false
            secondTabVisible.value = true
            // Either value is null when nothing is stored under its key. The values are read only
            // here, so a location saved later is picked up only on the next switchType call.
            lat = MMKV.defaultMMKV().getString("lat", null)
            lng = MMKV.defaultMMKV().getString("lng", null)
        }
        onResume()
    }

    fun refresh() {
        onResume()
    }


    fun loadBanner() {
        viewModelScope.launch {
            val resp =
                this@HomeTwoVModel.repository.requestWithLoading {
                    ApiServiceHolder.apiService.getSlider(
                        "data_shipyard"
                    )
                }
            // A failed response leaves the previous banners unchanged.
            if (resp.ok()) {
                banners.value = resp.data
            }
        }

    }


}
