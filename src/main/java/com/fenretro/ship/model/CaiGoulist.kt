/*
 * Holds one record's contact, address, times, coordinates, amount, status, tab count and order
 * number, plus nested lists of image entries and line items.
 */
package com.fenretro.ship.model

data class CaiGoulist(
    var id:String,
    var real_name:String,
    var mobile:String,
    var post_address:String,
    var post_time:String,
    var create_time:String,
    var images:List<ImagesBean>,
    var status:Int,//状态，是否已耦合,页面购销对接使用
    var longitude:String,
    var latitude:String,
    var amount:String,
    var items:List<ItemsBean>,
    var tab:Int,//显示几个button,订舱详情
    var order_no:String//订舱单号
){
    /**
     * Each image entry pairs a type string with a src string.
     */
    data class ImagesBean(
        var type:String,
        var src:String
    )
    /**
     * A line item carrying a purchase_id; number and price are strings.
     */
    data class ItemsBean(
        var id: String,
        var purchase_id:String,
        var name: String,
        var spec: String,
        var number: String,
        var standard: String,
        var price: String
    )
}
