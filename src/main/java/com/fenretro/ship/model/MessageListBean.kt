/*
 * Holds a mutable list of message records, each with an id, content, creation time and title.
 */
package com.fenretro.ship.model

data class MessageListBean(var records: MutableList<MessageLis>) {

    data class MessageLis(var id: String, var content: String, var createAt: String, var title: String
    )
}
