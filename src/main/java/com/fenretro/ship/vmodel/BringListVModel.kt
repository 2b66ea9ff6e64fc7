/*
 * Supplies a paged list request to BRViewModel, filtered by an optional keyword and area that
 * callers set through plain accessors.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class BringListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var keyword: String? = null
    private var area: String? = null

    fun getArea(): String? {
        return area
    }

    /**
     * Returns a lambda, not a result, so each run reads repository.page, keyword and area as they
     * stand at that moment; null filters are passed through as they are.
     */
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.shenglist(
                repository.page, keyword, area
            )
        }
    }


    fun getKeyword(): String? {
        return keyword
    }

    fun setArea(area: String?) {
        this.area = area
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
