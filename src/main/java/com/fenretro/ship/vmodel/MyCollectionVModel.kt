/*
 * Supplies the paged request for the user's collection list to BRViewModel.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageResp
import com.fenretro.ship.model.KnowCollectListBean
import net.ellazo.ApiServiceHolder

//我的收藏
class MyCollectionVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Each call fetches repository.page with type "2".
     */
    override fun apiFunc(): suspend () -> PageResp<KnowCollectListBean> = {
        ApiServiceHolder.apiService.mycollectionBai(page = repository.page, type = "2")
    }
}
