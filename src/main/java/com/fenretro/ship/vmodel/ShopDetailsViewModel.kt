/*
 * Holds the loaded shop details for binding and offers two view actions: closing the hosting
 * screen and copying the order number.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ShopDetailsBean

class ShopDetailsViewModel(application: Application):BaseViewModel<BRepository>(application) {

    val shopDetails = MutableLiveData<ShopDetailsBean>()

    fun closeActivity(){
        (repository.context as Activity).finish()
    }

    fun copyOrderNo(){
        val clipboardManager =
            repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Label", shopDetails.value?.orderNo)
        clipboardManager?.setPrimaryClip(clipData)
        showToast("已复制到粘贴板")
    }



}
