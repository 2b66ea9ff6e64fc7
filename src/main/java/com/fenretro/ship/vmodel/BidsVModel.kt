/*
 * Holds the filter state for a paged bid list and supplies the request that fetches each page.
 * apiFunc reads the current filter fields and the repository's page number each time its lambda
 * runs. getCityInfo and getBidTypes each fetch an option list behind a loading indicator and
 * publish it to LiveData with an empty-id entry first, so observers can offer a no-filter choice.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.CityDataBean
import com.fenretro.ship.model.ZcListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class BidsVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val bidTypes = MutableLiveData<List<ZcListBean>>()
    val cityList = MutableLiveData<List<ZcListBean>>()

    var area: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var sortOrder: String? = null
    var city: String? = null
    var district: String? = null
    var province: String? = null
    var category: String? = null
    var keyword: String? = null
    var type = 0
    var status = 0
    /**
     * Flattens the two-level area tree into one list: areas with 3 and 2 children yield 6 entries
     * after the empty-id entry. If areas is null or empty, cityList keeps its previous value.
     */
    fun getCityInfo() {
        viewModelScope.launch {
            val request = repository.requestWithLoading {
                ApiServiceHolder.apiService.getCityData("2", "", "")
            }
            if (request.ok()) {
                val bean = request.data as CityDataBean
                val list = mutableListOf<ZcListBean>()
                list.add(ZcListBean("", "全国", false))
                if (!bean.areas.isNullOrEmpty()) {
                    for (area in bean.areas) {
                        for (child in area.child) {
                            list.add(ZcListBean(child.id, child.title, false))
                        }
                    }
                    cityList.value = list
                }
            }
        }
    }
    var searchText: String? = null
        set(value) {
            // Notifies data binding after storing the value, so bound views read the new text.
            field = value
            // data binding field id of this property
            notifyPropertyChanged(13)
        }

    /**
     * Requires the repository's context to be an Activity; any other context makes this cast
     * throw.
     */
    fun finish2() {
        (repository.context as Activity).finish()
    }

    /**
     * Re-runs whatever the base class does on resume.
     */
    fun reload() {
        onResume()
    }

    /**
     * Returns a lambda, so filter values are read when it is invoked, not when apiFunc is called;
     * unset filters are passed as null.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.bidList(
            repository.getPage(),
            category,
            keyword,
            area,
            startDate,
            endDate,
            sortOrder,
            city,
            district,
            province
            ,searchText
        )
    }

    fun getBidTypes() {
        viewModelScope.launch {
            val request = repository.requestWithLoading { ApiServiceHolder.apiService.bidTypes() }
            // Unlike getCityInfo, an empty server list still publishes a list holding only the
            // empty-id entry.
            if (request.ok()) {
                val list = mutableListOf<ZcListBean>()
                list.add(ZcListBean("", "全部", false))
                list.addAll(request.data as List<ZcListBean>)
                bidTypes.value = list
            }
        }
    }
}
