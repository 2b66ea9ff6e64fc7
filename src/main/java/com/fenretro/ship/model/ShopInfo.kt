/*
 * Holds one item's details; every field, pirce and buyCount included, is text.
 */
package com.fenretro.ship.model

data class ShopInfo(
        var id: String,
        var buyCount: String,
        var buyNotice: String,
        var pic: String,
        var name: String,
        var pirce: String
)
