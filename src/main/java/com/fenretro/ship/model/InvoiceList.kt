/*
 * Plain data holders with no logic. An InvoiceList carries its own identifiers, total and creation
 * time, plus a list of ReceiveBean entries, each nesting five name and code pairs.
 */
package com.fenretro.ship.model

/**
 * Only checked has a default (0), and every property, receive included, is non-null. Because all
 * properties are var, changing one after storing an instance in a hash-based collection changes
 * its hash.
 */
data class InvoiceList(
        var info_id: String,
        var info_sn: String,
        var true_total: String,
        var create_time: String,
        var checked: Int = 0,
        var receive: List<ReceiveBean>
) {

    /**
     * lat, lng, nums, price and total are held as String, so any arithmetic needs parsing first.
     */
    data class ReceiveBean(
            var data_id: String,
            var info_id: String,
            var lat: String,
            var lng: String,
            var address: String,
            var name: String,
            var mobile: String,
            var goods: String,
            var goods_type: GoodsTypeBean,
            var nums: String,
            var nums_type: NumsTypeBean,
            var price: String,
            var total: String,
            var time: String,
            var type: String,
            var create_time: String,
            var update_time: String,
            var delete_time: String,
            var province: ProvinceBean,
            var city: CityBean,
            var area: AreaBean
    ) {
        /**
         * Same two fields as its four siblings, but a distinct type, so it never equals them even
         * with matching values.
         */
        data class ProvinceBean(
                var name: String,
                var code: String
        )


        data class CityBean(
                var name: String,
                var code: String
        )


        data class AreaBean(
                var name: String,
                var code: String
        )


        data class GoodsTypeBean(
                var name: String,
                var code: String
        )


        /**
         * The last of the five name and code pairs, each referenced by one ReceiveBean property.
         */
        data class NumsTypeBean(
                var name: String,
                var code: String
        )
    }
}
