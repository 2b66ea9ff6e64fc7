/*
 * Immutable-shaped but fully mutable Kotlin data classes model one goods record: GoodsList holds
 * its fields, a category, optional spec groups of options and optional per-variant items. Every
 * property is a var, so holders can change a record in place.
 */
package com.fenretro.ship.model

/**
 * No parameter has a default, so every field must be supplied. Only specs and items may be null.
 */
data class GoodsList(
        var id: String,
        var code: String,
        var name: String,
        var cateids: List<String>,
        var cover: String,
        var slider: List<String>,
        var remark:String,
        var content: String,
        var payment: String,
        var stock_total: String,
        var stock_sales: Int,
        var stock_virtual: Int,
        var price_selling: String,
        var price_market: String,
        var discount_id: String,
        var truck_code: String,
        var num_read:String,
        var cateinfo: CateInfo,
        var admin_id: String,
        var admin_name: String,
        var huanxinID: String,
        var is_collection: Int,
        var specs: MutableList<SpecsBean>?,
        var items: MutableList<ItemBean>?,
        var names:List<String>
) {
    data class CateInfo(
            var id: String,
            var name:String)

    /**
     * Each SpecsBean groups a named list of ListBean options.
     */
    data class SpecsBean(var name:String,var list:MutableList<ListBean>)
    /**
     * Data-class equality compares all five properties, so two options with the same name but
     * different flags are not equal.
     */
    data class ListBean(
            var name: String,
            var check: Boolean,
            var show: Boolean,
            var group: String,
            var chose: Boolean)

    /**
     * Price and stock here are Strings, so numeric use needs parsing first.
     */
    data class ItemBean(
            var id: String,
            var goods_spec: String,
            var price_selling: String,
            var stock_total: String,
            var stock_sales: String,
            var show_image: String
    )


}
