/*
 * Shows a listed item's details and lets the user cancel its consignment after confirming in a
 * popup. Callers must fill the item live data and call setContainer before cancelSell, because the
 * popup needs the container and the request reads the item's id. On success, a refresh event is
 * posted on RxBus and then the activity closes.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.update.util.ChoiceLocalData
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.SecondListTo
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch

class MarketDetailsVModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    private val secondListLive = MutableLiveData<SecondListTo>()

    fun getSecondList(): MutableLiveData<SecondListTo> = secondListLive

    private var container: LinearLayout? = null

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    /**
     * The cast throws if repository.context is not an Activity.
     */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun cancelSell() {
        val param = JSONObject()

        // The id is captured when cancelSell is called, not when the user confirms, and is null if
        // no item was set.
        param["id"] = secondListLive.value?.id

        NoticePopupHelper.showTipsPopup(
            repository.context!!,
            "确定取消寄售么？",
            container!!,
            object : ChoiceLocalData {
                // Runs only when the user confirms, and the string argument is ignored.
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {

                        val resp = repository.requestWithLoading { ApiServiceHolder.apiService.cancelSell(param) }
                        if (resp.ok(true)) {
                            // The event is posted before finish, so subscribers to this tag can
                            // reload their data as this page closes.
                            RxBus.get().post("REFRESH_ZHOU_CANCEL", "")
                            (repository.context as Activity).finish()
                        }
                    }
                }

            }
        )
    }
}
