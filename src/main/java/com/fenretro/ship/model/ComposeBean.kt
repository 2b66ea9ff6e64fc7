/*
 * Holds text fields, two Int fields and a list of Material entries as a mutable data class, whose
 * generated equals, hashCode and copy use every constructor property.
 */
package com.fenretro.ship.model

data class ComposeBean(
    var id: String,
    var cover: String,
    var name: String,
    var label: String,
    var price: String,
    var inventory: String,
    var nowInventory: String,
    var syState: Int,
    var sellTime: String,
    var endTime: String,
    var describe: MutableList<String>,
    var buyCount: String,
    var instructions: String,
    var buyNotice: String,
    var warmPrompt: String,
    var authImg: String,
    var authName: String,
    var intro: String,
    var isExchange: Int,
    var materialList: MutableList<Material>
) {
    /**
     * Nested, so outside code refers to it as ComposeBean.Material, and its count fields are
     * Strings that callers must parse.
     */
    data class Material(
        var id: String,
        var cid: String,
        var num: String,
        var prizeCover: String,
        var nowNum: String
    )
}
