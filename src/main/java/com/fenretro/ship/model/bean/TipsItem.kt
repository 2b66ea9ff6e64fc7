package com.fenretro.ship.model.bean

/**
 * desc   :搜索提示列表类
 */
data class TipsItem(
        var name: String,
        var la: Double,
        var log: Double,
        var district: String
)
