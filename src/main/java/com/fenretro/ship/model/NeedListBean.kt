/*
 * Holds an id, username, address and nested user record, the same leading fields NeedDetailsBean
 * declares.
 */
package com.fenretro.ship.model

data class NeedListBean(
    var id: String,
    var user: UserBean,
    var username: String,
    var addr: String
) {
    data class UserBean(
        var headimg: String,
        var phone: String,
        var nickname: String
    )
}
