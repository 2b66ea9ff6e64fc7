/*
 * Loads a product detail by id into shopDetailLiveData and navigates from it. getInfo wraps the id
 * in a fastjson JSONObject, calls shoppingDetail and publishes the data on success.
 * openGoodsActivityWithBean serializes the current value with Gson and passes it to
 * ConfirmOrderActivity under "bean". openGoodsDetail sends the cover to openGoodsH5, which returns
 * at once on null or empty input.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseApplication
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ConfirmOrderActivity
import com.fenretro.ship.model.ShopDetailBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class IntegralDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val shopDetailLiveData: MutableLiveData<ShopDetailBean> = MutableLiveData()
    private var firstLoad: Boolean = true
    private val titleLiveData = MutableLiveData<String>()
    private var container: LinearLayout? = null;

    /**
     * Each call starts its own request, so with overlapping calls the last one to complete sets
     * the value.
     */
    fun getInfo(id: String) {
        var param = JSONObject()
        param.put("id", id)
        viewModelScope.launch {
            var rCommon = repository.requestWithLoading {
                ApiServiceHolder.apiService.shoppingDetail(param)
            }
            // On failure the previously loaded detail stays in place.
            if (rCommon.ok()) {
                shopDetailLiveData.value = rCommon.data
            }
        }
    }

    fun openGoodsDetail() {
        // Does nothing when no detail has loaded or its cover is null.
        shopDetailLiveData.value?.cover?.apply{
            openGoodsH5(this)
        }
    }

    fun setContainer(container: LinearLayout?) {
        this.container = container;
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun openGoodsH5(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        BaseApplication.config.netConfig.baseUrl + "h5/pages/index/goodsinfo"
    }

    fun openGoodsActivityWithBean() {
        // If nothing has loaded, Gson turns null into the text "null", and ConfirmOrderActivity
        // receives that.
        var shopDetailBean = shopDetailLiveData.value
        ActivityNavigator.start(
            repository.context,
            ConfirmOrderActivity::class.java,
            BundleBuilder().put(
                "bean",
                Gson().toJson(shopDetailBean)
            ).build()
        )
    }
}
