/*
 * Supplies BRViewModel's request: each call runs msgListPage with 10 and the repository's current
 * page number.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

/**
 * View模型 Given（所有与给予数据相关的交互逻辑均在此）
 */
class GivenVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.msgListPage(10, repository.page)
        }
}
