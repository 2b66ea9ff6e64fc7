/*
 * Backs a form for adding a certificate with a name, obtain time and issuing organization, and
 * keeps saveEnabled in step with those inputs. saveCertificate checks the name and then the time,
 * serializes a CertificateBean with Gson and sends it with qualId through a loading request. On an
 * accepted response it posts "REFRESH_SELL" on RxBus and closes the hosting activity with
 * RESULT_OK. Both finishPage and the success path cast repository.context to Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.fenretro.ship.model.CertificateBean
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AddQualVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var qualId: String? = null
    var certificateName: String? = null
        set(value) {
            field = value; notifyPropertyChanged(16)
        }
    var issuingOrg = MutableLiveData<String>()
    var formVisible = MutableLiveData(true)
    var obtainTime = MutableLiveData<String>()
    var saveEnabled = MutableLiveData(false)
    var nameInput: String? = ""
    var lastInput = ""

    fun updateSaveState() {
        // True only when all three values are non-empty; for example, a name and time with a null
        // issuingOrg gives false.
        saveEnabled.value = !certificateName.isNullOrEmpty() && !obtainTime.value.isNullOrEmpty() && !issuingOrg.value.isNullOrEmpty()
    }

    var textWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val text = editable.toString()
            // The watcher stores the typed text in nameInput and lastInput but not in
            // certificateName.
            nameInput = text
            lastInput = text
            updateSaveState()
        }
    }

    fun finishPage() {
        (repository.context as Activity).finish()
    }

    // 保存证书
    fun saveCertificate() {
        // Checks run in order, name before time; each failure shows a toast and returns before any
        // request is made.
        if (certificateName.isNullOrEmpty()) {
            showToast("请输入证书名称"); return
        }
        if (obtainTime.value.isNullOrEmpty()) {
            showToast("请选择获得时间"); return
        }
        val user = CertificateBean(
            certificateName, obtainTime.value, issuingOrg.value
        )
        viewModelScope.launch {
            val applyjoinFive: Resp<Any> = repository.requestWithLoading {
                ApiServiceHolder.apiService.applyjobFive(
                    "5",
                    qualId,
                    Gson().toJson(user)
                )
            }
            // Only a response passing ok(true) broadcasts the refresh and closes the page;
            // otherwise the form stays open.
            if (applyjoinFive.ok(true)) {
                RxBus.get().post("REFRESH_SELL", "")
                val intent = Intent()
                val activity = repository.context as Activity
                // The result is set before finish so the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
