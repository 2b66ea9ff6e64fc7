/*
 * ViewModel for a shopping cart screen. The base class loads cart pages through apiFunc, and the
 * methods here change quantities or delete items through repository.requestWithLoading inside
 * viewModelScope coroutines. Results reach the screen through LiveData fields and an RxBus event,
 * and the two navigation helpers open StoreActivity with different bundle arguments.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.StoreActivity
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ShopCartVModel(application: Application) :
    BRViewModel<BRRepository>(application)  {

    // Loads the cart list for the repository's current page
    override fun apiFunc(): suspend () -> IResp<*> =
        {  ApiServiceHolder.apiService.goodsCartList(repository.getPage()) }
    /**
     * apiFunc reads repository.getPage(), not this field, so changing page alone does not change
     * which page is requested.
     */
    val page =  MutableLiveData(1)
    val adminId = MutableLiveData<String>()
    val selectAll = MutableLiveData(false)
    val isEditMode = MutableLiveData(false)
    val deleteSuccess = MutableLiveData<Boolean>()
    /**
     * deleteCartItem stores this before its request runs, so it holds the last requested index
     * even when that delete fails.
     */
    var cartIndex: Int? = null
        private set
    /**
     * Totals are kept as display strings, starting at "0.00" and "0"; nothing in this class
     * updates them.
     */
    val totalPrice = MutableLiveData("0.00")
    val totalCount = MutableLiveData("0")

    fun changeGoodsNum(cartId: String, num:String) {
        viewModelScope.launch {
            val res=repository.requestWithLoading {
                ApiServiceHolder.apiService.goodsCartSave( cartId, num.toString())
            }
            // The result is only checked; success triggers no further state change here.
            res.ok()
        }

    }
    fun deleteCartItem(storeId:String,cartId: String, index: Int?) {
        this.cartIndex = index
        viewModelScope.launch {
            val res=repository.requestWithLoading {
                ApiServiceHolder.apiService.goodsCartDel( cartId)
            }
            // On success, adminId is set to the store's id for observers, then "REFRESH_SHOP_HOME"
            // is posted with an empty payload.
            if (res.ok(true)){
                this@ShopCartVModel.adminId.value=storeId
                RxBus.get().post("REFRESH_SHOP_HOME", "")
            }
        }
    }

    fun removeCartItem(cartId: String) {

        viewModelScope.launch {
            val res=repository.requestWithLoading {
                ApiServiceHolder.apiService.goodsCartDel( cartId)
            }
            if (res.ok(true)){
                // The value is only ever set to true, never reset here, so repeated deletes keep
                // posting the same value.
                deleteSuccess.value=true
            }
        }
    }

    fun toStoreList() {
        ActivityNavigator.start(repository.context,
            StoreActivity::class.java,
            BundleBuilder()
                .put("type","2")
                .build()
        )

    }
    fun toStoreByAdmin(storeId: String) {
        ActivityNavigator.start(repository.context,
            StoreActivity::class.java,
            BundleBuilder().put("admin_id",storeId).build())
    }
}
