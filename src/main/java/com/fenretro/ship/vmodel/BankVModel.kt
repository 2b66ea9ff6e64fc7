/*
 * Backs a bank-card binding screen in which the data-bound fields name and cardNumber hold user
 * input and notify bindings whenever they are set. toSubmit checks that both fields are filled in,
 * then sends them in a bindBank request inside viewModelScope. On an accepted response it posts an
 * "ADD_BANK" event on RxBus and finishes the hosting activity with RESULT_OK.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ArticleDetailActivity
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class BankVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var name: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(16)
        }

    var cardNumber: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(18)
        }


    /**
     * Starts ArticleDetailActivity with the extra "type" fixed to "2" and "chose" set to num as
     * text, so 5 becomes "5".
     */
    fun openArticleDetail(num: Int) {
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder()
                .put("type", "2")
                .put("chose", "$num")
                .build()
        )
    }

    fun toSubmit(){
        // Validation stops at the first empty field, card number first, so only one toast shows;
        // both null and "" count as empty.
        if (cardNumber.isNullOrEmpty()){
            showToast("请输入银行卡号")
            return
        }
        if (name.isNullOrEmpty()){
            showToast("请输入真实姓名")
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.bindBank(name, cardNumber)
            }
            if (resp.ok(true)){
                RxBus.get().post("ADD_BANK", "")
                val i = Intent()
                // repository.context must be an Activity for this cast to succeed; the empty
                // Intent only carries the RESULT_OK code back to the caller.
                val activity = repository.context as Activity
                activity.setResult(Activity.RESULT_OK, i)
                activity.finish()
            }
        }
    }

}
