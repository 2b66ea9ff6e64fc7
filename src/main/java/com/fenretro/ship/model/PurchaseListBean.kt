/*
 * Holds one purchase record as a mutable data class: order and contact fields, a merchant, and a
 * list of item lines, all non-null.
 */
package com.fenretro.ship.model

data class PurchaseListBean(
        var id: String,
        var order_no: String,
        var admin_id: String,
        var real_name: String,
        var mobile: String,
        var post_address: String,
        var post_time: String,
        var create_time: String,
        var status: Int,
        var longitude: String,
        var latitude: String,
        var amount: String,
        var tab: Int,
        var merchant: MerchantBean,
        var items: List<ItemsBean>
) {
        /**
         * Number, price and weight are stored as strings, so callers must parse them before doing
         * any arithmetic.
         */
        data class ItemsBean(
                var name: String,
                var spec: String,
                var number: String,
                var price: String,
                var weight: String
        )

        data class MerchantBean(
                var id: String,
                var company: String,
                var address: String
        )
}
