/*
 * Data holder for one entry's ids, content and creation time, with a nested UserBean for its
 * author.
 */
package com.fenretro.ship.model

data class WorkDetaisBean(
    var id: String,
    var uuid: String,
    var uuid2: String,
    var content: String,
    var user: UserBean,
    var create_at: String
) {
    data class UserBean(var nickname: String, var headimg: String) {}
}
