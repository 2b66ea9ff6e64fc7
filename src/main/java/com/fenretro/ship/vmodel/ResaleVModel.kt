/*
 * Backs a resale screen: getInfo loads an item's details and its current price, priceWatcher
 * recalculates the service fee, royalty and profit as the user types, and toSubmit sends the
 * resale request. calculateProfit reads the fee rates from details, so the amounts stay "0" until
 * getInfo has filled it. After a successful submit it opens the result screen, posts a refresh
 * event and finishes the host, so repository.context must be an Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.SellResultActivity
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.utils.NumberFormatUtils
import com.fenretro.ship.view.SearchTextWatcher
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ResaleVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val details = MutableLiveData<MyTibetaDetails>()

    val goodsId = MutableLiveData<String>()

    val serviceFeeAmount = MutableLiveData<String>("0")

    val royaltiesAmount = MutableLiveData<String>("0")

    val profit = MutableLiveData<String>("0")

    /**
     * The setter notifies data binding so a bound input shows values set from code, such as the
     * price loaded in getInfo.
     */
    @Bindable
    var price: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    /**
     * Holds the last text the watcher acted on, so a callback that repeats the same non-empty text
     * is skipped.
     */
    var inputText = ""

    val priceWatcher: SearchTextWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val content = editable.toString()
            if(!TextUtils.isEmpty(inputText) && (content == inputText)) {
                return
            }

            inputText = content
            // An empty field recalculates with "0", so every amount drops back to 0.00.
            if(TextUtils.isEmpty(content)) {
                calculateProfit("0")
            } else {
                calculateProfit(content)
            }
        }
    }

    /**
     * Rates are percent strings such as "2.5%". Splitting on "%" keeps "2.5", so a price of 200
     * gives a fee of 2.5 × 0.01 × 200 = 5.00. With a 10% royalty of 20.00, the profit is 200 − 5 −
     * 20 = 175.00.
     */
    fun calculateProfit(content: String) {
        // Content that does not parse as a number, such as a lone ".", counts as zero.
        val price = content.toDoubleOrNull() ?: 0.0

        // 服务费
        if(!TextUtils.isEmpty(details.value?.serviceFee)) {
            // When a rate is empty, its amount keeps its last value rather than being reset, and
            // profit still subtracts it.
            val list = details.value?.serviceFee?.split("%")
            val temp = list!![0].toDouble() * 0.01 * price
            serviceFeeAmount.value = NumberFormatUtils.formatTwoDecimals(temp)
        }

        // 版税
        if(!TextUtils.isEmpty(details.value?.royalties)) {
            val list = details.value?.royalties?.split("%")
            val temp = list!![0].toDouble() * 0.01 * price
            royaltiesAmount.value = NumberFormatUtils.formatTwoDecimals(temp)
        }


        // 利润
        val temp = (price - serviceFeeAmount.value!!.toDouble()) - royaltiesAmount.value!!.toDouble()
        profit.value = NumberFormatUtils.formatTwoDecimals(temp)
    }

    fun toSubmit(secondPassword: String) {
        // Only null is rejected here, and the price goes to the server as the string the binding
        // holds.
        if(price == null) {
            showToast("请设置价格")
            return
        }

        val param = JSONObject()
        param["id"] = goodsId.value
        param["resalePrice"] = price
        param["second_password"] = secondPassword

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.toSecondarySell(param)
            }

            // Code 0 is handled as a rejection whose info is shown to the user. Navigation happens
            // only when ok(true) passes.
            if (resp.code == 0) {
                showToast(resp.info)
                return@launch
            }

            if (resp.ok(true)) {
                val cType = details.value?.type
                ActivityNavigator.start(repository.context, SellResultActivity::class.java, BundleBuilder()
                    .put("type","1")
                    .put("cType", cType.toString())
                    .build())

                // The event is posted before this screen finishes, so listeners can reload their
                // lists.
                RxBus.get().post("REFRESH_ZHOU", "")
                (repository.context as Activity).finish()
            }
        }
    }

    fun getInfo(id: String) {
        val param = JSONObject()
        param["id"] = id

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.myCollectionDetail(param)
            }

            if (resp.ok()) {
                details.value = resp.data
                price = resp.data?.proInfoObj?.price
            }
        }
    }
}
