/*
 * Pairs an id and a price string with a nested repair order. That order repeats RepairListBean's
 * order fields but has no success fields, creation time or user.
 */
package com.fenretro.ship.model

/**
 * 修理记录
 */
data class RepairListToBean(
        var id: String,
        var price: String,
        var repair: RepairBean
) {
    /**
     * No property in this file has this type, since RepairBean holds no user.
     */
    data class UserBean(
            var id: String,
            var nickname: String,
            var headimg: String
    )

    data class RepairBean(
            var id: String,
            var order_no: String,
            var imgs: List<String>,
            var start_time: String,
            var end_time: String,
            var province: String,
            var city: String,
            var area: String,
            var address: String,
            var describe: String,
            var quick: Int,
            var status: Int
    )
}
