/*
 * Holds an item's id, name, pic and pirce, all as strings.
 */
package com.fenretro.ship.model

data class ShopListBean(
        var id: String,
        var name: String,
        var pic: String,
        var pirce: String
)
