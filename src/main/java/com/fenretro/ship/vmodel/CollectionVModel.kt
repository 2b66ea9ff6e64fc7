package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.CollectionList

/**
 * 收藏信息的视图模型
 */
open class CollectionVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * 存储收藏信息列表的 LiveData
     */
    private val collectionList = MutableLiveData<List<CollectionList>>()
}
