/*
 * Supplies the paged serve-list request for BRViewModel, filtered by keyword and, unless category
 * is "-1", by category.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageResp
import com.fenretro.ship.model.ServeList
import net.ellazo.ApiServiceHolder

class HomeFragmentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var keyword = ""
    var category = "-1"


    /**
     * "-1" selects the overload without category; each call asks for 10 items of repository.page.
     */
    override fun apiFunc() = if (category == "-1") {
        suspend { ApiServiceHolder.apiService.serveList(10, repository.page, keyword) }
    } else {

        suspend { ApiServiceHolder.apiService.serveList(10, repository.page, category, keyword) }
    }


}
