/*
 * Pairs the order_id and pay_no strings in a mutable data class.
 */
package com.fenretro.ship.model

data class CreateOrderBean(
    var order_id: String,
    var pay_no: String
)
