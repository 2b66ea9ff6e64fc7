/*
 * Holds one repair request as plain mutable records that nest its user, its offers and a success
 * record. No property is nullable or has a default, so every value must be supplied at
 * construction.
 */
package com.fenretro.ship.model

data class RepairDetailBean(
    var id: String,
    var order_no: String,
    var imgs: MutableList<String>,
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
    var create_at: String,
    var user: UserBean,
    var offer: MutableList<OfferBean>,
    var success: SuccessBean,
    var success_price: String,
    var down_word: String
) {
    data class UserBean(
        var id: String,
        var nickname: String,
        var headimg: String,
        var phone: String,
        var username: String
    )

    /**
     * Here imgs is a single String, unlike the outer list.
     */
    data class OfferBean (
        var id: String,
        var repair_id: String,
        var offer_id: String,
        var price: String,
        var imgs: String,
        var user: UserBean,
        var chose: Boolean
    )

    /**
     * Shares four field names with UserBean but is a separate type.
     */
    data class SuccessBean (
        var id: String,
        var nickname: String,
        var headimg: String,
        var phone: String
    )
}
