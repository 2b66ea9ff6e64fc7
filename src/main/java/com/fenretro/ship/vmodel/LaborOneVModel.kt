/*
 * Supplies a paged list request to BRViewModel, filtered by a category and keyword that callers
 * set through accessors.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class LaborOneVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Starts at "1" and has no setter, so every request sends "1" alongside repository.page.
     */
    private var pageNo = "1"
    /**
     * Category and keyword start as empty strings, not null, until a setter replaces them.
     */
    private var category: String? = ""
    private var keyword: String? = ""
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.setDemandlist(
                repository.page, pageNo, category, keyword
            )
        }
    }

    fun getCategory(): String? {
        return category
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun getPageNo(): String {
        return pageNo
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
