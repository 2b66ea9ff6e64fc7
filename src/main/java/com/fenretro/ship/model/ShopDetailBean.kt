/*
 * Holds one item's detail record as a mutable data class: name, descriptions, stock counts,
 * images, status, price and create/update audit fields.
 */
package com.fenretro.ship.model

/**
 * Only state is an Int. Counts, inventory and pirce are Strings, so any arithmetic on them needs
 * parsing first.
 */
data class ShopDetailBean(
        var buyCount: String,
        var buyNotice: String,
        var commodityNumid: String,
        var createBy: String,
        var createTime: String,
        var ddescribe: String,
        var flId: String,
        var id: String,
        var intro: String,
        var inventory: String,
        var isDel: String,
        var name: String,
        var nowInventory: String,
        var pic: String,
        var state: Int,
        var status: String,
        var updateBy: String,
        var updateTime: String,
        var cover: String,
        var pirce: String
)
