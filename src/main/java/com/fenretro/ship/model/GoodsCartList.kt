/*
 * Models a shopping cart grouped by admin_id, where each group has its own chose flag, an optional
 * remark and its goods lines.
 */
package com.fenretro.ship.model

/**
 * 购物车列表
 */
data class GoodsCartList(
    var admin_id:String,
    var nickname:String,
    var chose:Boolean,
    var goods_item:ArrayList<GoodsItem>,
    var remark:String?
){
    /**
     * One cart line, with num and price_selling held as strings rather than numbers.
     */
    data class GoodsItem(
        var id:String,
        var goods_id:String,
        var item_id:String,
        var num:String,
        var user_id:String,
        var create_time:String,
        var show_image:String,//图片
        var name:String,
        var price_selling:String,//价格
        var goods_spec:String,//规格
        var chose:Boolean
    )

}
