/*
 * Every field is nullable, so title, content, creation time or checked may be absent.
 */
package com.fenretro.ship.model

data class Vehicle(
    val title: String?,
    val content: String?,
    val create_time: String?,
    val checked: Int?
)
