/*
 * Declares three private string LiveData fields on top of BaseViewModel and adds no methods of its
 * own.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class FormVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val titleData = MutableLiveData<String>()
    private val subtitleData = MutableLiveData<String>()
    private val detailData = MutableLiveData<String>()

}
