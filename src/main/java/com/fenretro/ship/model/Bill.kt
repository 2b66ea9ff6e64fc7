/*
 * Holds a bill's title, content, creation time and checked value, all nullable.
 */
package com.fenretro.ship.model

data class Bill(
    val title:String?,
    val content: String?,
    val create_time:String?,
    val checked:Int?
)
