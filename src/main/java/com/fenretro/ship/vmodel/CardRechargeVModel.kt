/*
 * Holds the state for a card top-up form: the entered amount, the uploaded voucher and the system
 * card fetched from the server. loadCard runs the card request through the repository's paged
 * transform. A successful response is stored in card, and cardStatus is set to 1. submitWithdraw
 * checks cardStatus first, then amount, then voucher. It shows a toast for the first one that is
 * missing.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.fenretro.ship.model.Card
import com.fenretro.ship.utils.ImagePickerUtils
import net.ellazo.ApiServiceHolder

class CardRechargeVModel(application: Application) :
    BaseViewModel<BRepository>(application)  {
    /**
     * 提现金额
     */
    var amount: String? = null
        set(value) {
            field = value
            // Every assignment triggers the notification, even when the value is the same.
            notifyPropertyChanged(15)
        }

    /**
     * 打款凭证
     */
    val voucher: MutableLiveData<String?> = MutableLiveData<String?>()

    val card: MutableLiveData<Card> = MutableLiveData<Card>()

    private fun onCardLoaded(it: Resp<Card?>) {
        // On a failed response, card keeps its previous value and cardStatus stays unchanged.
        if (it.ok(false)) {
            val data = it.data() as Card
            cardStatus = 1 // 有系统卡
            this.card.value = data
        }
    }

    fun recharge() {
        ImagePickerUtils.showImagePicker(baseView.context(), 1)

    }

    /**
     * 0 means no system card. Only onCardLoaded sets it to 1, and nothing here resets it.
     */
    var cardStatus: Int = 0

    fun loadCard() {
        // The response is handled as a side effect in doOnNext, so subscribe is called without a
        // consumer.
        repository.transformWithPage<Card?, Resp<Card?>>(ApiServiceHolder.apiService.getCard())
            .doOnNext { t: Resp<Card?>? -> this.onCardLoaded(t!!) }
            .subscribe()

    }

    fun submitWithdraw() {
        if (cardStatus == 0) {
            showToast("没有系统卡号，暂时无法充值")
            return
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入提现金额")
            return
        }
        if (TextUtils.isEmpty(voucher.value)) {
            showToast("请上传打款凭证")
        }
    }

}
