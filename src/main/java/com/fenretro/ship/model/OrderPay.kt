/*
 * Pairs an order number with a nested bean of payment parameters.
 */
package com.fenretro.ship.model

data class OrderPay(
    var order_no: String,
    var pay: PayBean
){
    /**
     * Every field here, timestamp included, is a String.
     */
    data class PayBean(
        var appid: String,
        var timestamp: String,
        var noncestr: String,
        var sign: String,
        var prepayid: String,
        var partnerid: String,
        var result:String
    )
}
