/*
 * Open view model with four independent LiveData strings. Each starts with no value until a caller
 * or subclass sets it.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

open class FourTextVModel(application: Application) : BaseViewModel<BRepository>(application){
    val firstText = MutableLiveData<String>()
    val secondText =  MutableLiveData<String>()
    val thirdText =  MutableLiveData<String>()
    val fourthText =  MutableLiveData<String>()
}
