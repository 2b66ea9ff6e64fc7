/*
 * Holds one record as a data class with every field mutable; values such as price, inventory and
 * buyCount are kept as String, and only syState is an Int.
 */
package com.fenretro.ship.model

/**
 * As a data class, its equality, hashCode and copy cover all constructor properties; only
 * ddescribe may be null, so every other field needs a non-null value.
 */
data class ProInfo(
    var id: String,
    var label: String,
    var cover: String,
    var name: String,
    var detailImg: String,
    var type: String,
    var ddescribe: String?,
    var intro: String,
    var inventory: String,
    var nowInventory: String,
    var price: String,
    var buyCount: String,
    var sellTime: String,
    var endTime: String,
    var instructions: String,
    var buyNotice: String,
    var warmPrompt: String,
    var authImg: String,
    var authName: String,
    var hash: String,
    var contractAddress: String,
    var status: String,
    var state: String,
    var createAt: String,
    var updateAt: String,
    var companyName: String,
    var createTime: String,
    var syState: Int,
    var firstTime: String
)
