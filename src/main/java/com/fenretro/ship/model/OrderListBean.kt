/*
 * Holds one order as plain data: order, payment and refund fields, a list of GoodsItem entries, a
 * UserAddressBean and a userInfoBean, all declared below. It has no methods beyond those a data
 * class generates.
 */
package com.fenretro.ship.model

/**
 * Every parameter is non-null and has no default, so each one must be passed. is_evaluate is the
 * only val; every other field can be reassigned after construction.
 */
data class OrderListBean(
        var id :String,
        var order_no:String,
        var amount_total:String,
        var payment_trade:String,
        var payment_amount:String,
        var goods_item: List<GoodsItem>,
        var admin_name: String,
        var admin_headimag: String,
        var remind:Int,
        val is_evaluate: Int,
        var status: Int,
        var amount_goods:String,
        var create_at:String,
        var user_address:UserAddressBean,
        var time:String,
        var payment_type:String,
        var payment_datetime:String,
        var admin_id:String,
        var order_remark:String,

        var refund_status: Int,
        var refund_reason: String,
        var refund_money: String,
        var refund_desc: String,
        var refund_type: String,
        var goods_status: String,
        var express_name: String,
        var express_no: String,
        var refund_time: String,
        var dk_time: String,
        var refuse_reason: String,

        var user_info: userInfoBean
)
{
    /**
     * Nested rather than inner, so an item can be built without an OrderListBean; equality
     * compares all seven fields.
     */
    data class GoodsItem(
            var id: String,         //商品规格id
            var goods_spec: String,
            var goods_name: String,
            var goods_cover: String,    //商品规格图片
            var price_selling: String,
            var stock_sales: String,     //数量
            var item_id: String
    )

    /**
     * Keeps two sets of name and phone fields, address_ and shou_, as separate strings.
     */
    data class UserAddressBean(      //地址
            var address_name: String,
            var address_phone: String,
            var address_province: String,
            var address_city: String,
            var address_area: String,
            var address_content:String,
            var send_datetime: String,
            var shou_address: String,
            var shou_name: String,
            var shou_phone: String,
            var create_at: String
    )
    /**
     * Wraps only an id string.
     */
    data class  userInfoBean(
            var id:String
    )


}
