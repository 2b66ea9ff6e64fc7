/*
 * Holds one comment record as mutable non-null properties: its ids, text and creation time as
 * strings, plus a nested author record.
 */
package com.fenretro.ship.model

data class PointCmtsBean(
    var id: String,
    var uuid: String,
    var content: String,
    var create_time: String,
    var user: UserBean
){
    /**
     * The author record's is_auth and is_vip are plain Ints, so nothing limits their values.
     */
    data class UserBean(
        var id: String,
        var headimg: String,
        var username: String,
        var nickname: String,
        var create_at: String,
        var is_auth: Int,
        var vip_name: String,
        var is_vip: Int
    )
}
