/*
 * Backs a goods detail screen: it loads one item by goodsId, then lets the user add it to the
 * cart, collect or uncollect it, and open the cart or the seller's store. Each request runs in
 * viewModelScope through the repository, and its result goes into LiveData the screen observes. A
 * response that is not ok leaves every field unchanged. getInfo must succeed first, because the
 * cart and collection calls send the adminId and itemId it fills in.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ShopCartActivity
import com.fenretro.ship.activity.StoreActivity
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.model.GoodsList
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ShopDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * 商品id
     */
    var goodsId: String? = null

    /**
     * skuID
     */
    var skuId: String? = null

    /**
     * 规格id
     */
    var specId: String? = null

    var specName: String? = null

    /**
     * Stay null until getInfo succeeds. Until then, addToCart, collect and cancelCollection send
     * nulls.
     */
    var adminId: String? = null
    var itemId: String? = null

    fun getInfo() {
        viewModelScope.launch {

            // One response fills goods, both ids and collectionState, so they always describe the
            // same item.
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.GoodsInfo(goodsId)
            }
            if (res.ok()) {
                goods.value = res.data
                adminId = res.data?.admin_id
                itemId = res.data?.id
                collectionState.value = res.data?.is_collection
            }
        }
    }

    fun loadCustomerService() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.platformPhone()
            }
            if (res.ok()) {
                customerService.value = res.data
            }
        }
    }

    fun loadShareUrl(){
        viewModelScope.launch {
            // Unlike the other loads, this goes through requestWithPage.
            val res = repository.requestWithPage {
                ApiServiceHolder.apiService.getrule()
            }
            if (res.ok()){
                shareUrl.value = res.data?.download_url_code
            }
        }
    }

    val inputText = MutableLiveData("")
    /**
     * Held as text so it can bind to an input field. The screen starts at "1".
     */
    val quantity = MutableLiveData("1")

    val statusText = MutableLiveData<String>()
    val goods = MutableLiveData<GoodsList>()

    val collectionState = MutableLiveData<Int>()

    fun addToCart() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.cartAdd(adminId, itemId, specId, skuId)
            }
            // The refresh event is posted only after a successful add, so listeners never reload
            // for a failed one.
            if (res.ok(true)) {
                RxBus.get().post("REFRESH_SHOP_HOME", "")
            }
        }
    }

    fun cancelCollection() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.cancelCollection(itemId)
            }
            if (res.ok(true)) {
                // The state changes only after the server confirms, so the icon never shows an
                // unsaved change.
                collectionState.value = 0
            }
        }
    }

    /**
     * The repository context must be an Activity, or the cast throws ClassCastException.
     */
    fun close() {
        (repository.context as Activity).finish()
    }

    fun collect() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.collection(itemId)
            }
            if (res.ok(true)) {
                collectionState.value = 1
            }
        }
    }

    fun openShopCart() {
        ActivityNavigator.start(repository.context, ShopCartActivity::class.java)
    }

    fun openStore() {
        ActivityNavigator.start(
            repository.context,
            StoreActivity::class.java,
            BundleBuilder()
                .put("admin_id", goods.value?.admin_id)
                .build()
        )
    }

    var address: AddressListBean? = null

    val addressList = MutableLiveData<List<AddressListBean>>()

    val shareUrl = MutableLiveData<String>()

    val customerService = MutableLiveData<String>()

    fun loadAddressInfo() {
        viewModelScope.launch {
            val res = repository.requestWithLoading {
                ApiServiceHolder.apiService.addressList(1)
            }
            if (res.ok()) {
                // The list comes from the nested data field. If that is null, observers receive
                // null.
                addressList.value = res.data?.data
            }
        }
    }

    val message = MutableLiveData<String>()
}
