/*
 * Holds the details of a purchase as a tree of Kotlin data classes with no behaviour beyond what
 * data classes generate. The outer class owns merchant, image, file, item and user-order values.
 * Items carry their own enclosures and an optional user order, and a user order carries a list of
 * amounts. Amounts, prices and coordinates are all kept as strings.
 */
package com.fenretro.ship.model

/**
 * Every property is a mutable var, and the generated copy is shallow, so copies share the same
 * nested lists and bean instances.
 */
data class PurchaseDetailsBean(
    var id:String,
    var order_no:String,
    var admin_id:String,
    var huanxinID:String,
    var real_name:String,
    var mobile:String,
    var post_address:String,
    var post_time:String,
    var create_time:String,
    var images:List<ImagesBean>,
    var status:Int,
    var down_word:String,
    var longitude:String,
    var latitude:String,
    var amount:String,
    var tab:Int,
    var is_fav:Boolean,
    var merchant:MerchantBean,
    var items:List<ItemsBean>,
    var standard_tech:String,
    var standard_check:String,
    var form:String,
    var wharf_to:String,
    var wharf_for:String,
    var user_order:UserOrderBean,
    var file:List<FileBean>,
    var type:Int,
    var is_matched:Boolean
){

    data class MerchantBean(
        var id:String,
        var company:String,
        var address:String,
        var username:String,
        var contact_phone:String,
        var contact_name:String,
        var name:String,
        var longitude:String,
        var latitude:String,
        var nickname:String
    )

    data class FileBean(
        var url:String,
        var type:String,
        var src:String
    )

    /**
     * user_order is the only nullable property in these classes, so an item may lack a user order
     * even though the purchase-level user_order is declared non-null.
     */
    data class ItemsBean(
        var id:String,
        var name:String,
        var spec:String,
        var number:String,
        var price:String,
        var weight:String,
        var standard:String,
        var status:Int,
        var enclosure:List<EnclosureBean>,
        var down_word:String,
        var is_matched:Boolean,
        var offer_id:String,
        var user_order:UserOrderBean?
    )

    data class ImagesBean(
        var type:String,
        var src:String
    )

    data class EnclosureBean(
        var filename:String,
        var fileurl:String
    )

    /**
     * amount is a single string, while amounts holds a list of AmountsBean entries, each with its
     * own user_id, offer_id and amount.
     */
    data class UserOrderBean(
        var id:String,
        var desc:String,
        var is_have:Int,
        var images:List<String>,
        var create_time:String,
        var amount:String,
        var date:String,
        var user_id:String,
        var order_id:String,
        var amounts:List<AmountsBean>
    )

    data class AmountsBean(
        var id:String,
        var user_id:String,
        var offer_id:String,
        var amount:String
    )
}
