/*
 * Backs an order-placement screen. It loads the address list and payment channels into LiveData,
 * opens an address picker, and creates and then pays an order. submit checks that an address is
 * present, creates the order through one of two endpoints depending on orderType, and passes the
 * returned pay number to payOrder. payOrder chooses the channel code and name from payType, then
 * hands the response to PayLauncher when payType is 1 or to WxShareHelper when it is 2. The setter
 * for payType keeps the two checkbox LiveData values in step with it.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AddressActivity
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.CreateOrderBean
import com.fenretro.ship.model.MoListBean
import com.fenretro.ship.model.OrderNowBean
import com.fenretro.ship.model.OrderPay
import com.fenretro.ship.utils.WxShareHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import pay.PayLauncher

class PlaceOrderVModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    val noAddress = MutableLiveData(false)
    var note: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }
    val addressText = MutableLiveData<String>()
    var address: String? = null
    val payNoData = MutableLiveData<String>()
    val hintData = MutableLiveData<String>()
    /**
     * The setter mirrors 1 or 2 into the checkbox values. A null value or any other number changes
     * payType but leaves both checkboxes as they were.
     */
    var payType: Int? = 1
        set(value) {
            field = value
            if (value != null && value == 1) {
                alipayChecked.value = true
                wechatChecked.value = false
            }
            if (value != null && value == 2) {
                alipayChecked.value = false
                wechatChecked.value = true
            }
        }
    val alipayChecked = MutableLiveData<Boolean>(true)
    val wechatChecked = MutableLiveData<Boolean>(false)
    val channels = MutableLiveData<List<ChannelBean>>()
    var alipayCode = ""
    var wechatCode = ""
    var productId: String? = ""
    var orderType: String? = "1"
    val amountText = MutableLiveData<String>("0.00")
    val totalText = MutableLiveData<String>("0.00")
    val orderNow = MutableLiveData<OrderNowBean>()
    val addressList = MutableLiveData<MoListBean>()

    fun loadAddressList() {
        viewModelScope.launch {
            var info = repository.requestWithLoading {
                ApiServiceHolder.apiService.addressMoList(1)
            }

            // On a failed response addressList keeps its previous value and no toast is shown,
            // unlike the order calls below.
            if (info.ok()) {
                addressList.value = info.data
            }
        }
    }

    fun loadPayTypes() {
        viewModelScope.launch {
            var info = repository.requestWithLoading {
                ApiServiceHolder.apiService.channel("2", "2")
            }

            if (info.ok()) {
                channels.value = info.data
            }
        }
    }

    /**
     * Starts AddressActivity for a result with type "1". Nothing in this class writes the picked
     * address back into address, so that must happen wherever the result is received.
     */
    fun openAddressPicker() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddressActivity::class.java,
            BundleBuilder().put("type", "1").build(),
            10086
        )
    }

    fun payOrder(payNo: String?) {
        // Wechat is the default. Only payType 1 switches to alipay, so a null payType or any other
        // value sends wechatCode.
        var payCode = wechatCode
        var payChannelType = "wechat"
        if (payType != null && payType == 1) {
            payCode = alipayCode
            payChannelType = "alipay"
        }
        viewModelScope.launch {
            val info = repository.requestWithLoading {
                ApiServiceHolder.apiService.orderPay(
                    payCode, payNo, payChannelType
                )

            }
            if (info.ok()) {
                if (payType != null && payType == 1) {
                    var chugou = info.data as OrderPay?
                    PayLauncher.pay(
                        repository.context!!, chugou?.pay?.result!!
                    )
                }
                // For payType 2 the whole response data goes to WxShareHelper. If payType is
                // neither 1 nor 2, a successful response starts no payment.
                if (payType != null && payType == 2) {
                    WxShareHelper.pay(repository.context, info.data!!)
                }
            } else {
                showToast(info.info)
            }
        }
    }

    fun submit() {

        // A null or empty address stops here, before any request is made.
        if(address.isNullOrEmpty()){
            showToast("请选择地址！")
            return
        }

        // For orderType "2", the response data is turned into a string and used as the pay number.
        // Any other value, including null, takes the orderCreate path.
        if (orderType == "2") {
            viewModelScope.launch {
                val info = repository.requestWithLoading {
                    ApiServiceHolder.apiService.cratCreate(
                        productId, address, note
                    )
                }
                if (info.ok()) {
                    payOrder(info.data.toString())

                    // payOrder only launches its own coroutine, so this refresh event is posted
                    // without waiting for the payment request.
                    RxBus.get().post("REFRESH_SHOP_BUY", "")

                } else showToast(info.info)
            }
        } else {
            viewModelScope.launch {

                val info = repository.requestWithLoading {
                    // admin_id and num come from orderNow, so both are sent as null if orderNow
                    // has not been set.
                    ApiServiceHolder.apiService.orderCreate(orderNow.value?.admin_id, productId, orderNow.value?.num, address, note)
                }
                if (info.ok()) {
                    var bean = info.data as CreateOrderBean
                    payOrder(bean.pay_no)
                } else showToast(info.info)
            }
        }

    }

}
