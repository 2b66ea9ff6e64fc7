/*
 * Base view model whose bindable remark notifies data binding on every assignment. It is open, so
 * subclasses can override remark. The private fields start empty, except pageIndex, which starts
 * at "1".
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.model.ShopLabel

open class LabelVModel(application: Application) : BaseViewModel<BRepository>(application) {

    private val licenseList = MutableLiveData<ArrayList<ShopLabel>>()
    private var stepName = ""
    private var nameText = ""
    private var addressText = ""
    private var phoneText = ""
    private var pageIndex = "1"
    @Bindable
    open var remark:String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.remark)
        }

}
