/*
 * Supplies a paged list view model with its request, which fetches goods for the repository's
 * current page, filtered by keyword and ordered by sortOrder and sortField; sortId is not sent.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class ShopSortVModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.getGoods(repository.getPage(), keyword, null, sortOrder, sortField)
        }
    }

    var sortId: String? = null
    var sortField: String = ""
    var sortOrder: String = ""
    var keyword: String? = ""
}
