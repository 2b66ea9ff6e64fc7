/*
 * Holds one repair order as mutable data: order fields, image strings, a time window, location,
 * description, two integer codes, success fields, a creation time and a nested user.
 */
package com.fenretro.ship.model

/**
 * 我的修理
 */
data class RepairListBean(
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
        var status: Int,
        var success_uuid: String,
        var success_price: String,
        var create_at: String,
        var user: UserBean
) {
    /**
     * This type is separate from the identically shaped UserBean nested in RepairListToBean, so
     * values of the two cannot be passed for each other.
     */
    data class UserBean(
            var id: String,
            var nickname: String,
            var headimg: String
    )
}
