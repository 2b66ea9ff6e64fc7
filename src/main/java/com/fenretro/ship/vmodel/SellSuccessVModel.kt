/*
 * Closes a sale-result screen through one of two actions. When fromType is "1", each action first
 * posts a SellSuessBean on SELL_SECOND_SUESS.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.SellSuessBean

class SellSuccessVModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    val titleData = MutableLiveData<String>()
    val messageData = MutableLiveData<String>()

    var fromType: String? = ""

    var sellStatus: String? = "1"

    fun completeSell() {
        // equals on a nullable String returns false for null, so a null fromType skips the event
        // but still finishes the screen.
        if (fromType.equals("1")) {
            var sellSussData: SellSuessBean? = null;
            sellSussData = SellSuessBean(type = "1", ctype = sellStatus)
            RxBus.get().post("SELL_SECOND_SUESS", sellSussData);
        }
        (repository.context as Activity).finish()
    }

    fun skipSell() {
        if (fromType.equals("1")) {
            var sellSussData: SellSuessBean? = null;
            // A type of "2" marks a skip, where completeSell sends "1". ctype forwards sellStatus,
            // which stays "1" unless it was changed.
            sellSussData = SellSuessBean(type = "2", ctype = sellStatus)
            RxBus.get().post("SELL_SECOND_SUESS", sellSussData);
        }
        (repository.context as Activity).finish()
    }
}
