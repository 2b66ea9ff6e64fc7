/*
 * Open view model base that holds one String LiveData, private to this class, so subclasses cannot
 * reach it.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

open class StringStateVModel(application: Application) : BaseViewModel<BRepository>(application) {


    private val text = MutableLiveData<String>()
}
