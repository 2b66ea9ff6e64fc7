/*
 * Collects a repair quote made of quoteId, a data-bound price and image strings, then submits them
 * in one repairOffer request. The class and price are open, so subclasses can override the setter.
 * status is a separate LiveData that resetStatus sets to "1".
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

open class QuoteDialogVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var quoteId: String? = null
    open var price: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(15)
        }

    val status = MutableLiveData<String>()

    val images = ArrayList<String>()

    val submitResult = MutableLiveData<Boolean>()

    fun resetStatus(){
        status.value = "1"
    }

    fun removeImage(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until images.size.
        images.removeAt(position)
    }

    fun toSubmit() {

        if (images.size == 0) {
            showToast("请上传图片及资质证明图")
            return
        }

        // The images are joined with commas, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; a single
        // image passes through unchanged.
        var imgs = ""
        images.forEach {
            if (imgs.isEmpty()) imgs = it
            else imgs = "$imgs,$it"
        }

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.repairOffer(quoteId, price, imgs)
            }
            if (resp.ok(true)) {
                // Nothing sets submitResult to false, so a failed request leaves it unchanged.
                submitResult.value = true
            }
        }

    }

}
