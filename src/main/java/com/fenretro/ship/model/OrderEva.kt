/*
 * Mutable evaluation record holding its linked ids, text content, an integer score and timestamps
 * kept as strings.
 */
package com.fenretro.ship.model

data class OrderEva(
    var eva_id: String,
    var uid: String,
    var info_id: String,
    var order_id: String,
    var content: String,
    var score: Int,
    var create_time: String,
    var update_time: String,
    var info_sn: String
)
