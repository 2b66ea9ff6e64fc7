/*
 * Pairs a label's id and name with a mutable chose flag.
 */
package com.fenretro.ship.model

data class ShopLabel(
        var id: String,
        var name: String,
        var chose: Boolean
)
