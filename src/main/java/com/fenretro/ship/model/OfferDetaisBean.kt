/*
 * Groups price entries, image strings and messages, where each message nests a UserBean holding a
 * nickname and headimg.
 */
package com.fenretro.ship.model

data class OfferDetaisBean(
        var list: List<ListBean>,
        var imgs: List<String>,
        var messagelist: List<MessagelistBean>
) {
    /**
     * price is a String, so any arithmetic on it needs parsing first.
     */
    data class ListBean(
            var id: String,
            var price: String
    )

    /**
     * create_at is kept as an unparsed string.
     */
    data class MessagelistBean(
            var id: String,
            var uuid: String,
            var uuid2: String,
            var content: String,
            var user: UserBean,
            var create_at: String
    )

    data class UserBean(
            var nickname: String,
            var headimg: String
    )
}
