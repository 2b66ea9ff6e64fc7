/*
 * Pairs a description with its user, whose id and headimg are non-null strings.
 */
package com.fenretro.ship.model

data class QuickListBean(
        var id: String,
        var describe: String,
        var user: UserBean
) {
    data class UserBean(
            var id: String,
            var headimg: String
    )
}
