/*
 * Backs a home screen. Banners, categories, notices, a status string and city coordinates come
 * from ApiServiceHolder through repository.requestWithLoading, and each result is posted to its
 * LiveData only when res.ok(). Weather is a chain: loadCityDetails stores lat and lng, saves them
 * with city to MMKV, then calls loadWeather, which asks QWeather for a 7-day forecast and posts it
 * on the UI thread. apiFunc feeds the base class a paged list request filtered by keyword and
 * category, while the open* methods start activities from repository.context.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.luck.picture.lib.thread.PictureThreadUtils
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.BidsActivity
import com.fenretro.ship.activity.CityActivity
import com.fenretro.ship.activity.JournActivity
import com.fenretro.ship.activity.LaborActivity
import com.fenretro.ship.activity.LearnActivity
import com.fenretro.ship.activity.MsgActivity
import com.fenretro.ship.activity.NaturalActivity
import com.fenretro.ship.activity.PoolActivity
import com.fenretro.ship.activity.PurchaseActivity
import com.fenretro.ship.activity.RepairActivity
import com.fenretro.ship.activity.SearchKeyActivity
import com.fenretro.ship.activity.WeatherActivity
import com.fenretro.ship.model.CityDetailsBean
import com.fenretro.ship.model.NoticeIndexToBean
import com.fenretro.ship.model.SliderBean
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class HomeOneViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    val categoryList = MutableLiveData<List<ZcListBean>>()

    val bannerList = MutableLiveData<List<SliderBean>>()

    val noticeIndex = MutableLiveData<NoticeIndexToBean>()

    val searchHint = MutableLiveData("找工作妙招有哪些，这里看过来～")

    val weatherDaily = MutableLiveData<List<WeatherDailyBean.DailyBean>?>()

    /**
     * Starts as "0" and, after a successful forecast, holds the first daily entry's maximum;
     * tempMin below works the same way.
     */
    val tempMax = MutableLiveData("0")

    val tempMin = MutableLiveData("0")

    /**
     * Read each time the apiFunc lambda runs, so setting keyword or category before the next page
     * load filters that load.
     */
    var keyword: String? = null

    var category: String? = null

    /**
     * Set only when the user confirms the delete popup; whatever observes it carries out the
     * removal.
     */
    val pendingDeleteId = MutableLiveData<Int>()

    val homeStatus = MutableLiveData<String>()

    /**
     * Not assigned anywhere in this class; loadCityDetails saves this field, not its name
     * argument, so a caller sets it first.
     */
    var city: String? = null

    var lat: String? = null

    var lng: String? = null

    var anchorView: TextView? = null

    /**
     * Returns a lambda rather than a result so the base class can run it again per page;
     * repository.page is read when the lambda runs, not when apiFunc is called.
     */
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.knowlist2(repository.page, null, keyword, category)
        }
    }

    fun loadBanner() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.getSlider("home_banner")
            }
            // On a failed response bannerList keeps its previous value; loadCategory, loadNotice
            // and loadStatus follow the same rule.
            if (res.ok()) bannerList.value = res.data
        }
    }

    fun loadCategory() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.classification()
            }
            if (res.ok()) categoryList.value = res.data
        }
    }

    fun loadCityDetails(name: String) {
        viewModelScope.launch {
            val response =
                repository.requestWithLoading { ApiServiceHolder.apiService.getCityDetails(name) }
            if (response.ok()) {
                (response.data as CityDetailsBean).let {
                    lat = it.lat
                    lng = it.lng
                    MMKV.defaultMMKV().putString("city", city)
                    MMKV.defaultMMKV().putString("lat", lat)
                    MMKV.defaultMMKV().putString("lng", lng)
                    // Called only after lat and lng are set, because loadWeather builds its
                    // location from them; before that the string would read "null,null".
                    loadWeather()
                }
            }
        }
    }

    fun loadWeather() {
        Log.e("-shy-", "22222")
        // QWeather takes longitude first, so lng 116.41 and lat 39.92 become "116.41,39.92".
        QWeather.getWeather7D(
            repository.context,
            "$lng,$lat",
            object : QWeather.OnResultWeatherDailyListener {
                // Errors are dropped here, so weatherDaily, tempMax and tempMin keep their
                // previous values.
                override fun onError(error: Throwable?) {

                }

                override fun onSuccess(result: WeatherDailyBean?) {
                    // LiveData.value must be set on the main thread, so the callback switches
                    // there before touching any field.
                    PictureThreadUtils.runOnUiThread {
                        if (result != null && Code.OK === result.code) {
                            weatherDaily.value = result.daily
                            // Index 0 is the first day of the returned list.
                            tempMax.value = result.daily[0].tempMax
                            tempMin.value = result.daily[0].tempMin
                        } else {
                            //在此查看返回数据失败的原因
                            showToast(result?.code?.txt)
                            Log.i("-22-", "failed code: ${result?.code}")
                        }

                    }
                }

            })
    }

    fun loadNotice() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.noticeIndexTo(1, 15)
            }
            if (res.ok()) noticeIndex.value = res.data
        }
    }

    fun loadStatus() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.homeStatus()
            }
            if (res.ok()) {
                homeStatus.value = res.data
                // The same string is also saved to MMKV under "homeStatus".
                MMKV.defaultMMKV().putString("homeStatus", res.data)
            }

        }
    }

    fun confirmDelete(id: Int?) {
        // Both !! throw NullPointerException if the context is null or the view has not set
        // anchorView yet; the popup's result argument is ignored, so any callback counts as
        // confirmation.
        NoticePopupHelper.showTipsPopup(repository.context!!, "确定删除该广告么？", anchorView!!, object : ChoiceLocalData {
            override fun onRestuse(result: String?) {
                pendingDeleteId.value = id
            }
        })
    }

    /**
     * These open* methods start an activity with no extras; openWeather alone passes data.
     */
    fun openSearchKey() {
        ActivityNavigator.start(repository.context, SearchKeyActivity::class.java)
    }

    fun openNatural() {
        ActivityNavigator.start(repository.context, NaturalActivity::class.java)
    }

    fun openPurchase() {
        ActivityNavigator.start(repository.context, PurchaseActivity::class.java)
    }

    fun openWeather() {
        // Passes lat, lng and city as they stand now, which are null until loadCityDetails has
        // succeeded and a caller has set city.
        ActivityNavigator.start(
            repository.context,
            WeatherActivity::class.java,
            BundleBuilder()
                .put("lat", lat)
                .put("lng", lng)
                .put("city", city).build()
        )
    }

    fun openBids() {
        ActivityNavigator.start(repository.context, BidsActivity::class.java)
    }

    fun openLabor() {
        ActivityNavigator.start(repository.context, LaborActivity::class.java)
    }

    fun openPool() {
        ActivityNavigator.start(repository.context, PoolActivity::class.java)
    }

    fun openLearn() {
        ActivityNavigator.start(repository.context, LearnActivity::class.java)
    }

    fun openJourn() {
        ActivityNavigator.start(repository.context, JournActivity::class.java)
    }

    fun openRepair() {
        ActivityNavigator.start(repository.context, RepairActivity::class.java)
    }

    fun openCity() {
        ActivityNavigator.start(repository.context, CityActivity::class.java)
    }

    fun openMsg() {
        ActivityNavigator.start(repository.context, MsgActivity::class.java)
    }

}
