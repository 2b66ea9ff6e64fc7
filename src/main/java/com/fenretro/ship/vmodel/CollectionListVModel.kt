/*
 * Open view model base that keeps a private LiveData list of CollectionList items; because it is
 * private, subclasses cannot reach it.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.CollectionList

open class CollectionListVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private  val collectionListLiveData = MutableLiveData<List<CollectionList>>();
}
