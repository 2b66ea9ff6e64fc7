/*
 * Supplies the paged request for the collected-ships list, passing the current page, a fixed "5"
 * and stored coordinates.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class ShipCollectListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.mycollectionShip(repository.page, "5",longitude, latitude)
        }
    /**
     * Read once at construction; null when no location was stored.
     */
    val longitude = MMKV.defaultMMKV().getString("lng", null)
    val latitude = MMKV.defaultMMKV().getString("lat", null)

}
