/*
 * Holds the form state for submitting a purchase demand and sends it to the API. toSubmit checks
 * the description, then the license, then that at least one image exists, and stops at the first
 * gap with a toast. When all three pass, it joins the image paths and calls subpurChaseAcceptance
 * inside the repository's loading wrapper. If the response passes ok(true), it finishes the
 * hosting Activity with RESULT_OK.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import kotlinx.coroutines.launch

class AddDemanderVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var mode: Int = 0
    var contactName: String? = null
    var contactPhone: String? = null
    var address: String? = null

    @Bindable
    var description: String? = null
        set(value) {
            field = value
            // Notifying BR.description makes data-bound views read the new value after each
            // assignment.
            notifyPropertyChanged(BR.description)
        }

    val step = MutableLiveData<String>()

    /**
     * removeImage changes this list in place, and toSubmit reads whatever it holds at submit time.
     */
    val imagePaths = ArrayList<String>()

    val license = MutableLiveData<String>()

    val submitEnabled = MutableLiveData(true)

    fun resetStep() {
        step.value = "1"
    }

    fun removeImage(i: Int) {
        // removeAt throws IndexOutOfBoundsException when i is outside 0 until size.
        imagePaths.removeAt(i)
    }

    fun toSubmit() {
        if (description.isNullOrEmpty()) {
            showToast("请详细描述你的采购需求")
            return
        }

        if (license.value.isNullOrEmpty()) {
            showToast("请上传营业执照或者身份证件照")
            return
        }

        if (imagePaths.size == 0) {
            showToast("请上传图片以及资质证件图片")
            return
        }

        // Comma-separated list of the uploaded image paths
        var img = ""
        imagePaths.forEach {
            // The first path is taken as-is so there is no leading comma. For example, ["a","b"]
            // becomes "a,b".
            img = if (img == "") it else "$img,$it"
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.subpurChaseAcceptance(
                    description,
                    license.value,
                    img,
                    contactName,
                    contactPhone,
                    address,
                    null,
                    null
                )
            }
            // If the check fails, nothing else happens here and the screen stays open.
            if (resp.ok(true)) {
                val intent = Intent()
                (repository.context as Activity).also {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
        }
    }

}
