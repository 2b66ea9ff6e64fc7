/*
 * Holds name, id, gender and addr as non-null strings in one record.
 */
package com.fenretro.ship.model

data class Idcard(
    var name: String,
    var id: String,
    var gender: String,
    var addr: String
)
