/*
 * Backs the shop home screen by holding a search keyword, banner slides, goods categories and a
 * cart count as observable values. Each value is filled by its own coroutine request through the
 * repository's loading wrapper and is written only when the response reports ok. apiFunc gives the
 * base view model the paged goods request, built from repository.page and the current keyword.
 * Navigation methods open other activities from the repository's context.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR
import com.fenretro.ship.activity.MeActivity
import com.fenretro.ship.activity.ShopCartActivity
import com.fenretro.ship.model.GoodsCateBean
import com.fenretro.ship.model.SliderBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator

class HomeShopVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var keyword: String? = null
    private val goodCateList = MutableLiveData<List<GoodsCateBean>>()
    private val cartNumText = MutableLiveData<String>()
    private val bannerList = MutableLiveData<List<SliderBean>>()

    val hasCartItems = MutableLiveData(false)

    fun getKeyword(): String? = keyword

    fun getBannerList(): MutableLiveData<List<SliderBean>> = bannerList

    fun getGoodCateList(): MutableLiveData<List<GoodsCateBean>> = goodCateList

    /**
     * Notifying BR.keyword updates bound views, and the goods request reads the new keyword the
     * next time it runs.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        notifyPropertyChanged(BR.keyword)
    }

    fun toMe() {
        ActivityNavigator.start(repository.context, MeActivity::class.java)
    }

    /**
     * Delegates to onResume, so a refresh repeats whatever the base class does on resume.
     */
    fun refresh() {
        onResume()
    }

    fun toShopCart() {
        ActivityNavigator.start(repository.context, ShopCartActivity::class.java)
    }

    /**
     * The second argument is always an empty string, and keyword may still be null here.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
        {
            ApiServiceHolder.apiService.getGoods(
                repository.page, "", keyword
            )
        }

    fun loadBanner() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getSlider("mall_banner")
            }
            // On failure the previous banner list stays as it was.
            if (resp.ok()) {
                bannerList.value = resp.data
            }
        }
    }


    fun loadCartNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getCartNum()
            }
            if (resp.ok()) {
                // A missing total counts as an empty cart
                val total = resp.data?.page?.total ?: 0
                // For example, a total of 3 sets the text "3" and shows the badge, while a total
                // of 0 only hides the badge and leaves the old text in cartNumText.
                if (total != 0) {
                    cartNumText.value = total.toString()
                    hasCartItems.value = true
                } else {
                    hasCartItems.value = false
                }
            }
        }
    }


    fun getCartNumText(): MutableLiveData<String> = cartNumText


    fun loadGoodCate() {

        viewModelScope.launch {

            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getCate()
            }
            if (resp.ok()) {
                goodCateList.value = resp.data
            }

        }
    }
}
