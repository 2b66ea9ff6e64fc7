package com.fenretro.ship.model

/**
 * Unread counts: notices and messages.
 */
data class MessaGenoreadBean(
    var notice_count: Int,
    var message_count: Int
)
