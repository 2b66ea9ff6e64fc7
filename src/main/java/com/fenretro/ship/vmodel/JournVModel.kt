/*
 * Holds the filter state, category list and delete confirmation for a paged list screen. The
 * request lambda reads the category, status and sort fields each time it runs, so changes from the
 * setters apply to the next page load. getCategory fills categoryList, and confirmDelete posts a
 * position to deleteAction; the view observes both as LiveData.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenretro.ship.update.util.ChoiceLocalData
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

/**
 * 资讯列表
 */
class JournVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    private var categoryId: String? = null
    private var sortOrder: String? = null //排序
    private var statusFilter: String? = null //状态

    /**
     * Must be set before confirmDelete is called, because confirmDelete anchors the popup on it
     * and throws if it is null.
     */
    private var anchorView: LinearLayout? = null


    private var categoryList = MutableLiveData<List<ZcListBean>>()

    fun getStatusFilter() = statusFilter

    fun getCategoryList() = categoryList

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun setSortOrder(sortOrder: String?) {
        this.sortOrder = sortOrder
    }

    fun setStatusFilter(statusFilter: String?) {
        this.statusFilter = statusFilter
        // Only this setter raises a binding change notification; category and sort changes are not
        // announced.
        notifyPropertyChanged(13)
    }

    fun setAnchorView(anchorView: LinearLayout?) {
        this.anchorView = anchorView
    }

    /**
     * Requires the repository context to be an Activity; any other context makes the cast throw.
     */
    fun closeActivity() {
        (repository.getContext() as Activity).finish()
    }

    //点击删除广告
    private val deleteAction = MutableLiveData<Int>()

    fun confirmDelete(position: Int?) {
        NoticePopupHelper.showTipsPopup(repository.getContext()!!,
            "确定删除该广告么？",
            anchorView!!, object : ChoiceLocalData {
                // The status string is ignored, and the position is posted unchanged, even when it
                // is null.
                override fun onRestuse(status: String) {
                    deleteAction.value = position
                }
            }
        )
    }

    fun getDeleteAction() = deleteAction


    fun reload() {
        onResume()
    }

    /**
     * Sends the repository's current page with the three filters; a null filter is passed on as
     * null.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
        {
            val apiService = ApiServiceHolder.apiService
            apiService.indexList(
                repository.getPage(),
                categoryId,
                statusFilter,
                sortOrder
            )
        }

    fun getCategory() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.xinWenCategory()
            }
            // When the response is not ok, categoryList keeps its previous value.
            if (resp.ok()) {
                categoryList.value = resp.data
            }
        }
    }

    fun getCategoryId() = categoryId

    fun getSortOrder() = sortOrder
}
