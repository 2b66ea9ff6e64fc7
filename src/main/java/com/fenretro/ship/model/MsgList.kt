/*
 * Holds one message with an Int isRead field beside its id, content, createAt and title.
 */
package com.fenretro.ship.model

data class MsgList(var id: String, var content: String, var createAt: String, var isRead: Int, var title: String) {
}
