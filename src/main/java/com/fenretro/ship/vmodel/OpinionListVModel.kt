/*
 * Drives a paged feedback list in which apiFunc supplies the page request and each row opens a
 * detail screen with the item passed as Gson JSON. confirmDelete shows a popup whose callback
 * calls setDelete. A successful server delete then publishes the row position on deleteIndex so
 * the view can remove that row.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.google.gson.Gson
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.OpinionActivity
import com.fenretro.ship.model.FeedbacklistBean
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class OpinionListVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Holds the position of the last row deleted on the server, set on the main thread because
     * viewModelScope dispatches there.
     */
    val deleteIndex = MutableLiveData<Int>();

    /**
     * This is the popup anchor, and it must be assigned before confirmDelete, which unwraps it
     * with !!.
     */
    var container: LinearLayout? = null;
    fun openOpinionDetail(item: FeedbacklistBean) {

        ActivityNavigator.start(repository.context, OpinionActivity::class.java, BundleBuilder().put("item",
            Gson().toJson(item)
        ).build())
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        // The lambda reads repository.page when it runs, not when apiFunc is called, so each load
        // uses the current page.
        return { ApiServiceHolder.apiService.feedbacklist(repository.page) }
    }

    fun setDelete(id: String, position: Int) {
        viewModelScope.launch {
            val data = repository.requestWithLoading {
                ApiServiceHolder.apiService.setDeleteFeed(id)
            }
            if (data.ok( true)) {
                deleteIndex.value = position;
            }
        }
    }


    fun confirmDelete(id: String, position: Int) {

        NoticePopupHelper.showTipsPopup(
            repository.context!!,
            "确定删除该条反馈么！", container!!,
            object : ChoiceLocalData {
                // The popup's string argument is ignored, and the id and position captured from
                // confirmDelete are used instead.
                override fun onRestuse(s: String?) {
                    setDelete(id,position)
                }

            }
        )



    }
}
