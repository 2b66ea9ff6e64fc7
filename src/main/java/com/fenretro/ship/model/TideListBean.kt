/*
 * Holds one list entry as a data class; all six fields are required and non-null.
 */
package com.fenretro.ship.model

data class TideListBean(
    var id: String,
    var type: String,
    var name: String,
    var content: String,
    var create_at: String,
    var is_read: Int
)
