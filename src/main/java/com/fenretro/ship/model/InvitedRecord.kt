/*
 * Holds one invited record; isAuth is nullable, unlike in InvitedList.
 */
package com.fenretro.ship.model

data class InvitedRecord(
    var id: String,
    var createAt: String,
    var headimg: String,
    var isAuth: Int?,
    var name: String,
    var phone: String
)
