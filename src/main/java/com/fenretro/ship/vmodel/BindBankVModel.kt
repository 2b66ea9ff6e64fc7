/*
 * Backs a bank-card binding form with four data-binding fields: name, card number, ID number and
 * reserved phone. bindBank checks that each field is non-empty, then sends all four to bindCard in
 * viewModelScope through requestWithLoading. When ok(true) holds on the result, it posts
 * "REFRESH_USER" on RxBus and finishes the Activity held in repository.context.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class BindBankVModel(application: Application) : BaseViewModel<BRepository>(application) {

    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(16)
        }


    @get:Bindable
    var cardNumber: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(2)
        }


    @get:Bindable
    var idNumber: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(22)
        }


    @get:Bindable
    var reservedPhone: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(23)
        }

    fun bindBank() {

        // TextUtils.isEmpty is true for null or "", so a value of only spaces passes every check.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名")
            return
        }

        if (TextUtils.isEmpty(cardNumber)) {
            showToast("请输入卡号")
            return
        }

        if (TextUtils.isEmpty(idNumber)) {
            showToast("请输入身份证号")
            return
        }

        if (TextUtils.isEmpty(reservedPhone)) {
            showToast("预留手机号")
            return
        }

        // The request is in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            if (repository.requestWithLoading {
                ApiServiceHolder.apiService.bindCard(name, cardNumber, idNumber, reservedPhone)
            }.ok(true)) {

                // Posted before finish so that subscribers to the "REFRESH_USER" tag receive an
                // empty-string event.
                RxBus.get().post("REFRESH_USER", "")

                val context = repository.context as Activity
                // No result is set before finishing, so a caller waiting for a result gets the
                // default.
                context.finish()
            }
        }
    }
}
