package com.fenretro.ship.model

/**地区参数类
 *
 */
data class CityBean(
    var name: String,
    var code: String,
    var nameKey: String
)
