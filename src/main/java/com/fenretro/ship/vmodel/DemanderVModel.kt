/*
 * Backs a searchable purchase-needs list: each new search text is stored in keyword and
 * lastKeyword, then onResume is called, and apiFunc requests page repository.page with 15 items
 * filtered by keyword. The navigation methods cast repository.context to Activity, so it must be
 * one.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import android.text.TextUtils
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.AddDemanderActivity
import com.fenretro.ship.view.SearchTextWatcher
import com.fenretro.ship.utils.ActivityNavigator

class DemanderVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var location: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }
    var keyword: String? = ""
    var lastKeyword: String = ""

    val searchWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val text = s.toString()

            // 同关键字不再查询
            if (!TextUtils.isEmpty(lastKeyword) && text == lastKeyword)
                return

            keyword = text
            lastKeyword = text
            onResume()
        }
    }

    fun openAddDemander() {
        // The add screen's result comes back under request code 10086.
        ActivityNavigator.startForResult(repository.context as Activity, AddDemanderActivity::class.java, 10086)
    }

    fun goBack() {
        (repository.context as Activity).finish()
    }

    fun exit() {
        (repository.context as Activity).finish()
    }

    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.purchaseNeeds(repository.page, 15, keyword)
    }


}
