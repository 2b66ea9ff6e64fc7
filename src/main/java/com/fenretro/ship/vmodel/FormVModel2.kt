/*
 * Holds form state for a data-binding layout. Each @Bindable setter stores the value and then
 * calls notifyPropertyChanged with its BR id so bound views re-read it, and counter is a LiveData
 * starting at 0.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR

class FormVModel2(application: Application) : BaseViewModel<BRepository>(application) {

    val counter = MutableLiveData<Int>(0)

    @Bindable
    public var nickname: String? = null
        set(value) {
            field = value;notifyPropertyChanged(BR.nickname)
        }
    /**
     * Plain properties: sortOrder, keyword and region send no change notification.
     */
    var sortOrder: String? = "0"

    @Bindable
    var email: String? = null
        set(value) {
            field = value;notifyPropertyChanged(BR.email)
        }
    var keyword: String? = null
    var region: String? = null


    @Bindable
    var title: String? = null
        set(value) {
            field = value; notifyPropertyChanged(BR.title)
        }

    @Bindable
    var content: String? = null
        set(value) {
            field = value; notifyPropertyChanged(BR.content)
        }


}
