/*
 * Supplies the notice list request to BRViewModel, passing the repository's current page and a
 * fixed 15, read each time the lambda runs.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

/**
 * 消息
 */
class MsgVModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun apiFunc(): suspend () -> IResp<*> {
        return { ApiServiceHolder.apiService.noticeIndex(repository.page, 15) }
    }

}
