/*
 * Holds a map screen's state: address text, the chosen address, a loading flag and the selected
 * tip, which is kept as a plain field and mirrored into LiveData.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.TipsItem

class MapAddressVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val loading10 = MutableLiveData(false)
    val addressText = MutableLiveData<String>()
    var chosenAddress: ChoseMapAddress? = null
        set(value) {
            field = value
        }
    var selectedTips: TipsItem? = null
        set(value) {
            field = value
        }

    val selectedTipsLive = MutableLiveData<TipsItem>()
    /**
     * Clears loading10 first, so observers of selectedTipsLive already see the flag off.
     */
    fun selectTips(position: TipsItem) {
        loading10.value = false
        selectedTips = position
        selectedTipsLive.value = position
    }

    /**
     * Throws ClassCastException if repository.context is not an Activity.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

}
