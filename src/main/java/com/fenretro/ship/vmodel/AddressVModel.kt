/*
 * Backs an address list screen: apiFunc gives the base view model its paged addressList request,
 * while setDefault, delete and startAddAddress act on single entries. delete needs setLayout to
 * have been called first, because the confirmation popup is anchored to the stored layout.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.AddAddressActivity
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddressVModel(application: Application) : BRViewModel<BRRepository>(application) {

    private val _loading = MutableLiveData(false)

    val loading8: MutableLiveData<Boolean>
        get() = _loading

    val index = MutableLiveData<Int>()

    fun setDefault(id: String, index: Int?) {
        // An index of 1 counts as already default, so only a toast is shown and no request is
        // sent.
        if (index == 1) {
            showToast("已经设为默认地址了")
        } else {
            viewModelScope.launch {
                if (repository.requestWithLoading { ApiServiceHolder.apiService.addressDef(id) }.ok(true)) {
                    // After a successful change the screen is refreshed through onResume rather
                    // than by editing the list in place.
                    onResume()
                }
            }
        }

    }

    private var layout: LinearLayout? = null
    fun delete(id: String, index: Int?) {
        NoticePopupHelper.showTipsPopup(repository.context!!, "确定删除该地址么？", layout!!, object :
            ChoiceLocalData {
            // The delete request runs only when the popup calls this callback, and the result
            // argument is not read.
            override fun onRestuse(result: String) {
                viewModelScope.launch {
                    val res =
                        repository.requestWithLoading { ApiServiceHolder.apiService.delAddress(id) }
                    if (res.ok(true)) {
                        // The qualifier selects the LiveData field, since a bare index here would
                        // resolve to the method parameter.
                        this@AddressVModel.index.value = index
                    }
                }
            }

        })
    }

    /**
     * repository.page is read each time the lambda runs, so every call fetches the repository's
     * current page.
     */
    override fun apiFunc(): suspend (() -> IResp<*>) =
         { ApiServiceHolder.apiService.addressList(repository.page) }

    fun setLayout(layout: LinearLayout) {
        this.layout = layout
    }

    fun startAddAddress() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddAddressActivity::class.java,
            BundleBuilder()
                .put("type", "1")
                .build(),
            10086
        )
    }


}
