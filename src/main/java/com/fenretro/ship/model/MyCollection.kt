/*
 * Holds one collection entry: six nullable strings and a count, num, that cannot be null.
 */
package com.fenretro.ship.model

data class MyCollection(
    var aaauthImg: String?,
    var aaauthName: String?,
    var aacover: String?,
    var aaname: String?,
    var cid: String?,
    var num: String,
    var id: String?
)
