/*
 * Pairs a favorites entry id with a nested shipyard record; both are mutable data classes with
 * generated equals, hashCode and copy.
 */
package com.fenretro.ship.model

/**
 * 收藏夹
 */
data class ShipCollectListBean(
    var id: String,
    var shipyard: ShipYardBean
) {
    /**
     * Every shipyard field is a non-null String, distance included, so numeric use needs parsing
     * first.
     */
    data class ShipYardBean(
        var id: String,
        var name: String,
        var head_img: String,
        var province: String,
        var city: String,
        var area: String,
        var address: String,
        var contact_name: String,
        var contact_phone: String,
        var pos: String,
        var intro: String,
        var distance: String
    )
}
