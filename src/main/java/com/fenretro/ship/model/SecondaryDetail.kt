/*
 * Holds one record in mutable properties: status is the only Int, pro_info the only nullable
 * field, and every other value, including prices and times, is a String that callers must parse
 * themselves.
 */
package com.fenretro.ship.model

/**
 * Data-class equality, hashCode and copy cover all 29 properties, so changing any var alters the
 * hash.
 */
data class SecondaryDetail(
    var status: Int,
    var user_name: String,
    var member_name: String,
    var member_headimg: String,
    var resale_price: String,
    var cancel_time: String,
    var c_id: String,
    var cancel_at: String,
    var cancel_state: String,
    var create_at: String,
    var id: String,
    var inventory: String,
    var label: String,
    var is_deleted: String,
    var mid: String,
    var num: String,
    var order_no: String,
    var pay_at: String,
    var pay_price: String,
    var pay_type: String,
    var payurl: String,
    var remark: String,
    var return_success_info: String,
    var tag: String,
    var wx_order: String,
    var pro_info: ProInfo?,
    var collectors_hash: String,
    var over_time: String,
    var send_name: String,
)
