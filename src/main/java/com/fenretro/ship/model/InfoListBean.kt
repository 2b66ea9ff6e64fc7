package com.fenretro.ship.model

/**
 * One row of the drivers' information list.
 */
data class InfoListBean(
    var info_id: String
)
