/*
 * Holds one collection listing with every property required and non-null.
 */
package com.fenretro.ship.model

/**
 * As a data class, its equality and copy() cover all thirteen properties; only resaleStatus is a
 * number.
 */
data class MyCollectionList(
    var id: String,
    var aaauthImg: String,
    var aaauthName: String,
    var aacover: String,
    var aalabel: String,
    var aaname: String,
    var aaprice: String,
    var aashareImg: String,
    var aawarmPrompt: String,
    var cid: String,
    var collectorsHash: String,
    var createAt: String,
    var resaleStatus: Int
)
