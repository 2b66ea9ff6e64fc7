/*
 * ViewModel for a repair order list screen. It supplies the paged list request filtered by
 * repairType, and loads quick-list options, offer details and the user's maintenance flag into
 * LiveData. handleOfferStatus routes a tapped order. Status 1 checks maintenance against the
 * cached user, then the server, and shows an apply popup or emits navigateTo. Status 3 shows a
 * toast. Any other value records orderId and fetches offer info.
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
import com.fenretro.ship.activity.AddMtActivity
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.model.QuickListBean
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ApplyPopupHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator

class RepairVModel (application:Application): BRViewModel<BRRepository>(application){
    val quickList = MutableLiveData<List<QuickListBean>?>()

    private val _loading = MutableLiveData(true)
    val loading9: MutableLiveData<Boolean> get() = _loading

    private val _isAccepting = MutableLiveData(false)
    val accepting: MutableLiveData<Boolean> get() = _isAccepting

    private val _isRejecting = MutableLiveData(false)
    val rejecting: MutableLiveData<Boolean> get() = _isRejecting
    var container: LinearLayout? = null
    var repairType:String?="1"
    /**
     * The list request takes its page from repository.getPage() and sends repairType unchanged, so
     * a new repairType only affects requests made after it is set.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.repairList(repository.getPage(), repairType)
    }

    fun getOfferinfo(id: String?) {
        viewModelScope.launch {
            val result= repository.requestWithLoading {
                ApiServiceHolder.apiService.offerinfo(id)
            }
            // A failed request leaves offerInfo untouched, so observers receive nothing on error.
            if (result.ok()){
                offerInfo.value= result.data
            }
        }
    }

    fun getQuickList() {
        viewModelScope.launch {
            val result= repository.requestWithLoading {
                ApiServiceHolder.apiService.quicklist()
            }
            if (result.ok()){
                quickList.value= result.data
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val result= repository.requestWithLoading {
                ApiServiceHolder.apiService.getUser()
            }
            if (result.ok()){
                // A null data body stores null rather than 0, so observers must treat null as
                // unknown.
                maintenanceState.value= result.data?.is_maintenance
            }
        }
    }

    val maintenanceState = MutableLiveData<Int?>()

    // UI事件
    val navigateTo = MutableLiveData<String>()

    fun getUserInfoTo(id: String?) {
        viewModelScope.launch {
            val result= repository.requestWithLoading {
                ApiServiceHolder.apiService.getUser()
            }
            if (result.ok()){
                result.data()?.save()
                if (result.data?.is_maintenance==0) {
                    // Both context and container are force-unwrapped, so container must be
                    // assigned before a status-1 order is handled for a user whose is_maintenance
                    // is 0.
                    ApplyPopupHelper.showApplyPopup(repository.context!!,container!!, object : ChoiceLocalData {
                        // The chosen value is ignored; any choice starts AddMtActivity.
                        override fun onRestuse(value: String) {
                            ActivityNavigator.start(repository.context, AddMtActivity::class.java)
                        }
                    })
                } else {
                    navigateTo.value = id
                }
            }
        }
    }

    // 关闭Activity
    fun closeActivity() {
        (repository.context as Activity).finish()
    }
    val offerInfo = MutableLiveData<OfferInfoBean>()

    var orderId:String?=null
        private set

    var status:Int?=0
        private set

    fun handleOfferStatus(offerStatus: Int?, id: String?, status: Int?) {
        // status is recorded for every offerStatus, but orderId changes only in the else branch,
        // so after a 1 or 3 it keeps its previous value.
        this.status=status
        when (offerStatus) {
            1 -> {
                // 本地缓存的用户未开通维修时，重新拉取用户信息再判断
                if (User.get()?.is_maintenance == 0) {
                    getUserInfoTo(id)
                } else {
                    navigateTo.value = id
                }
            }
            3 -> showToast( "报价已匹配，无法接单!")
            else -> {
                // The else branch covers null and every code other than 1 and 3, for example 2.
                orderId=id
                getOfferinfo(id)
            }
        }
    }

}
