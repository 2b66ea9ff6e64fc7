/*
 * Pairs a string id and create_at with two DemandList values, recruitment and joblist, all
 * required and mutable.
 */
package com.fenretro.ship.model

data class DemandCollectList(
    var id: String,
    var create_at: String,
    var recruitment: DemandList,
    var joblist: DemandList
)
