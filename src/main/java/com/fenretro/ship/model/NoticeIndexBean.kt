/*
 * Holds one notice with its content; all fields are non-null, and create_time stays a string.
 */
package com.fenretro.ship.model

data class NoticeIndexBean(
        var id: String
        , var title: String
        , var summary: String
        , var create_time: String
        , var is_read: Boolean
        , var content: String)
