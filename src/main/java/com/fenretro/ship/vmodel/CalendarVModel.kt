/*
 * Holds private calendar state: LiveData for the day list, the selected index and the selected
 * CalendarBean.ListBean entry, plus a nullable page index that starts at zero.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.CalendarBean

open class CalendarVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private var calendarDays = MutableLiveData<List<CalendarBean>>()
    private var selectedIndex = MutableLiveData<Int>()
    private var pageIndex: Int? = 0
    private var selectedItem = MutableLiveData<CalendarBean.ListBean>()


}
